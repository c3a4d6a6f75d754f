/*
 * Renders one transaction row from a loading flag and a nullable TransactionItem. The setters for
 * loading and transactionItem store the value, set dirty bit 0x1 or 0x2 under a lock and request a
 * rebind. executeBindings takes and clears the mask, derives every visibility, text, colour and
 * amount from that snapshot, then writes only the views whose inputs changed. A null item hides
 * the row content and shows shimmerView; an item that is present fills the date, time, comment,
 * amount and an increase or decrease label coloured by isIncrease. The loading flag drives the
 * loading view and, together with isOrder, the arrow.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.util.ViewBindingAdapters;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;

public class ViewTransactionBindingImpl extends ViewTransactionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 9, and the private constructor casts each slot to its view
        // type, with slot 0 the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.valdetia.bikerapp.common.view.ImageShimmerView) bindings[1]
            );
        // Clears the tag of each of the ten views located by mapBindings, including the root
        // FrameLayout.
        this.financialTransactionArrowImageView.setTag(null);
        this.financialTransactionBaseView.setTag(null);
        this.financialTransactionDateTextView.setTag(null);
        this.financialTransactionDescTextView.setTag(null);
        this.financialTransactionLoading.setTag(null);
        this.financialTransactionTimeTextView.setTag(null);
        this.financialTransactionTypeTextView.setTag(null);
        this.financialTransactionValueTextView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerView.setTag(null);
        setRootTag(root);
        // Forces a first full pass with the field defaults, loading false and a null item. That
        // pass hides the row content, shows shimmerView, makes the loading view INVISIBLE and
        // hides the arrow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every tested mask (0x9, 0xa, 0xb), so each branch of
                // executeBindings runs once after this.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 61 and 101 match the ids their setters notify, and 105 goes to setView. The
        // (boolean) casts unbox, so passing null for id 61 or 105 throws NullPointerException.
        if (61 == variableId) {
            setLoading((boolean) variable);
        }
        else if (101 == variableId) {
            setTransactionItem((com.valdetia.bikerapp.data.model.response.TransactionItem) variable);
        }
        else if (105 == variableId) {
            setView((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 feeds the 0x9 and 0xb checks: the loading view and the arrow, never the text
            // fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setTransactionItem(@Nullable com.valdetia.bikerapp.data.model.response.TransactionItem TransactionItem) {
        this.mTransactionItem = TransactionItem;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa and 0xb checks: every view derived from the item plus the
            // arrow, which also depends on isOrder.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setView(boolean View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step; a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read from the fields whatever the dirty bits say, so values derived from
        // both, such as the arrow, use the current loading flag and item even when only one of
        // them changed.
        boolean loading = mLoading;
        boolean loadingJavaLangBooleanFalseJavaLangObjectNull = false;
        com.valdetia.bikerapp.data.model.response.TransactionItem transactionItem = mTransactionItem;
        long transactionItemAmountGetLongTransactionItem0 = 0;
        java.lang.String transactionItemShamsiTime = null;
        boolean loadingJavaLangBooleanFalseJavaLangObjectNullViewGONEViewVISIBLE = false;
        boolean transactionItemIsIncrease = false;
        java.lang.String financialTransactionTypeTextViewAndroidStringIncreaseTransactionItemIsIncreaseFinancialTransactionTypeTextViewContextGetStringR2string$increaseFinancialTransactionTypeTextViewContextGetStringR2string$decrease = null;
        int viewShimmerViewVisibleViewGONE2 = 0;
        int viewVISIBLEViewGONEViewGONE = 0;
        int viewVISIBLEViewGONEViewGONE2 = 0;
        java.lang.String transactionItemGetShamsiDate = null;
        int loadingJavaLangBooleanFalseJavaLangObjectNullTransactionItemIsOrderViewVISIBLEViewGONE = 0;
        int viewGreenViewGreen = 0;
        java.lang.Long transactionItemGetAmount = null;
        boolean transactionItemJavaLangObjectNull = false;
        java.lang.String transactionItemGetComment = null;
        int viewGreenViewGray17 = 0;

        // read loading ? View.VISIBLE : View.INVISIBLE
        if((dirtyFlags & 0xbL) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Records the not-loading case in bit 0x40000, which gates the isOrder read further
            // down.
            if(loading) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            // While loading, the visibility stays at its default 0, which is View.VISIBLE;
            // otherwise it becomes INVISIBLE. Example: setLoading(true) alone gives a snapshot of
            // 0x1, and 0x1 & 0x9 is non-zero, so the loading view is shown.
            if((dirtyFlags & 0x9L) != 0 && !loading) {
                    viewVISIBLEViewGONEViewGONE2 = View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Every getter is guarded, so a null item yields null strings, a null amount and
            // isIncrease false instead of throwing.
            transactionItemGetAmount = (transactionItem != null) ? (transactionItem.getAmount()) : (null);
            transactionItemShamsiTime = (transactionItem != null) ? (transactionItem.getShamsiTime()) : (null);
            transactionItemIsIncrease = (transactionItem != null) ? (transactionItem.isIncrease()) : (false);
            transactionItemGetShamsiDate = (transactionItem != null) ? (transactionItem.getShamsiDate()) : (null);
            transactionItemGetComment = (transactionItem != null) ? (transactionItem.getComment()) : (null);
            if(transactionItemIsIncrease) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }

            // read transactionItem == null
            transactionItemJavaLangObjectNull = (transactionItem) == (null);
            if(transactionItemJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
            }

            // read transactionItem.amount, 0 when missing
            transactionItemAmountGetLongTransactionItem0 = ((transactionItemGetAmount) != null) ? (transactionItemGetAmount.longValue()) : (0);

            // read transactionItem.isIncrease ? @color/green : @color/gray01
            if(transactionItemIsIncrease) {
                    // This colour becomes the background tint of the type label (green or gray01),
                    // while the next one becomes its text colour (white or gray07).
                    viewGreenViewGreen = getColorFromResource(financialTransactionTypeTextView, R.color.green);
            }
            else {
                    viewGreenViewGreen = getColorFromResource(financialTransactionTypeTextView, R.color.gray01);
            }
            // read transactionItem.isIncrease ? @color/white : @color/gray07
            if(transactionItemIsIncrease) {
                    viewGreenViewGray17 = getColorFromResource(financialTransactionTypeTextView, R.color.white);
            }
            else {
                    viewGreenViewGray17 = getColorFromResource(financialTransactionTypeTextView, R.color.gray07);
            }

            // read transactionItem == null ? View.GONE : View.VISIBLE
            if(transactionItemJavaLangObjectNull) {
                    viewShimmerViewVisibleViewGONE2 = View.GONE;
            }
            else {
                    viewShimmerViewVisibleViewGONE2 = View.VISIBLE;
            }
            // read transactionItem.isIncrease ? @string/increase : @string/decrease
            if(transactionItemIsIncrease) {
                    // A null item also takes the decrease branch, because isIncrease falls back to
                    // false.
                    financialTransactionTypeTextViewAndroidStringIncreaseTransactionItemIsIncreaseFinancialTransactionTypeTextViewContextGetStringR2string$increaseFinancialTransactionTypeTextViewContextGetStringR2string$decrease = financialTransactionTypeTextView.getResources().getString(R.string.increase);
            }
            else {
                    financialTransactionTypeTextViewAndroidStringIncreaseTransactionItemIsIncreaseFinancialTransactionTypeTextViewContextGetStringR2string$increaseFinancialTransactionTypeTextViewContextGetStringR2string$decrease = financialTransactionTypeTextView.getResources().getString(R.string.decrease);
            }
            // read transactionItem == null ? View.VISIBLE : View.GONE
            if(transactionItemJavaLangObjectNull) {
                    viewVISIBLEViewGONEViewGONE = View.VISIBLE;
            }
            else {
                    viewVISIBLEViewGONEViewGONE = View.GONE;
            }
        }

        // read !transactionItem.isOrder, only needed while not loading
        if((dirtyFlags & 0x40000L) != 0) {
            // Treats a null item as not an order, so the result is true and the arrow is hidden;
            // this runs only when bit 0x40000 marked the not-loading case.
            loadingJavaLangBooleanFalseJavaLangObjectNull = !(((transactionItem) != null) ? (transactionItem.isOrder()) : (false));
        }

        // read (loading || !transactionItem.isOrder) ? View.INVISIBLE : View.VISIBLE
        if((dirtyFlags & 0xbL) != 0) {
            // The arrow is INVISIBLE while loading or when the item is not an order, and VISIBLE
            // only when not loading and isOrder is true. Example: loading false with an order item
            // sets 0x40000, isOrder is true, its negation is false, so the arrow is VISIBLE.
            if(loading) {
                    loadingJavaLangBooleanFalseJavaLangObjectNullViewGONEViewVISIBLE = true;
            }
            else {
                    loadingJavaLangBooleanFalseJavaLangObjectNullViewGONEViewVISIBLE = loadingJavaLangBooleanFalseJavaLangObjectNull;
            }
            if(loadingJavaLangBooleanFalseJavaLangObjectNullViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x8000L;
                    loadingJavaLangBooleanFalseJavaLangObjectNullTransactionItemIsOrderViewVISIBLEViewGONE = View.INVISIBLE;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    loadingJavaLangBooleanFalseJavaLangObjectNullTransactionItemIsOrderViewVISIBLEViewGONE = View.VISIBLE;
            }
        }


        if ((dirtyFlags & 0xbL) != 0) {

            // INVISIBLE rather than GONE keeps the arrow's space in the layout, so the row does
            // not shift when the arrow toggles.
            this.financialTransactionArrowImageView.setVisibility(loadingJavaLangBooleanFalseJavaLangObjectNullTransactionItemIsOrderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All item-derived writes run together on bit 0x2 or a full pass, because the item is
            // tracked as one value and a change to any of its properties is not seen on its own.
            this.financialTransactionBaseView.setVisibility(viewShimmerViewVisibleViewGONE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialTransactionDateTextView, transactionItemGetShamsiDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialTransactionDescTextView, transactionItemGetComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialTransactionTimeTextView, transactionItemShamsiTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialTransactionTypeTextView, financialTransactionTypeTextViewAndroidStringIncreaseTransactionItemIsIncreaseFinancialTransactionTypeTextViewContextGetStringR2string$increaseFinancialTransactionTypeTextViewContextGetStringR2string$decrease);
            this.financialTransactionTypeTextView.setTextColor(viewGreenViewGray17);
            ViewBindingAdapters.setBackgroundTint(this.financialTransactionTypeTextView, viewGreenViewGreen);
            // Formatting of the amount is left to ViewBindingUtils.setAmount; only the long is
            // passed, 0 when the amount is missing.
            ViewBindingUtils.setAmount(this.financialTransactionValueTextView, transactionItemAmountGetLongTransactionItem0);
            this.shimmerView.setVisibility(viewVISIBLEViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only on bit 0x1 or a full pass, since the item has no effect on the loading
            // view.
            this.financialTransactionLoading.setVisibility(viewVISIBLEViewGONEViewGONE2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loading
        0x2L: transactionItem
        0x8L: invalidate all
        higher bits: branches taken in executeBindings
    flag mapping end*/
}

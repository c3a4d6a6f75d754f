/*
 * Binds one transaction row to the layout's ten views, driven by the loading flag and a
 * TransactionItem. Setters record a dirty bit under the lock and request a rebind. executeBindings
 * later takes and clears the bits, works out text, colours and visibilities, and writes only to
 * views whose inputs changed. Bit 0x1 is loading, 0x2 is the item and 0x8 forces a full pass. So
 * the masks 0x9, 0xa and 0xb mean "loading or full", "item or full" and "either or full". A null
 * item shows the shimmer placeholder in place of the row.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

@SuppressWarnings("unchecked")
public class ViewTransactionBindingImpl extends ViewTransactionBinding {

    /**
     * Both tables are null: the layout has no included layouts, and no views are found only by id.
     */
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

    /**
     * mapBindings walks the root and collects the 10 tagged views into an array indexed 0 to 9,
     * which the private constructor unpacks.
     */
    public ViewTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none, onFieldChange never has work
        // to do. Slot 0 is the root FrameLayout and slot 1 is the shimmer view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.dorridex.bikerapp.common.view.ImageShimmerView) bindings[1]
            );
        // Clearing the tags that mapBindings used leaves the views' tags free for other code.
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
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, since the item and loading state
        // start unset.
        invalidateAll();
    }

    /**
     * Setting the flags to 0x8, instead of OR-ing, still reaches every block, because 0x9, 0xa and
     * 0xb all contain 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Maps layout variable ids to setters. A value of the wrong type fails the cast, and null
        // fails unboxing for the two boolean variables.
        if (79 == variableId) {
            setLoading((boolean) variable);
        }
        else if (128 == variableId) {
            setTransactionItem((com.dorridex.bikerapp.data.model.response.TransactionItem) variable);
        }
        else if (132 == variableId) {
            setView((boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller knows this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setTransactionItem(@Nullable com.dorridex.bikerapp.data.model.response.TransactionItem TransactionItem) {
        this.mTransactionItem = TransactionItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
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
        // The flags are copied and cleared in one synchronized block. A setter that runs during
        // this pass therefore marks a fresh bit and gets its own later pass. Example: after only
        // setLoading(true) the flags are 0x1. The 0xb and 0x9 blocks run, the 0xa block is
        // skipped, the arrow becomes INVISIBLE and the loading view becomes VISIBLE, and the item
        // views are left unchanged.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.String transactionItemDesc = null;
        com.dorridex.bikerapp.data.model.response.TransactionItem transactionItem = mTransactionItem;
        java.lang.String transactionItemDate = null;
        boolean transactionItemIsIncrease = false;
        java.lang.String transactionItemTime = null;
        java.lang.Long transactionItemAmount = null;
        long transactionItemAmountUnboxed = 0;
        boolean transactionItemIsOrder = false;
        boolean notTransactionItemIsOrder = false;
        boolean loadingOrNotTransactionItemIsOrder = true;
        int arrowImageViewVisibilityAndroidViewViewGONEViewGONEViewGONEViewVISIBLE = 0;
        java.lang.String transactionItemTypeTextViewAndroidStringIncreaseTransactionItemTypeTextViewAndroidStringDecrease = null;
        int componentManagerView = 0;
        int viewToGONEView = 0;
        int transactionItemTypeTextViewAndroidColorWhiteTransactionItemTypeTextViewAndroidColorGray07 = 0;
        int loadingViewINVISIBLEViewGONEViewINVISIBLE = 0;
        int viewTOVISIBLEGONE = 0;

        // Runs when loading changed, the item changed, or a full pass was forced.
        if ((dirtyFlags & 0xbL) != 0) {

            // These local bits record which branch loading took. Of these, only 0x40000 (not
            // loading) is tested later, where it decides whether isOrder is read.
            if((dirtyFlags & 0x9L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(loading) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {

                    // the loading view keeps its place in the layout while hidden
                    loadingViewINVISIBLEViewGONEViewINVISIBLE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // Without an item, the locals keep their defaults: null texts, amount 0 and isIncrease
        // false. The row therefore gets the decrease label with the gray01 tint and gray07 text.
        if ((dirtyFlags & 0xaL) != 0) {



            if (transactionItem != null) {
                transactionItemAmount = transactionItem.getAmount();
                transactionItemTime = transactionItem.getShamsiTime();
                transactionItemIsIncrease = transactionItem.isIncrease();
                transactionItemDate = transactionItem.getShamsiDate();
                transactionItemDesc = transactionItem.getComment();
            }
            if((dirtyFlags & 0xaL) != 0) {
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
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(transactionItem == null) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // A missing amount is shown as 0 instead of failing on unboxing.
                transactionItemAmountUnboxed = (((transactionItemAmount) != (null)) ? ((transactionItemAmount.longValue())) : (0));
                transactionItemTypeTextViewAndroidStringIncreaseTransactionItemTypeTextViewAndroidStringDecrease = ((transactionItemIsIncrease) ? (financialTransactionTypeTextView.getResources().getString(R.string.increase)) : (financialTransactionTypeTextView.getResources().getString(R.string.decrease)));
                // The tint is green for an increase and gray01 otherwise. The text colour on the
                // next line pairs white with green and gray07 with gray01.
                componentManagerView = androidx.databinding.ViewDataBinding.getColorFromResource(financialTransactionTypeTextView, transactionItemIsIncrease ? R.color.green : R.color.gray01);
                transactionItemTypeTextViewAndroidColorWhiteTransactionItemTypeTextViewAndroidColorGray07 = ((transactionItemIsIncrease) ? (getColorFromResource(financialTransactionTypeTextView, R.color.white)) : (getColorFromResource(financialTransactionTypeTextView, R.color.gray07)));
                // without an item only the shimmer placeholder is shown
                viewToGONEView = ((transactionItem == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // This is the opposite of the base view's visibility, so exactly one of the row
                // and the shimmer is visible.
                viewTOVISIBLEGONE = ((transactionItem == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isOrder is read only when not loading. With a null item it stays false, so
        // notTransactionItemIsOrder is true and the arrow stays hidden.
        if ((dirtyFlags & 0x40000L) != 0) {

            if (transactionItem != null) {
                transactionItemIsOrder = transactionItem.isOrder();
            }
                notTransactionItemIsOrder = !transactionItemIsOrder;
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // the arrow is shown only for a loaded order transaction
                loadingOrNotTransactionItemIsOrder = ((loading) ? (true) : (notTransactionItemIsOrder));
            if((dirtyFlags & 0xbL) != 0) {
                if(loadingOrNotTransactionItemIsOrder) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                arrowImageViewVisibilityAndroidViewViewGONEViewGONEViewGONEViewVISIBLE = ((loadingOrNotTransactionItemIsOrder) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.financialTransactionArrowImageView.setVisibility(arrowImageViewVisibilityAndroidViewViewGONEViewGONEViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.financialTransactionBaseView.setVisibility(viewToGONEView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialTransactionDateTextView, transactionItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialTransactionDescTextView, transactionItemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialTransactionTimeTextView, transactionItemTime);
            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setAppBackgroundTint(this.financialTransactionTypeTextView, componentManagerView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialTransactionTypeTextView, transactionItemTypeTextViewAndroidStringIncreaseTransactionItemTypeTextViewAndroidStringDecrease);
            this.financialTransactionTypeTextView.setTextColor(transactionItemTypeTextViewAndroidColorWhiteTransactionItemTypeTextViewAndroidColorGray07);
            // The unboxed amount, 0 when missing, is handed to the app's currency formatter, which
            // sets the text.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setFormattedAmountWithCurrency(this.financialTransactionValueTextView, transactionItemAmountUnboxed);
            shimmerView.setVisibility(viewTOVISIBLEGONE);
        }
        // The loading view depends only on the loading flag, so an item change alone leaves it as
        // it was.
        if ((dirtyFlags & 0x9L) != 0) {

            this.financialTransactionLoading.setVisibility(loadingViewINVISIBLEViewGONEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): transactionItem
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

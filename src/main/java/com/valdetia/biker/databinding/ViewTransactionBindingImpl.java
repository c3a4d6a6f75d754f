/*
 * Concrete binding for the transaction row, turning the loading flag, view model and transaction
 * item into view state. Each setter ORs its bit into a dirty mask and requests a rebind.
 * executeBindings snapshots the mask and adds branch bits for the paths it takes. It then computes
 * texts, colors, visibilities and the click listener, and writes only the views whose inputs
 * changed. Loading and the item's order flag together decide the arrow; the item alone decides the
 * date, time, comment, amount and increase or decrease styling.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ViewTransactionBindingImpl extends ViewTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view is located by its binding tag, so mapBindings needs no
        // id table to fill the eight slots.
        sViewsWithIds = null;
    }
    /**
     * Reused click listener whose target is swapped on each rebind that touches the view model.
     */
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 loading, 0x2 view model, 0x4 transaction item, 0x8 full refresh; higher bits are
     * set only inside executeBindings to record which branches were taken.
     */
    private long mDirtyFlags = -1L;

    public ViewTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from the casts: 0 container, 1 type, 2 description, 3 amount, 4 arrow, 5
        // loading indicator, 6 date, 7 time.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.financialTransactionArrowImageView.setTag(null);
        this.financialTransactionBaseView.setTag(null);
        this.financialTransactionDateTextView.setTag(null);
        this.financialTransactionDescTextView.setTag(null);
        this.financialTransactionLoading.setTag(null);
        this.financialTransactionTimeTextView.setTag(null);
        this.financialTransactionTypeTextView.setTag(null);
        this.financialTransactionValueTextView.setTag(null);
        setRootTag(root);
        // The full-refresh bit 0x8 lies inside every mask in executeBindings, so the first pass
        // writes every view.
        invalidateAll();
    }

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
        // setLoading takes a primitive, so a null or non-Boolean value for id 8 throws during
        // unboxing instead of returning false.
        if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.TransactionListItemView.ViewModel) variable);
        }
        else if (55 == variableId) {
            setTransactionItem((com.valdetia.biker.model.response.TransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies observers of its id and
     * schedules a rebind; views change only when executeBindings runs.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.TransactionListItemView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTransactionItem(@Nullable com.valdetia.biker.model.response.TransactionItem TransactionItem) {
        this.mTransactionItem = TransactionItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        com.valdetia.biker.view.adapterCell.TransactionListItemView.ViewModel vm = mVm;
        int financialTransactionLoadingAndroidVisibleLoadingViewGONEViewINVISIBLE = 0;
        java.lang.Integer transactionItemAmount = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        java.lang.String transactionItemShamsiTime = null;
        java.lang.String stringValueTransactionItemIncreaseFinancialTransactionTypeTextViewAndroidStringDecreaseFinancialTransactionTypeTextViewAndroidStringIncrease = null;
        boolean transactionItemIncrease = false;
        java.lang.String transactionItemShamsiDate = null;
        int flagTransactionItemIncreaseFinancialTransactionTypeTextViewAndroidColorWhiteFinancialTransactionTypeTextViewAndroidColorGray07 = 0;
        com.valdetia.biker.model.response.TransactionItem transactionItem = mTransactionItem;
        int flagTransactionItemIncreaseFinancialTransactionTypeTextViewAndroidColorGreenFinancialTransactionTypeTextViewAndroidColorGray01 = 0;
        long transactionItemAmountLong = 0;
        boolean transactionItemNotOrder = false;
        // Defaults apply when a branch is skipped; hideArrow starts true, so the arrow stays
        // hidden while loading.
        boolean hideArrow = true;
        java.lang.String transactionItemComment = null;
        int flagVmVisibilityAppImageViewGoneVisibilityAppImageViewInvisibleVisibilityAppImageViewGone = 0;

        // 0xd covers loading, item and full refresh, every input the arrow depends on; of the
        // branch bits recorded here, only 0x4000 is read later.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (loading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // 0x9 is loading or full refresh; loading true gives VISIBLE and false gives
            // INVISIBLE, which keeps the indicator's space in the row.
            if ((dirtyFlags & 0x9L) != 0) {

                    // loading ? View.VISIBLE : View.INVISIBLE
                    financialTransactionLoadingAndroidVisibleLoadingViewGONEViewINVISIBLE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // 0xa is view model or full refresh; with a null view model the listener stays null and
        // the container's click handler is removed.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vm != null) {
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item every read keeps its default: null texts, increase false and a
                // null amount.
                if (transactionItem != null) {
                    // read transactionItem.amount
                    transactionItemAmount = transactionItem.getAmount();
                    // read transactionItem.shamsiTime
                    transactionItemShamsiTime = transactionItem.getShamsiTime();
                    // read transactionItem.increase
                    transactionItemIncrease = transactionItem.isIncrease();
                    // read transactionItem.shamsiDate
                    transactionItemShamsiDate = transactionItem.getShamsiDate();
                    // read transactionItem.comment
                    transactionItemComment = transactionItem.getComment();
                }
            // Below, a null amount becomes 0L and 1500 becomes 1500L. An increase picks the
            // increase string, green tint and white text. Otherwise, including a null item, it
            // picks the decrease string, gray01 tint and gray07 text.
            if((dirtyFlags & 0xcL) != 0) {
                if(transactionItemIncrease) {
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


                // read safeUnbox(transactionItem.amount)
                transactionItemAmountLong = transactionItemAmount != null ? transactionItemAmount.longValue() : 0L;
                // read transactionItem.increase ? @string/increase : @string/decrease
                stringValueTransactionItemIncreaseFinancialTransactionTypeTextViewAndroidStringDecreaseFinancialTransactionTypeTextViewAndroidStringIncrease = financialTransactionTypeTextView.getResources().getString((transactionItemIncrease) ? (R.string.increase) : (R.string.decrease));
                // read transactionItem.increase ? @color/green : @color/gray01
                flagTransactionItemIncreaseFinancialTransactionTypeTextViewAndroidColorGreenFinancialTransactionTypeTextViewAndroidColorGray01 = ((transactionItemIncrease) ? (getColorFromResource(financialTransactionTypeTextView, R.color.green)) : (getColorFromResource(financialTransactionTypeTextView, R.color.gray01)));
                // read transactionItem.increase ? @color/white : @color/gray07
                flagTransactionItemIncreaseFinancialTransactionTypeTextViewAndroidColorWhiteFinancialTransactionTypeTextViewAndroidColorGray07 = getColorFromResource(financialTransactionTypeTextView, (transactionItemIncrease) ? (R.color.white) : (R.color.gray07));
        }
        // 0x4000 is set only when loading is false in a pass covering 0xd, so the order flag is
        // read only when it can decide the arrow; a null item counts as not an order.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read !transactionItem.isOrder
                transactionItemNotOrder = !(transactionItem != null ? transactionItem.isOrder() : false);
        }
        // The arrow is hidden while loading, and otherwise hidden unless the item is an order.
        // Example: loading false with isOrder true gives hideArrow false and a VISIBLE arrow;
        // loading true gives INVISIBLE whatever the item.
        if ((dirtyFlags & 0xdL) != 0) {

                // loading ? true : !transactionItem.isOrder
                if (!loading) {
                    hideArrow = transactionItemNotOrder;
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (hideArrow) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // hideArrow ? View.INVISIBLE : View.VISIBLE
                flagVmVisibilityAppImageViewGoneVisibilityAppImageViewInvisibleVisibilityAppImageViewGone = ((hideArrow) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Written whenever loading, the item or a full refresh is pending, since both variables
        // feed hideArrow.
        if ((dirtyFlags & 0xdL) != 0) {

            this.financialTransactionArrowImageView.setVisibility(flagVmVisibilityAppImageViewGoneVisibilityAppImageViewInvisibleVisibilityAppImageViewGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.financialTransactionBaseView.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        // All item-based views are written together, so any item change resets every text, the
        // type colors and the formatted amount.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialTransactionDateTextView, transactionItemShamsiDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialTransactionDescTextView, transactionItemComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialTransactionTimeTextView, transactionItemShamsiTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialTransactionTypeTextView, stringValueTransactionItemIncreaseFinancialTransactionTypeTextViewAndroidStringDecreaseFinancialTransactionTypeTextViewAndroidStringIncrease);
            this.financialTransactionTypeTextView.setTextColor(flagTransactionItemIncreaseFinancialTransactionTypeTextViewAndroidColorWhiteFinancialTransactionTypeTextViewAndroidColorGray07);
            // The type label's background tint gets the green or gray01 color through
            // AppDataBindingUtils, and the amount is passed as the unboxed long.
            com.valdetia.biker.util.AppDataBindingUtils.setAppBackgroundTint(this.financialTransactionTypeTextView, flagTransactionItemIncreaseFinancialTransactionTypeTextViewAndroidColorGreenFinancialTransactionTypeTextViewAndroidColorGray01);
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmountWithCurrency(this.financialTransactionValueTextView, transactionItemAmountLong);
        }
        // Indicator visibility depends only on loading or a full refresh, not on the item or view
        // model.
        if ((dirtyFlags & 0x9L) != 0) {

            this.financialTransactionLoading.setVisibility(financialTransactionLoadingAndroidVisibleLoadingViewGONEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.adapterCell.TransactionListItemView.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.adapterCell.TransactionListItemView.ViewModel value) {
            this.value = value;
            // A null view model yields a null listener, which clears the container's click
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the view model held from the last setValue, passing the clicked view.
            this.value.onClick(arg0); 
        }
    }

}

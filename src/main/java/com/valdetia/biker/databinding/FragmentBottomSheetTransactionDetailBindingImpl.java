/*
 * Binds the transaction detail bottom sheet. It fills a type label, an amount and an id text from
 * a TransactionItem, and routes submit-button clicks to the fragment. setTransaction and setView
 * set dirty bits and request a rebind, while setVm only stores its value. executeBindings
 * recomputes every transaction-derived value when the transaction changed or everything was
 * invalidated. It attaches the submit listener only on a full invalidation. The click handler
 * reads the fragment at click time, so a later setView takes effect without touching the listener.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.generated.callback.OnClickListener;
import com.valdetia.biker.model.response.TransactionItem;

public class FragmentBottomSheetTransactionDetailBindingImpl extends FragmentBottomSheetTransactionDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all five are located through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final com.google.android.material.textview.MaterialTextView amountTextView;

    @NonNull
    private final com.google.android.material.textview.MaterialTextView idTextView;
    /**
     * One fixed listener for the binding's whole lifetime, created in the constructor with source
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mSubmitClickListener;
    /**
     * Bit 0x2 means the fragment changed, 0x4 means the transaction changed and 0x8 means rebind
     * everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentBottomSheetTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in index order: root, type text, amount text, id text and submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(com.google.android.material.button.MaterialButton) bindings[4]
            ,(com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnSubmit.setTag(null);
        this.financialTransactionTypeTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountTextView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.amountTextView.setTag(null);
        this.idTextView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.idTextView.setTag(null);
        setRootTag(root);
        // Passes this binding as the callback target with source id 1, the only source id this
        // class creates.
        mSubmitClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xc mask and is also tested alone for the submit listener,
                // so a full rebind redoes both the text views and the listener.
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
        // Accepts three ids: 15 goes to setVm, 13 to setView and 68 to setTransaction; any other
        // id returns false.
        if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.TransactionDetailBottomSheetFragment.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.TransactionDetailBottomSheetFragment) variable);
        }
        else if (68 == variableId) {
            setTransaction((TransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable TransactionItem Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute every view that depends on the transaction.
            mDirtyFlags |= 0x4L;
        }
        // 68 matches the id setVariable routes to this setter.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.fragment.TransactionDetailBottomSheetFragment.ViewModel Vm) {
        // Only stored; neither executeBindings nor the click callback reads it, so no dirty bit is
        // set and no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.TransactionDetailBottomSheetFragment View) {
        // The fragment is read when a click happens rather than during the binding pass.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so no field change is
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the setters' lock, so changes made after the copy
            // start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionItem transaction = mTransaction;
        java.lang.Integer amountVal = null;
        java.lang.String transactionId = null;
        boolean increaseType = false;
        int transactionAmount = 0;
        java.lang.String transactionTypeText = null;
        int textColor = 0;
        int backgroundTint = 0;

        // 0xc matches a transaction change (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null transaction the defaults remain: increaseType false, id null and amount
            // null; safeUnbox later turns the null amount into 0, so a formatted zero is shown.
            if (transaction != null) {
                // read transaction.isIncrease()
                increaseType = transaction.isIncrease();
                // read transaction.id
                transactionId = transaction.getId();
                // read transaction.amount
                amountVal = transaction.getAmount();
            }
            // Every color and string chosen below depends only on increaseType. For example, an
            // increase transaction gives white text on green with the increase string. A decrease
            // or missing transaction gives gray07 text on gray01 with the decrease string.
            if ((dirtyFlags & 0xcL) != 0) {
                if(increaseType) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(increaseType) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read increaseType ? @color/white : @color/gray07
                textColor = getColorFromResource(financialTransactionTypeTextView, ((increaseType) ? (R.color.white) : (R.color.gray07)));
                // read increaseType ? @string/increase : @string/decrease
                transactionTypeText = financialTransactionTypeTextView.getResources().getString(((increaseType) ? (R.string.increase) : (R.string.decrease)));
                // read increaseType ? @color/green : @color/gray01
                backgroundTint = getColorFromResource(financialTransactionTypeTextView, ((increaseType) ? (R.color.green) : (R.color.gray01)));
            // read safeUnbox(transaction.amount)
            transactionAmount = ViewDataBinding.safeUnbox(amountVal);
        }
        // The submit listener never changes, so it is attached only on a full invalidation such as
        // the one in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mSubmitClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All five view updates share the 0xc mask, so they always change together; a null
            // transaction writes the decrease style, a zero amount and a null id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.financialTransactionTypeTextView, transactionTypeText);
            this.financialTransactionTypeTextView.setTextColor(textColor);
            com.valdetia.biker.util.AppDataBindingUtils.setAppBackgroundTint(this.financialTransactionTypeTextView, backgroundTint);
            com.valdetia.biker.util.AppDataBindingUtils.setFormattedAmountWithCurrency(this.amountTextView, transactionAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextView, transactionId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
            // localize variables for thread safety
            // view != null
            boolean viewNotNull = false;
            // view
            com.valdetia.biker.fragment.TransactionDetailBottomSheetFragment view = mView;



            // mView was read once into a local, so the null check and the call use the same
            // fragment. With no fragment the click is ignored. sourceId is not checked because 1
            // is the only source.
            viewNotNull = (view) != (null);
            if (viewNotNull) {



                view.btnClick();
            }
    }
}

/*
 * Fills the bill id, customer phone and bill amount fields from the Terminal, and writes edits
 * back into it. Setters record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views they cover. Each
 * input's after-text callback carries a source id that _internalCallbackAfterTextChanged routes to
 * the MerchandiseInfoCell. The three InverseBindingListener fields copy edited values back into
 * the Terminal and its Merchandise. Watchers and listeners are attached only on a full
 * invalidation, so a new Terminal refreshes text without registering them again.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.AfterTextChanged;

/**
 * The text watchers call back through AfterTextChanged.Listener with a source id.
 * _internalCallbackAfterTextChanged uses that id to tell the three inputs apart.
 */
public class ViewMerchandiseInfoBindingImpl extends ViewMerchandiseInfoBinding implements AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and put at slots 4 to 6 of the
        // bindings array; slots 0 to 3 hold the root and the three edit fields that the
        // constructor takes by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.billId, 4);
        sViewsWithIds.put(R.id.customerPhone, 5);
        sViewsWithIds.put(R.id.outlinedTextField, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback178;
    /**
     * Source ids: mCallback177 is 1 for etBillId, mCallback178 is 2 for etCustomerPhone,
     * mCallback179 is 3 for etBillAmount, as wired in the constructor and executeBindings.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback179;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback177;

    public ViewMerchandiseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count: the root, the three edit fields and the three layouts listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMerchandiseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the slots filled by mapBindings, e.g. bindings[3] is the
        // MoneyEditText and bindings[6] the outlined text field; the 0 registers no observable
        // local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.valdetia.boxuikit.widget.edittext.MoneyEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Each tagged view has its tag reset to null once it has been resolved into its slot.
        this.etBillAmount.setTag(null);
        this.etBillId.setTag(null);
        this.etCustomerPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a later lookup of the binding from that root can
        // find it.
        setRootTag(root);
        // listeners
        mCallback178 = new AfterTextChanged(this, 2);
        mCallback179 = new AfterTextChanged(this, 3);
        mCallback177 = new AfterTextChanged(this, 1);
        // Runs last so the first executeBindings sees 0x4 and both fills the fields and attaches
        // the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because both masks tested in
                // executeBindings, 0x5 and 0x4, contain it, so every block runs.
                mDirtyFlags = 0x4L;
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
        // Each id is the one the matching setter passes to notifyPropertyChanged; an unknown id
        // returns false and leaves both fields untouched.
        if (120 == variableId) {
            setTerminal((com.dorridex.bikerapp.data.model.response.Terminal) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.MerchandiseInfoCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminal(@Nullable com.dorridex.bikerapp.data.model.response.Terminal Terminal) {
        this.mTerminal = Terminal;
        synchronized(this) {
            // Sets 0x1: in executeBindings 0x1 & 0x5 is nonzero, so the three fields are refilled,
            // while 0x1 & 0x4 is zero, so the watchers are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.MerchandiseInfoCell View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x2, which neither mask 0x5 nor 0x4 contains, so no view is refreshed; the
            // callbacks read mView only when they fire, so the new cell takes effect without a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero local fields and there is nothing
        // observed to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits in the fresh mDirtyFlags and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String terminalCustomerRefId = null;
        long mutableLiveDataGetValueTerminalMerchandiseGetCostViewDataBindingSafeUnboxMutableLiveDataGetValueTerminalMerchandiseGetCost = 0;
        com.dorridex.bikerapp.data.model.response.Terminal terminal = mTerminal;
        java.lang.String terminalContactPhoneNumber = null;
        com.dorridex.bikerapp.data.model.response.Merchandise terminalMerchandise = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null terminal the three locals stay null. safeUnbox then turns the
                // missing cost into 0, so a terminal without merchandise shows an amount of 0
                // instead of failing on unboxing.
                if (terminal != null) {
                    // read terminal.customerRefId
                    terminalCustomerRefId = terminal.getCustomerRefId();
                    // read terminal.merchandise
                    terminalMerchandise = terminal.getMerchandise();
                    // read terminal.contactPhoneNumber
                    terminalContactPhoneNumber = terminal.getContactPhoneNumber();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(terminal.merchandise.cost)
                mutableLiveDataGetValueTerminalMerchandiseGetCostViewDataBindingSafeUnboxMutableLiveDataGetValueTerminalMerchandiseGetCost = androidx.databinding.ViewDataBinding.safeUnbox(terminalMerchandise != null ? terminalMerchandise.getCost() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setMoneyAmount(this.etBillAmount, mutableLiveDataGetValueTerminalMerchandiseGetCostViewDataBindingSafeUnboxMutableLiveDataGetValueTerminalMerchandiseGetCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillId, terminalCustomerRefId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerPhone, terminalContactPhoneNumber);
        }
        // Only a full invalidation reaches this block, so watchers are registered once after
        // construction and again only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // The amount's write-back listener goes through setMoneyAmountAttrChanged, so its
            // setTextWatcher call passes null as the inverse listener, while the other two fields
            // hand theirs to setTextWatcher.
            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setMoneyAmountAttrChanged(this.etBillAmount, etBillAmountmoneyAmountAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBillAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback179, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBillId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback177, etBillIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomerPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback178, etCustomerPhoneandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // sourceId is the number each AfterTextChanged got in the constructor; all three cases
        // forward the text to the same onDataInputChanged, so the call does not tell the cell
        // which field changed.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.MerchandiseInfoCell view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                // With no cell set the change is not forwarded, though the inverse listeners still
                // update the Terminal.
                if (viewJavaLangObjectNull) {




                    view.onDataInputChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.MerchandiseInfoCell view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onDataInputChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.MerchandiseInfoCell view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onDataInputChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners for bindings
    private androidx.databinding.InverseBindingListener etBillAmountmoneyAmountAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the amount back with getMoneyAmount and stores it as the merchandise cost; if the
        // terminal or its merchandise is null the value is discarded, so an edit never creates
        // either object.
        @Override
        public void onChange() {
            // Inverse of terminal.merchandise.cost
            //         is terminal.merchandise.setCost((long) callbackArg_0)
            // localize variables for thread safety
            long terminalMerchandiseCost = com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.getMoneyAmount(etBillAmount);
            // terminal == null
            boolean terminalJavaLangObjectNull = false;
            // terminal.merchandise
            com.dorridex.bikerapp.data.model.response.Merchandise terminalMerchandise = null;
            // terminal.merchandise == null
            boolean terminalMerchandiseJavaLangObjectNull = false;
            // terminal
            com.dorridex.bikerapp.data.model.response.Terminal terminal = mTerminal;



            terminalJavaLangObjectNull = (terminal) == (null);
            if (!terminalJavaLangObjectNull) {


                terminalMerchandise = terminal.getMerchandise();

                terminalMerchandiseJavaLangObjectNull = (terminalMerchandise) == (null);
                if (!terminalMerchandiseJavaLangObjectNull) {




                    terminalMerchandise.setCost(terminalMerchandiseCost);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etBillIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the bill id field's text into the terminal's customerRefId; with no terminal the
        // edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of terminal.customerRefId
            //         is terminal.setCustomerRefId((String) callbackArg_0)
            // localize variables for thread safety
            java.lang.String terminalCustomerRefId = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBillId);
            // terminal == null
            boolean terminalJavaLangObjectNull = false;
            // terminal
            com.dorridex.bikerapp.data.model.response.Terminal terminal = mTerminal;



            terminalJavaLangObjectNull = (terminal) == (null);
            if (!terminalJavaLangObjectNull) {




                terminal.setCustomerRefId(terminalCustomerRefId);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCustomerPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the phone field: its text becomes the terminal's contactPhoneNumber,
        // and nothing is written while mTerminal is null.
        @Override
        public void onChange() {
            // Inverse of terminal.contactPhoneNumber
            //         is terminal.setContactPhoneNumber((String) callbackArg_0)
            // localize variables for thread safety
            java.lang.String terminalContactPhoneNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomerPhone);
            // terminal == null
            boolean terminalJavaLangObjectNull = false;
            // terminal
            com.dorridex.bikerapp.data.model.response.Terminal terminal = mTerminal;



            terminalJavaLangObjectNull = (terminal) == (null);
            if (!terminalJavaLangObjectNull) {




                terminal.setContactPhoneNumber(terminalContactPhoneNumber);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminal
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}

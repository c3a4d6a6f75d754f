/*
 * Binds the invoice screen's views to an order and a view model. setVm and setOrder each record
 * their change as a bit in mDirtyFlags and request a rebind. executeBindings then uses those bits
 * to refresh only the affected views. The order's formatted commission, box earning and customer
 * fare each get a space and the rial unit appended, then fill the three key-value rows. The
 * biker's fare after commission is placed into the your_earning_fare string for the total text.
 * The submit button's click reaches the view model through one cached listener, and the row labels
 * are fixed resources written on the initial pass.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.view.KeyValueView;

public class ActivityInvoiceBindingImpl extends ActivityInvoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        // No included layouts and no id lookup table are used, so every view is taken from the
        // array that mapBindings fills.
        sIncludes = null;
        sViewIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.valdetia.biker.view.KeyValueView incomeView;
    @NonNull
    private final com.valdetia.biker.view.KeyValueView earnedView;
    @NonNull
    private final com.valdetia.biker.view.KeyValueView commissionView;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView totalText;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomButton submitButton;
    // cached click listener
    private OnClickListenerImpl gotoMainListener;

    public ActivityInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six bound views into an array whose slots 0 to 5 the private
        // constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private ActivityInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The views have already been captured from the bindings array, so their tags are cleared
        // to leave no leftover tag on them.
        this.rootLayout.setTag(null);
        this.incomeView = (com.valdetia.biker.view.KeyValueView) bindings[1];
        this.incomeView.setTag(null);
        this.earnedView = (com.valdetia.biker.view.KeyValueView) bindings[2];
        this.earnedView.setTag(null);
        this.commissionView = (com.valdetia.biker.view.KeyValueView) bindings[3];
        this.commissionView.setTag(null);
        this.totalText = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[4];
        this.totalText.setTag(null);
        this.submitButton = (com.valdetia.biker.view.customWidget.CustomButton) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        // The initial-binding bit is raised last, after every view field is assigned, because the
        // first executeBindings pass touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so pending bits are replaced by 0x10 alone;
                // 0x10 falls inside both masks 0x14 and 0x18 as well as its own test, so the next
                // pass runs every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while any dirty bit remains; executeBindings resets the field to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the numbers that the setters pass to notifyPropertyChanged; an unknown id
        // returns false. A wrong argument type throws ClassCastException, and a null for id 28
        // throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (4 == variableId) {
            setPageTitle((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.InvoiceActivityVM) variable);
        }
        else if (19 == variableId) {
            setOrder((com.valdetia.biker.model.response.OrderDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Loading and page title are only stored. They set no dirty bit and request no rebind, and
        // executeBindings reads neither.
        this.mLoading = Loading;
    }
    @Override
    public void setPageTitle(@Nullable java.lang.String PageTitle) {
        this.mPageTitle = PageTitle;
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.InvoiceActivityVM Vm) {
        this.mVm = Vm;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a concurrent pass cannot wipe it unseen.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        // The property notice and the rebind request come after the dirty bit, so the scheduled
        // pass finds the vm bit set.
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.valdetia.biker.model.response.OrderDetailResponse Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing together means a setter called during this pass sets its bit
        // afresh and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so every view in this pass sees the same view
        // model and order.
        com.valdetia.biker.viewmodel.activity.InvoiceActivityVM vm = mVm;
        com.valdetia.biker.model.response.OrderDetailResponse order = mOrder;
        java.lang.String orderGetFormattedCommissionRial = null;
        java.lang.String orderGetFormattedEarnFromBoxRial = null;
        java.lang.String orderGetFormattedCustomerDeliveryFareRial = null;
        java.lang.String earningFareRial = null;
        OnClickListenerImpl vmGotoMainActivityListener = null;
        java.lang.String orderGetFormattedCommission = null;
        java.lang.String orderGetFormattedEarnFromBox = null;
        java.lang.String orderGetFormattedCustomerDeliveryFare = null;
        java.lang.String orderGetFormattedBikerDeliveryFareAfterCommission = null;

        // Mask 0x14 is the vm bit or the initial bit. A null vm leaves the local listener null, so
        // the later setOnClickListener call removes click handling.
        if ((dirtyFlags & 0x14L) != 0) {
            if (vm != null) {
                // reuse the cached listener, bound to the current view model
                vmGotoMainActivityListener = ((gotoMainListener == null) ? (gotoMainListener = new OnClickListenerImpl()) : gotoMainListener).setValue(vm);
            }
        }
        // Mask 0x18 is the order bit or the initial bit. For example, setOrder alone gives flags
        // 0x8: this block and the value block run, while the 0x14 and 0x10 blocks are skipped, so
        // the listener and labels stay as they were.
        if ((dirtyFlags & 0x18L) != 0) {


                if (order != null) {
                    // read order.getFormattedBikerDeliveryFareAfterCommission()
                    orderGetFormattedBikerDeliveryFareAfterCommission = order.getFormattedBikerDeliveryFareAfterCommission();
                    // read order.getFormattedCommission()
                    orderGetFormattedCommission = order.getFormattedCommission();
                    // read order.getFormattedEarnFromBox()
                    orderGetFormattedEarnFromBox = order.getFormattedEarnFromBox();
                    // read order.getFormattedCustomerDeliveryFare()
                    orderGetFormattedCustomerDeliveryFare = order.getFormattedCustomerDeliveryFare();
                }
                // read totalText.getResources().getString(R.string.your_earning_fare, order.getFormattedBikerDeliveryFareAfterCommission())
                java.lang.String earningFare = totalText.getResources().getString(R.string.your_earning_fare, orderGetFormattedBikerDeliveryFareAfterCommission);
                // read (order.getFormattedCommission()) + (" ")
                orderGetFormattedCommissionRial = (orderGetFormattedCommission) + (" ");
                // read (order.getFormattedEarnFromBox()) + (" ")
                orderGetFormattedEarnFromBoxRial = (orderGetFormattedEarnFromBox) + (" ");
                // read (order.getFormattedCustomerDeliveryFare()) + (" ")
                orderGetFormattedCustomerDeliveryFareRial = (orderGetFormattedCustomerDeliveryFare) + (" ");
                // The earning string is first formatted through the your_earning_fare resource
                // with the fare as its argument, then gets the same space-and-unit suffix as the
                // three rows.
                earningFareRial = (earningFare) + (" ");
                // append the currency unit
                orderGetFormattedCommissionRial = orderGetFormattedCommissionRial + commissionView.getResources().getString(R.string.rial);
                orderGetFormattedEarnFromBoxRial = orderGetFormattedEarnFromBoxRial + earnedView.getResources().getString(R.string.rial);
                orderGetFormattedCustomerDeliveryFareRial = orderGetFormattedCustomerDeliveryFareRial + incomeView.getResources().getString(R.string.rial);
                // Each suffix is looked up through the resources of the view that will show it.
                earningFareRial = earningFareRial + totalText.getResources().getString(R.string.rial);
        }
        // The labels are constant resources, so they are written only when the initial bit is set,
        // by the constructor or a later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            KeyValueView.setKey(this.commissionView, commissionView.getResources().getString(R.string.service_commission));
            KeyValueView.setKey(this.earnedView, earnedView.getResources().getString(R.string.your_got_from_snapp_box));
            KeyValueView.setKey(this.incomeView, incomeView.getResources().getString(R.string.your_income_from_the_user));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // This runs whenever the vm or initial bit is set, so swapping view models rebinds the
            // button to the new one.
            this.submitButton.setOnClickListener(vmGotoMainActivityListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The values are written in the same pass that computed them, under the same 0x18
            // mask, so no row receives a stale string.
            KeyValueView.setValue(this.commissionView, orderGetFormattedCommissionRial);
            KeyValueView.setValue(this.earnedView, orderGetFormattedEarnFromBoxRial);
            KeyValueView.setValue(this.incomeView, orderGetFormattedCustomerDeliveryFareRial);
            TextViewBindingAdapter.setText(this.totalText, earningFareRial);
        }
    }
    // dirty flags: 0x4 vm, 0x8 order, 0x10 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * setValue returns this only for a non-null view model and null otherwise, so the caller
     * installs no listener when there is no model. One instance is cached and rebound on each
     * pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.InvoiceActivityVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.InvoiceActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after setValue with a non-null view
            // model, so value is set whenever the button uses it.
            this.value.gotoMainActivity(arg0); 
        }
    }
}

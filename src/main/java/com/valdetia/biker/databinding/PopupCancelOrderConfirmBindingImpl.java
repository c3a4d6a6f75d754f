/*
 * Drives the cancel-order confirmation popup from a loading flag and an
 * OrderCancelConfirmPopup.ViewModel. setLoading and setVm mark dirty bits and ask for a rebind.
 * executeBindings then uses the flag to swap the visibility of a text view and a loading
 * indicator. It also wires clicks on the root, an image and two text views to the view model's
 * noAction, exit, cancelOrder and exit methods. Three listener classes, one per method, are
 * created on first use and then pointed at the current view model.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class PopupCancelOrderConfirmBindingImpl extends PopupCancelOrderConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 5 is the icon found by id and becomes the superclass's ivIcon; the other five views
        // are found by tag.
        sViewsWithIds.put(R.id.iv_icon, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView2;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView3;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView4;

    // variables
    private com.valdetia.biker.databinding.PopupCancelOrderConfirmBindingImpl.OnClickListenerImpl mVmExitAndroidViewViewOnClickListener;
    private com.valdetia.biker.databinding.PopupCancelOrderConfirmBindingImpl.OnClickListenerImpl1 mVmCancelOrderAndroidViewViewOnClickListener;
    private com.valdetia.biker.databinding.PopupCancelOrderConfirmBindingImpl.OnClickListenerImpl2 mVmNoActionAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 loading, 0x4 vm, 0x8 full rebind. Starting at -1 keeps hasPendingBindings true
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public PopupCancelOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 are the tagged views held in the fields above, and 5 is the icon
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupCancelOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.wang.avi.AVLoadingIndicatorView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Makes the first pass set both visibilities and all four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks, 0x9 and 0xc, so this single bit refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A null for id 28 fails when it is unboxed to boolean.
        if (28 == variableId) {
            setLoading((boolean) variable);
        } else if (66 == variableId) {
            setMessage((java.lang.String) variable);
        } else if (35 == variableId) {
            setVm((com.valdetia.biker.popup.OrderCancelConfirmPopup.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers hear of the change.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.popup.OrderCancelConfirmPopup.ViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to super, nothing here is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a bit set by a later setter for the next
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean loading = mLoading;
        int boundViewId2LoadingViewGONEViewVISIBLE = 0;
        com.valdetia.biker.popup.OrderCancelConfirmPopup.ViewModel vm = mVm;
        int boundViewId3LoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmExitAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmCancelOrderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmNoActionAndroidViewViewOnClickListener = null;

        // Mask 0x9 matches when loading changed or on a full rebind. With loading true,
        // mboundView2 gets GONE and the indicator mboundView3 gets VISIBLE. With false the two
        // swap, so exactly one of them is shown.
        if ((dirtyFlags & 0x9L) != 0) {
            // read loading ? View.GONE : View.VISIBLE
            boundViewId2LoadingViewGONEViewVISIBLE = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read loading ? View.VISIBLE : View.GONE
            boundViewId3LoadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // A null view model leaves all three listeners null, which removes the click handlers
            // set on an earlier pass.
            if (vm != null) {
                // read vm::exit
                vmExitAndroidViewViewOnClickListener = (((mVmExitAndroidViewViewOnClickListener == null) ? (mVmExitAndroidViewViewOnClickListener = new com.valdetia.biker.databinding.PopupCancelOrderConfirmBindingImpl.OnClickListenerImpl()) : mVmExitAndroidViewViewOnClickListener).setValue(vm));
                // read vm::cancelOrder
                vmCancelOrderAndroidViewViewOnClickListener = (((mVmCancelOrderAndroidViewViewOnClickListener == null) ? (mVmCancelOrderAndroidViewViewOnClickListener = new com.valdetia.biker.databinding.PopupCancelOrderConfirmBindingImpl.OnClickListenerImpl1()) : mVmCancelOrderAndroidViewViewOnClickListener).setValue(vm));
                // read vm::noAction
                vmNoActionAndroidViewViewOnClickListener = (((mVmNoActionAndroidViewViewOnClickListener == null) ? (mVmNoActionAndroidViewViewOnClickListener = new com.valdetia.biker.databinding.PopupCancelOrderConfirmBindingImpl.OnClickListenerImpl2()) : mVmNoActionAndroidViewViewOnClickListener).setValue(vm));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The root calls noAction, mboundView1 and mboundView4 share the exit listener, and
            // mboundView2 calls cancelOrder.
            this.mboundView0.setOnClickListener(vmNoActionAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmExitAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmCancelOrderAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // mboundView2 keeps its cancelOrder listener while hidden; only its visibility changes
            // here.
            this.mboundView2.setVisibility(boundViewId2LoadingViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(boundViewId3LoadingViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.valdetia.biker.popup.OrderCancelConfirmPopup.ViewModel value;

        public OnClickListenerImpl setValue(com.valdetia.biker.popup.OrderCancelConfirmPopup.ViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result be set directly as the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.exit(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but calls cancelOrder.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.valdetia.biker.popup.OrderCancelConfirmPopup.ViewModel value;

        public OnClickListenerImpl1 setValue(com.valdetia.biker.popup.OrderCancelConfirmPopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancelOrder(arg0);
        }
    }

    /**
     * Same pattern again, calling noAction.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.valdetia.biker.popup.OrderCancelConfirmPopup.ViewModel value;

        public OnClickListenerImpl2 setValue(com.valdetia.biker.popup.OrderCancelConfirmPopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.noAction(arg0);
        }
    }
}

/*
 * Keeps the order-cancel popup's views in step with a ServerNotification and an
 * OrderCancelPopup.ViewModel. setNotification and setVm each mark a dirty bit and ask for a
 * rebind. executeBindings then copies the notification's title and body into two text views. It
 * also routes clicks on the root, the slot-1 image and the exit text to the view model's noAction
 * and exit methods. Two small listener classes are created on first use and pointed at the current
 * view model on later passes.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class PopupCancelOrderBindingImpl extends PopupCancelOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 5 holds the icon found by id, which the superclass exposes as ivIcon. Slot 1 is a
        // separate ImageView found by tag.
        sViewsWithIds.put(R.id.iv_icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView tvCancelOrder;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView tvDescription;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView tvExit;
    // variables
    private com.valdetia.biker.databinding.PopupCancelOrderBindingImpl.OnClickListenerImpl mVmNoActionAndroidViewViewOnClickListener;
    private com.valdetia.biker.databinding.PopupCancelOrderBindingImpl.OnClickListenerImpl1 mVmExitAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 notification, 0x2 vm, 0x4 full rebind. Starting at -1 keeps hasPendingBindings
     * true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public PopupCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 are the tagged views held in the fields above, and 5 is the icon
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancelOrder = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2];
        this.tvCancelOrder.setTag(null);
        this.tvDescription = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3];
        this.tvDescription.setTag(null);
        this.tvExit = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[4];
        this.tvExit.setTag(null);
        setRootTag(root);
        // Makes the first pass set both texts and all three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so this bit alone refreshes every view.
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
        // Returns false for any other id. Passing the wrong type for a known id throws
        // ClassCastException.
        if (12 == variableId) {
            setNotification((com.valdetia.biker.model.ServerNotification) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.popup.OrderCancelPopup.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.valdetia.biker.model.ServerNotification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers of this binding see the change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.popup.OrderCancelPopup.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a bit set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valdetia.biker.model.ServerNotification notification = mNotification;
        java.lang.String notificationTitle = null;
        java.lang.String notificationBodyJavaLangString = null;
        android.view.View.OnClickListener vmNoActionAndroidViewViewOnClickListener = null;
        com.valdetia.biker.popup.OrderCancelPopup.ViewModel vm = mVm;
        android.view.View.OnClickListener vmExitAndroidViewViewOnClickListener = null;

        // Mask 0x5 matches when the notification changed or on a full rebind. For example,
        // setNotification(n) sets 0x1, so the text block runs and the listener block (mask 0x6)
        // does not.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null notification both strings stay null and are passed to setText as
                // null.
                if (notification != null) {
                    // read notification.title
                    notificationTitle = notification.getTitle();
                    // read notification.body
                    notificationBodyJavaLangString = notification.getBody();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both listeners stay null, which clears the click
                // listeners set on an earlier pass.
                if (vm != null) {
                    // read vm::noAction
                    vmNoActionAndroidViewViewOnClickListener = (((mVmNoActionAndroidViewViewOnClickListener == null) ? (mVmNoActionAndroidViewViewOnClickListener = new com.valdetia.biker.databinding.PopupCancelOrderBindingImpl.OnClickListenerImpl()) : mVmNoActionAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::exit
                    vmExitAndroidViewViewOnClickListener = (((mVmExitAndroidViewViewOnClickListener == null) ? (mVmExitAndroidViewViewOnClickListener = new com.valdetia.biker.databinding.PopupCancelOrderBindingImpl.OnClickListenerImpl1()) : mVmExitAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Clicks on the root go to noAction. The slot-1 image and tvExit share the one exit
            // listener.
            this.mboundView0.setOnClickListener(vmNoActionAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmExitAndroidViewViewOnClickListener);
            this.tvExit.setOnClickListener(vmExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelOrder, notificationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, notificationBodyJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.OrderCancelPopup.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.popup.OrderCancelPopup.ViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set the result directly as the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.noAction(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl but calls exit; each view-model method gets its own
     * listener class.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.OrderCancelPopup.ViewModel value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.popup.OrderCancelPopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exit(arg0); 
        }
    }
}

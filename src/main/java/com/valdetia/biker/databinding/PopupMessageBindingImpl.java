/*
 * Binds the message popup to a server notification and a view model. The notification's title and
 * body fill two text views, and the model supplies the click handlers. setNotification and setVm
 * each set their own dirty bit (0x1 and 0x2), notify observers and request a rebind, while
 * invalidateAll sets 0x4. executeBindings takes and clears the bits, reads the notification and
 * builds listeners only where a mask hits, then writes the views under the same masks.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupMessageBindingImpl extends PopupMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; every mapped slot holds a view with a binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView2;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView3;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView tvExit;
    // cached click listeners
    private com.valdetia.biker.databinding.PopupMessageBindingImpl.OnClickListenerImpl mAndroidViewViewOnClickNoActionAndroidViewView;
    /**
     * Each cached listener is created on first use in executeBindings and reused afterwards.
     * setValue repoints it at the current model.
     */
    private com.valdetia.biker.databinding.PopupMessageBindingImpl.OnClickListenerImpl1 mAndroidViewViewOnClickExitAndroidViewView;

    public PopupMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, cast in order below: root, image, two text views and tvExit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvExit = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[4];
        this.tvExit.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit, so the first pass runs both steps with a null notification
        // and a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings (0x5 and 0x6), so it refreshes
                // texts and listeners.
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
        // 12 goes to setNotification and 35 to setVm; any other id returns false. A value of the
        // wrong type throws from the cast.
        if (12 == variableId) {
            setNotification((com.valdetia.biker.model.ServerNotification) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.popup.MessagePopup.ViewModel) variable);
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
            // ORs in the notification bit, keeping any model change still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.popup.MessagePopup.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setter called during this pass
            // mark work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationTitle = null;
        com.valdetia.biker.model.ServerNotification notification = mNotification;
        java.lang.String notificationBody = null;
        com.valdetia.biker.popup.MessagePopup.ViewModel vm = mVm;
        com.valdetia.biker.databinding.PopupMessageBindingImpl.OnClickListenerImpl vmNoActionAndroidViewViewOnClickNoActionAndroidViewViewOnClickListener = null;
        com.valdetia.biker.databinding.PopupMessageBindingImpl.OnClickListenerImpl1 vmExitAndroidViewViewOnClickExitAndroidViewViewOnClickListener = null;

        // 0x5 is the notification bit plus the invalidate bit. Nothing observes the notification
        // object, so editing its title or body has no effect until setNotification is called
        // again.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null notification leaves both locals null, and both text views are then given
            // null.
            if (notification != null) {
                // read notification.title
                notificationTitle = notification.getTitle();
                // read notification.body
                notificationBody = notification.getBody();
            }
        }
        // 0x6 is the model bit plus the invalidate bit. setNotification alone leaves 0x1, which
        // misses this mask.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model both locals stay null, so every clickable view loses its
                // listener.
                if (vm != null) {
                    // read vm::noAction
                    vmNoActionAndroidViewViewOnClickNoActionAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickNoActionAndroidViewView == null) ? (mAndroidViewViewOnClickNoActionAndroidViewView = new com.valdetia.biker.databinding.PopupMessageBindingImpl.OnClickListenerImpl()) : mAndroidViewViewOnClickNoActionAndroidViewView).setValue(vm));
                    // read vm::exit
                    vmExitAndroidViewViewOnClickExitAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickExitAndroidViewView == null) ? (mAndroidViewViewOnClickExitAndroidViewView = new com.valdetia.biker.databinding.PopupMessageBindingImpl.OnClickListenerImpl1()) : mAndroidViewViewOnClickExitAndroidViewView).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A root click calls noAction. The image and tvExit share one listener instance that
            // calls exit.
            this.mboundView0.setOnClickListener(vmNoActionAndroidViewViewOnClickNoActionAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmExitAndroidViewViewOnClickExitAndroidViewViewOnClickListener);
            this.tvExit.setOnClickListener(vmExitAndroidViewViewOnClickExitAndroidViewViewOnClickListener);
        }
        // Written under the same 0x5 mask as the reads above, so a model-only change leaves the
        // texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notificationBody);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.MessagePopup.ViewModel value;
        /**
         * Stores the model and returns this listener, or null for a null model so the view gets no
         * listener.
         */
        public OnClickListenerImpl setValue(com.valdetia.biker.popup.MessagePopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to noAction on the stored model.
            this.value.noAction(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.MessagePopup.ViewModel value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.popup.MessagePopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to exit on the stored model.
            this.value.exit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): vm
    flag mapping end*/
}

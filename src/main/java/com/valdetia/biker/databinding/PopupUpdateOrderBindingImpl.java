/*
 * Pushes a ServerNotification's title and body into the update-order popup's text views, and wires
 * UpdateOrderPopup.ViewModel click handlers to three views. setNotification and setVm each set one
 * bit of mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, recomputes only the values that depend on set bits, then applies them. The title view is
 * hidden whenever the title is null or empty. invalidateAll runs in the constructor, so the first
 * pass applies every binding.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupUpdateOrderBindingImpl extends PopupUpdateOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included and no view is looked up by id, so all five slots of the
        // bindings array are views this class binds itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    // variables
    private OnClickListenerImpl mVmExitViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmNoActionViewAndroidViewViewOnClickListener;

    public PopupUpdateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4 from root: the root LinearLayout, the image, then three
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupUpdateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag ties this binding to root, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (74 == variableId) {
            setNotification((com.valdetia.biker.model.ServerNotification) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.popup.UpdateOrderPopup.ViewModel) variable);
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
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.popup.UpdateOrderPopup.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationTitle = null;
        java.lang.String notificationBody = null;
        int notificationTitleEmptyVmTextVisableVmTextGone = 0;
        com.valdetia.biker.model.ServerNotification notification = mNotification;
        com.valdetia.biker.popup.UpdateOrderPopup.ViewModel vm = mVm;
        android.view.View.OnClickListener vmExitViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmNoActionViewAndroidViewViewOnClickListener = null;
        boolean notificationTitleNull = false;
        boolean notificationTitleEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null notification leaves title and body null, which clears both text views and
            // hides the title. The empty test short-circuits on null, so length() is never called
            // on a null title. Example: title "" is not null but has length 0, so it counts as
            // empty and gives GONE, while a title of "Order 12" gives VISIBLE.
            if (notification != null) {
                // read notification.title
                notificationTitle = notification.getTitle();
                // read notification.body
                notificationBody = notification.getBody();
            }


                // read notification.title == null
                notificationTitleNull = notificationTitle == null;
                if((dirtyFlags & 0x5L) != 0) {
                    if(notificationTitleNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read notification.title.empty
                notificationTitleEmpty = notificationTitleNull || notificationTitle.length() == 0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(notificationTitleEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // the title is hidden when it is null or empty
                notificationTitleEmptyVmTextVisableVmTextGone = notificationTitleEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {




                // With a null vm, both listener locals stay null, and the later block removes the
                // handlers from all three views.
                if (vm != null) {
                    // read vm::exit
                    OnClickListenerImpl vmExitViewAndroidViewViewOnClickListener1 = mVmExitViewAndroidViewViewOnClickListener;
                    if (vmExitViewAndroidViewViewOnClickListener1 == null) {
                        vmExitViewAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                        mVmExitViewAndroidViewViewOnClickListener = vmExitViewAndroidViewViewOnClickListener1;
                    }
                    vmExitViewAndroidViewViewOnClickListener = vmExitViewAndroidViewViewOnClickListener1.setValue(vm);
                    // read vm::noAction
                    OnClickListenerImpl1 vmNoActionViewAndroidViewViewOnClickListener1 = mVmNoActionViewAndroidViewViewOnClickListener;
                    if (vmNoActionViewAndroidViewViewOnClickListener1 == null) {
                        vmNoActionViewAndroidViewViewOnClickListener1 = new OnClickListenerImpl1();
                        mVmNoActionViewAndroidViewViewOnClickListener = vmNoActionViewAndroidViewViewOnClickListener1;
                    }
                    vmNoActionViewAndroidViewViewOnClickListener = vmNoActionViewAndroidViewViewOnClickListener1.setValue(vm);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The root view calls noAction, while both the image and the third text view call
            // exit.
            this.mboundView0.setOnClickListener(vmNoActionViewAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmExitViewAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmExitViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, so a pass with an unchanged title does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, notificationTitle);
            this.mboundView2.setVisibility(notificationTitleEmptyVmTextVisableVmTextGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notificationBody);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.UpdateOrderPopup.ViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener removes the handler rather than
         * installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.valdetia.biker.popup.UpdateOrderPopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exit(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a click goes to the model's noAction.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.UpdateOrderPopup.ViewModel value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.popup.UpdateOrderPopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.noAction(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): notification.title.empty is false
        flag 4 (0x10L): notification.title.empty is true
        flag 5 (0x20L): notification.title is not null
        flag 6 (0x40L): notification.title is null
    flag mapping end*/
}

/*
 * Binds the network-connection popup layout to its view model. The only work it does is wire three
 * click listeners. The constructor maps four view slots, stores them and calls invalidateAll, so
 * the first pass of executeBindings runs with its invalidate bit set. setVm and setVariable store
 * the model, set bit 0x1 and request a rebind. executeBindings then takes and clears the bits;
 * when the vm or invalidate bit is set, it points cached listener objects at the current model and
 * attaches them to the root, the image and the text view. mDirtyFlags is shared between the
 * setters and the binding pass under this object's lock.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class PopupCheckNetworkConnectionBindingImpl extends PopupCheckNetworkConnectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id animationView into slot 3 of the mapped array. The constructor
        // then hands that slot to the superclass as the Lottie view.
        sViewsWithIds.put(R.id.animationView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView2;
    // cached click listeners
    private com.valdetia.biker.databinding.PopupCheckNetworkConnectionBindingImpl.OnClickListenerImpl mAndroidViewViewOnClickOpenSettingAndroidViewView;
    /**
     * Each cached listener is created on first use in executeBindings and reused on later passes.
     * setValue only repoints it at the current view model.
     */
    private com.valdetia.biker.databinding.PopupCheckNetworkConnectionBindingImpl.OnClickListenerImpl1 mAndroidViewViewOnClickNoActionAndroidViewView;
    private com.valdetia.biker.databinding.PopupCheckNetworkConnectionBindingImpl.OnClickListenerImpl2 mAndroidViewViewOnClickExitAndroidViewView;

    public PopupCheckNetworkConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the mapped array to slots 0 to 3: the root layout, the image, the text view,
        // and the animation view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupCheckNetworkConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. None are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value with just the invalidate bit and schedules the first
        // pass. With no model set yet, that pass attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough to refresh everything: the
                // mask used in executeBindings (0x3) includes it.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is handled, and it goes to setVm. Any other id returns false, telling the
        // caller this layout has no such variable. A value of the wrong type throws from the cast.
        if (35 == variableId) {
            setVm((com.valdetia.biker.popup.CheckNetworkConnectionPopup.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.popup.CheckNetworkConnectionPopup.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs in the vm bit, so bits set by earlier calls survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 35 changed, then schedules the rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.popup.CheckNetworkConnectionPopup.ViewModel vm = mVm;
        com.valdetia.biker.databinding.PopupCheckNetworkConnectionBindingImpl.OnClickListenerImpl vmOpenSettingAndroidViewViewOnClickOpenSettingAndroidViewViewOnClickListener = null;
        com.valdetia.biker.databinding.PopupCheckNetworkConnectionBindingImpl.OnClickListenerImpl2 vmExitAndroidViewViewOnClickExitAndroidViewViewOnClickListener = null;
        com.valdetia.biker.databinding.PopupCheckNetworkConnectionBindingImpl.OnClickListenerImpl1 vmNoActionAndroidViewViewOnClickNoActionAndroidViewViewOnClickListener = null;

        // 0x3 is the vm bit plus the invalidate bit. For example, setVm alone leaves 0x1, and 0x1
        // & 0x3 is nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the three locals stay null, so the views below lose their
                // listeners. The cached objects keep whatever model they last held.
                if (vm != null) {
                    // read vm::openSetting
                    vmOpenSettingAndroidViewViewOnClickOpenSettingAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickOpenSettingAndroidViewView == null) ? (mAndroidViewViewOnClickOpenSettingAndroidViewView = new com.valdetia.biker.databinding.PopupCheckNetworkConnectionBindingImpl.OnClickListenerImpl()) : mAndroidViewViewOnClickOpenSettingAndroidViewView).setValue(vm));
                    // read vm::exit
                    vmExitAndroidViewViewOnClickExitAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickExitAndroidViewView == null) ? (mAndroidViewViewOnClickExitAndroidViewView = new com.valdetia.biker.databinding.PopupCheckNetworkConnectionBindingImpl.OnClickListenerImpl2()) : mAndroidViewViewOnClickExitAndroidViewView).setValue(vm));
                    // read vm::noAction
                    vmNoActionAndroidViewViewOnClickNoActionAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickNoActionAndroidViewView == null) ? (mAndroidViewViewOnClickNoActionAndroidViewView = new com.valdetia.biker.databinding.PopupCheckNetworkConnectionBindingImpl.OnClickListenerImpl1()) : mAndroidViewViewOnClickNoActionAndroidViewView).setValue(vm));
                }
        }
        // A root click calls noAction, an image click calls exit, and a text-view click calls
        // openSetting, each passing the clicked view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(vmNoActionAndroidViewViewOnClickNoActionAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmExitAndroidViewViewOnClickExitAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOpenSettingAndroidViewViewOnClickOpenSettingAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.CheckNetworkConnectionPopup.ViewModel value;
        /**
         * Stores the model and returns this listener. A null model returns null, so the view ends
         * up with no listener.
         */
        public OnClickListenerImpl setValue(com.valdetia.biker.popup.CheckNetworkConnectionPopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls openSetting on the model from the last setValue. This runs only while that
            // model was non-null, since a null one leaves nothing attached.
            this.value.openSetting(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.CheckNetworkConnectionPopup.ViewModel value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.popup.CheckNetworkConnectionPopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to noAction on the stored model.
            this.value.noAction(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.CheckNetworkConnectionPopup.ViewModel value;
        public OnClickListenerImpl2 setValue(com.valdetia.biker.popup.CheckNetworkConnectionPopup.ViewModel value) {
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
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

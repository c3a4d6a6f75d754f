/*
 * Keeps a logout popup's views in step with two bound values, a loading flag and a
 * LogoutPopup.ViewModel. Each setter records its value as a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and touches only the
 * views that depend on them. The loading flag decides whether the button or the progress indicator
 * is shown, and the view model supplies three click targets through cached listener objects. The
 * constructor ends with invalidateAll, so the first pass applies every binding.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class PopupLogoutBindingImpl extends PopupLogoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included and only iv_icon is looked up by id, at slot 4 of the bindings
        // array, which goes to the base class. Slots 0 to 3 hold the views this class binds
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomButton mboundView2;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView3;
    // variables
    private OnClickListenerImpl mVmExitViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmLogoutViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmNoActionViewAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a five-slot array, indices 0 to 4, which the private
     * constructor then splits into fields.
     */
    public PopupLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // setTag(null) clears the tag each bound view carried while mapBindings located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valdetia.biker.view.customWidget.CustomButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.wang.avi.AVLoadingIndicatorView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties this binding to root, so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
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
        // Any set bit counts as pending, including the all-ones value the field starts with.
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
        if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.popup.LogoutPopup.ViewModel) variable);
        }
        else {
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
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.popup.LogoutPopup.ViewModel Vm) {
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
        boolean loading = mLoading;
        int vmButtonLoginVisability = 0;
        int vmLoadingVisability = 0;
        com.valdetia.biker.popup.LogoutPopup.ViewModel vm = mVm;
        android.view.View.OnClickListener vmExitViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmLogoutViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmNoActionViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (loading) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }

                // the button is hidden while loading, the indicator only while loading
                vmButtonLoginVisability = loading ? View.GONE : View.VISIBLE;
                vmLoadingVisability = loading ? View.VISIBLE : View.GONE;
        }
        // When vm is null, the three listener locals stay null, so the later block removes every
        // click handler.
        if ((dirtyFlags & 0x6L) != 0) {




                if (vm != null) {
                    // read vm::exit
                    OnClickListenerImpl vmExitViewAndroidViewViewOnClickListener1 = mVmExitViewAndroidViewViewOnClickListener;
                    if (vmExitViewAndroidViewViewOnClickListener1 == null) {
                        vmExitViewAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                        mVmExitViewAndroidViewViewOnClickListener = vmExitViewAndroidViewViewOnClickListener1;
                    }
                    vmExitViewAndroidViewViewOnClickListener = vmExitViewAndroidViewViewOnClickListener1.setValue(vm);
                    // read vm::logout
                    OnClickListenerImpl1 vmLogoutViewAndroidViewViewOnClickListener1 = mVmLogoutViewAndroidViewViewOnClickListener;
                    if (vmLogoutViewAndroidViewViewOnClickListener1 == null) {
                        vmLogoutViewAndroidViewViewOnClickListener1 = new OnClickListenerImpl1();
                        mVmLogoutViewAndroidViewViewOnClickListener = vmLogoutViewAndroidViewViewOnClickListener1;
                    }
                    vmLogoutViewAndroidViewViewOnClickListener = vmLogoutViewAndroidViewViewOnClickListener1.setValue(vm);
                    // read vm::noAction
                    OnClickListenerImpl2 vmNoActionViewAndroidViewViewOnClickListener1 = mVmNoActionViewAndroidViewViewOnClickListener;
                    if (vmNoActionViewAndroidViewViewOnClickListener1 == null) {
                        vmNoActionViewAndroidViewViewOnClickListener1 = new OnClickListenerImpl2();
                        mVmNoActionViewAndroidViewViewOnClickListener = vmNoActionViewAndroidViewViewOnClickListener1;
                    }
                    vmNoActionViewAndroidViewViewOnClickListener = vmNoActionViewAndroidViewViewOnClickListener1.setValue(vm);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(vmButtonLoginVisability);
            this.mboundView3.setVisibility(vmLoadingVisability);
        }
        // Tapping the root calls noAction, tapping the image calls exit, and tapping the button
        // calls logout, each with the tapped view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(vmNoActionViewAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmExitViewAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmLogoutViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.LogoutPopup.ViewModel value;
        /**
         * Returns null for a null model, so passing the result to setOnClickListener removes the
         * handler rather than installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.valdetia.biker.popup.LogoutPopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exit(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a click goes to the model's logout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.LogoutPopup.ViewModel value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.popup.LogoutPopup.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.logout(arg0);
        }
    }
    /**
     * Same pattern again, forwarding a click to the model's noAction.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.LogoutPopup.ViewModel value;
        public OnClickListenerImpl2 setValue(com.valdetia.biker.popup.LogoutPopup.ViewModel value) {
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
        flag 0 (0x1L): loading
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): loading is false
        flag 4 (0x10L): loading is true
        flag 5 (0x20L): loading is false
        flag 6 (0x40L): loading is true
    flag mapping end*/
}

/*
 * Binds the app info and a view model to a linear-layout row that shows an app icon and name. Bit
 * 0x2 marks the view model, 0x4 the app info and 0x8 a full refresh. The click listener updates
 * under mask 0xa, and the icon and name update under mask 0xc. Clicks on the root go through one
 * reused OnClickListenerImpl to the view model's onClick.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewNavigationAppBindingImpl extends ViewNavigationAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView appNameTextView;
    // variables
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public ViewNavigationAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 for the root LinearLayout, 1 for the icon and 2 for the name.
        // sViewsWithIds is null because every view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNavigationAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivAppIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appNameTextView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.appNameTextView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes the listener, icon and name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0xa and 0xc masks, so one full refresh redoes every view.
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
        if (8 == variableId) {
            // The cast unboxes, so the variable must be a non-null Boolean.
            setLoading((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.NavigationAppItemView.ViewModel) variable);
        }
        else if (94 == variableId) {
            setAppInfo((com.valdetia.biker.model.NavigationAppInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Only stores the flag. It sets no dirty bit and sends no property notification, so a
        // change here schedules no rebind.
        this.mLoading = Loading;
    }
    public void setVm(@Nullable com.valdetia.biker.view.NavigationAppItemView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setAppInfo(@Nullable com.valdetia.biker.model.NavigationAppInfo AppInfo) {
        this.mAppInfo = AppInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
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
        com.valdetia.biker.view.NavigationAppItemView.ViewModel vm = mVm;
        android.graphics.drawable.Drawable appInfoIcon = null;
        com.valdetia.biker.model.NavigationAppInfo appInfo = mAppInfo;
        java.lang.String appInfoName = null;
        OnClickListenerImpl vmOnClickListener = null;

        // 0xa is the view-model bit 0x2 or the full bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                // read vm != null
                boolean vmJavaLangObjectNull = false;



                // A null view model leaves vmOnClickListener null, which removes the root's click
                // handler. Otherwise the one cached OnClickListenerImpl is retargeted to the
                // current vm.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                        {
                            // read (vm != null) ? (vm::onClick) : (null)
                            vmOnClickListener = (((vm) == (null)) ? (null) : ((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                        }
                }
        }
        // 0xc is the app-info bit 0x4 or the full bit 0x8. A null appInfo leaves both the icon and
        // the name null, and those nulls are then written to the views.
        if ((dirtyFlags & 0xcL) != 0) {

                if (appInfo != null) {
                    // read appInfo.icon
                    appInfoIcon = appInfo.getIcon();
                    // read appInfo.name
                    appInfoName = appInfo.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(vmOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon is a Drawable, not a resource id, so it goes through setSrc. It may be null
            // when no app info is set.
            com.valdetia.biker.util.AppDataBindingUtils.setSrc(this.ivAppIcon, appInfoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameTextView, appInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * setValue returns null for a null view model, so a listener is installed only when it has a
     * target to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.NavigationAppItemView.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.NavigationAppItemView.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes a non-null target, which holds for any listener installed through setValue.
            this.value.onClick(arg0); 
        }
    }
}

/*
 * Connects six clickable views of the user-settings screen to matching methods of
 * UserSettingActivityVM. setVm stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then clears the flags under the lock, repoints six cached listener objects at
 * the current model and attaches them. Each listener class forwards a click to a single model
 * method: aboutApp, vehicleInfo, appSetting, appBankInfo, increaseCredit or back.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is located by id, at slot 7. Slots 0 to 6 are the root, the back image
        // and the five setting rows, which are found through their binding tags.
        sViewsWithIds.put(R.id.main_toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mVmAboutAppAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmVehicleInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmAppSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmAppBankInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmIncreaseCreditAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmBackAndroidViewViewOnClickListener;

    public ActivityUserSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7, all of which the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This slot-to-field pairing decides which row gets which listener: slot 2 is svApp, 3
        // svVehicleInfo, 4 svBankInfo, 5 svIncreaseCreadit and 6 svAboutApp.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.valdetia.biker.view.customWidget.SettingView) bindings[6]
            , (com.valdetia.biker.view.customWidget.SettingView) bindings[2]
            , (com.valdetia.biker.view.customWidget.SettingView) bindings[4]
            , (com.valdetia.biker.view.customWidget.SettingView) bindings[5]
            , (com.valdetia.biker.view.customWidget.SettingView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Each view that receives a listener has its binding tag cleared. The toolbar is found by
        // id rather than by tag, so it is left unchanged.
        this.svAboutApp.setTag(null);
        this.svApp.setTag(null);
        this.svBankInfo.setTag(null);
        this.svIncreaseCreadit.setTag(null);
        this.svVehicleInfo.setTag(null);
        setRootTag(root);
        // Schedules a first pass. If setVm is called before that pass runs, a single pass attaches
        // all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bit; together with setVm's 0x1 it forms the mask 0x3 that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 35 is the only variable id this layout accepts, and it maps to vm; any other id returns
        // false without changing anything.
        if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.UserSettingActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.UserSettingActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // There is only one input bit, so any vm change, including to null, re-runs the whole
            // listener block.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a setVm during this pass sets a
            // new bit and schedules a further pass, so the change is not dropped.
            mDirtyFlags = 0;
        }
        com.valdetia.biker.viewmodel.activity.UserSettingActivityVM vm = mVm;
        android.view.View.OnClickListener vmAboutAppAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmVehicleInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmAppSettingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmAppBankInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmIncreaseCreditAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmBackAndroidViewViewOnClickListener = null;

        // Both bits lead to the same work, so invalidateAll (0x2) and setVm (0x1) each rebuild all
        // six listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm every listener local stays null, and the setOnClickListener calls
                // below remove the existing handlers. Otherwise each cached listener is created
                // once and then repointed at the new vm, so switching models allocates no new
                // listeners.
                if (vm != null) {
                    // read vm::aboutApp
                    vmAboutAppAndroidViewViewOnClickListener = (((mVmAboutAppAndroidViewViewOnClickListener == null) ? (mVmAboutAppAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmAboutAppAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::vehicleInfo
                    vmVehicleInfoAndroidViewViewOnClickListener = (((mVmVehicleInfoAndroidViewViewOnClickListener == null) ? (mVmVehicleInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmVehicleInfoAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::appSetting
                    vmAppSettingAndroidViewViewOnClickListener = (((mVmAppSettingAndroidViewViewOnClickListener == null) ? (mVmAppSettingAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmAppSettingAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::appBankInfo
                    vmAppBankInfoAndroidViewViewOnClickListener = (((mVmAppBankInfoAndroidViewViewOnClickListener == null) ? (mVmAppBankInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmAppBankInfoAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::increaseCredit
                    vmIncreaseCreditAndroidViewViewOnClickListener = (((mVmIncreaseCreditAndroidViewViewOnClickListener == null) ? (mVmIncreaseCreditAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmIncreaseCreditAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::back
                    vmBackAndroidViewViewOnClickListener = (((mVmBackAndroidViewViewOnClickListener == null) ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmBackAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The back image gets the back handler. Rows pair with handlers by name, for example
            // svApp with appSetting and svBankInfo with appBankInfo.
            this.mboundView1.setOnClickListener(vmBackAndroidViewViewOnClickListener);
            this.svAboutApp.setOnClickListener(vmAboutAppAndroidViewViewOnClickListener);
            this.svApp.setOnClickListener(vmAppSettingAndroidViewViewOnClickListener);
            this.svBankInfo.setOnClickListener(vmAppBankInfoAndroidViewViewOnClickListener);
            this.svIncreaseCreadit.setOnClickListener(vmIncreaseCreditAndroidViewViewOnClickListener);
            this.svVehicleInfo.setOnClickListener(vmVehicleInfoAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.UserSettingActivityVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.UserSettingActivityVM value) {
            this.value = value;
            // Returning null for a null model means a listener without a model is never attached
            // on the path shown, which is what lets onClick dereference value without a check.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.aboutApp(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.UserSettingActivityVM value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.viewmodel.activity.UserSettingActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.vehicleInfo(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.UserSettingActivityVM value;
        public OnClickListenerImpl2 setValue(com.valdetia.biker.viewmodel.activity.UserSettingActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.appSetting(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.UserSettingActivityVM value;
        public OnClickListenerImpl3 setValue(com.valdetia.biker.viewmodel.activity.UserSettingActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.appBankInfo(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.UserSettingActivityVM value;
        public OnClickListenerImpl4 setValue(com.valdetia.biker.viewmodel.activity.UserSettingActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.increaseCredit(view); 
        }
    }
    /**
     * Handler for the back image, mboundView1; it calls the model's back method with the clicked
     * view.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.UserSettingActivityVM value;
        public OnClickListenerImpl5 setValue(com.valdetia.biker.viewmodel.activity.UserSettingActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.back(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
      flag mapping end*/
}

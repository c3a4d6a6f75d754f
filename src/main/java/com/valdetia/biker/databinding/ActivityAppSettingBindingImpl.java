/*
 * Concrete binding for the app-settings layout that connects three clickable views to view model
 * methods. The image at slot 1 goes to back, the SettingView at slot 2 to mapClick, and the
 * SettingView at slot 3 to voiceAndVibration. setVm sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings copies and clears those flags under the lock; when either bit is set, it
 * installs or clears all three listeners together. Each listener class is created once, lazily,
 * and retargeted to the current view model on later passes.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.SettingView;
import com.valdetia.biker.viewmodel.activity.AppSettingActivityVM;

public class ActivityAppSettingBindingImpl extends ActivityAppSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is listed, at slot 4. The constructor reads slots 0 to 3 from bindings
        // without an entry here.
        sViewsWithIds.put(R.id.main_toolbar, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final SettingView mboundView2;
    @NonNull
    private final SettingView mboundView3;

    public ActivityAppSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 5 slots, indexes 0 to 4, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, ActivityAppSettingBindingImpl.sIncludes, ActivityAppSettingBindingImpl.sViewsWithIds));
    }

    private ActivityAppSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.Toolbar) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SettingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SettingView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind flag, separate from bit 1, which setVm sets.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 35 is accepted. The cast throws ClassCastException for a non-null object that is
        // not an AppSettingActivityVM.
        if (35 == variableId) {
            this.setVm((AppSettingActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AppSettingActivityVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppSettingActivityVM vm = this.mVm;

        // Mask 3 covers both bits. A value of 1 after setVm or 2 after invalidateAll each gives a
        // nonzero result, so all three listeners are set in one pass.
        if ((dirtyFlags & 3) != 0) {
            // A null vm sets null on all three views, removing their click handling.
            this.mboundView1.setOnClickListener(((vm) != (null)) ? ((mboundView1OnClickListenerImplSetValue2(vm))) : (null));
            this.mboundView2.setOnClickListener(((vm) != (null)) ? ((mboundView2OnClickListenerImplSetValue1(vm))) : (null));
            this.mboundView3.setOnClickListener(((vm) != (null)) ? ((mboundView3OnClickListenerImplSetValue(vm))) : (null));

        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AppSettingActivityVM value;
        public OnClickListenerImpl2 setValue(AppSettingActivityVM value) {
            this.value = value;
            return ((this.value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.mapClick(arg0);
        }
    }
    /**
     * Reuses one OnClickListenerImpl2 for view 2. setValue swaps its vm and would return null for
     * a null vm, but the caller checks for null first.
     */
    private OnClickListenerImpl2 mboundView2OnClickListenerImplSetValue1(AppSettingActivityVM value) {
        if (this.mboundView2OnClickListenerImplSetValue == null) {
            this.mboundView2OnClickListenerImplSetValue = new OnClickListenerImpl2();
        }
        return this.mboundView2OnClickListenerImplSetValue.setValue(value);
    }
    private OnClickListenerImpl2 mboundView2OnClickListenerImplSetValue;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AppSettingActivityVM value;
        public OnClickListenerImpl setValue(AppSettingActivityVM value) {
            this.value = value;
            return ((this.value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on the SettingView at slot 3 to voiceAndVibration.
            this.value.voiceAndVibration(arg0);
        }
    }
    private OnClickListenerImpl mboundView3OnClickListenerImplSetValue(AppSettingActivityVM value) {
        if (this.mboundView3OnClickListenerImplSetValue == null) {
            this.mboundView3OnClickListenerImplSetValue = new OnClickListenerImpl();
        }
        return this.mboundView3OnClickListenerImplSetValue.setValue(value);
    }
    private OnClickListenerImpl mboundView3OnClickListenerImplSetValue;
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AppSettingActivityVM value;
        public OnClickListenerImpl1 setValue(AppSettingActivityVM value) {
            this.value = value;
            return ((this.value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on the image at slot 1 to back, like the about-us screen's listener.
            this.value.back(arg0);
        }
    }
    private OnClickListenerImpl1 mboundView1OnClickListenerImplSetValue;
    private OnClickListenerImpl1 mboundView1OnClickListenerImplSetValue2(AppSettingActivityVM value) {
        if (this.mboundView1OnClickListenerImplSetValue == null) {
            this.mboundView1OnClickListenerImplSetValue = new OnClickListenerImpl1();
        }
        return this.mboundView1OnClickListenerImplSetValue.setValue(value);
    }

}

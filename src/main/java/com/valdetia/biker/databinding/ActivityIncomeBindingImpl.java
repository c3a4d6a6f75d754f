/*
 * Connects only the income screen's back image to an IncomeActivityVM; the other image, the
 * toolbar and the text views are just looked up for the base class. setVm sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears these bits and, for either one,
 * gives ivBack a cached listener pointed at the current vm, or null when there is no vm.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class ActivityIncomeBindingImpl extends ActivityIncomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id at slots 2 to 5, and no data is bound to any of them; only
        // the root (0) and back image (1) come from binding tags.
        sViewsWithIds.put(R.id.main_toolbar, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivBack;
    // listeners
    private com.valdetia.biker.databinding.ActivityIncomeBindingImpl.OnClickListenerImpl backClickListener;

    public ActivityIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 through 5, matching the highest id'd index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[4]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, tested together with the vm bit by the 0x3 mask.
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
        // Id 35 is the only variable here; other ids return false.
        if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.IncomeActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.IncomeActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock means a setVm call during the bind schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.viewmodel.activity.IncomeActivityVM vm = mVm;
        com.valdetia.biker.databinding.ActivityIncomeBindingImpl.OnClickListenerImpl androidViewViewOnClickVm = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vm leaves the listener null, so ivBack loses any earlier click handler.
                if (vm != null) {
                    // read androidViewViewOnClick(vm)
                    androidViewViewOnClickVm = (((backClickListener == null) ? (backClickListener = new com.valdetia.biker.databinding.ActivityIncomeBindingImpl.OnClickListenerImpl()) : backClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(androidViewViewOnClickVm);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.IncomeActivityVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.IncomeActivityVM value) {
            this.value = value;
            // Returns null for a null vm, so onClick can only be reached on a listener that holds
            // a vm.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

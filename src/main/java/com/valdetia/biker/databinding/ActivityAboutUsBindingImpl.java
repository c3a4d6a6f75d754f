/*
 * Concrete binding for the about-us layout that wires a click listener on one image to the view
 * model's back method. setVm and invalidateAll set bits in mDirtyFlags and then request a rebind.
 * executeBindings takes and clears those flags under the object's lock, then attaches or clears
 * the listener. One OnClickListenerImpl is created lazily and reused, with its target view model
 * swapped on each pass.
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
import com.valdetia.biker.viewmodel.activity.AboutUsActivityVM;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root LinearLayout and
        // the clickable ImageView, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.version, 5);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, ActivityAboutUsBindingImpl.sIncludes, ActivityAboutUsBindingImpl.sViewsWithIds));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[2], (com.valdetia.biker.view.customWidget.CustomTextView) bindings[4], (com.valdetia.biker.view.customWidget.CustomTextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind, and executeBindings checks mask 6, so the click listener
            // is reapplied even when vm is unchanged.
            this.mDirtyFlags = 4;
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
        // Id 28 sets loading, id 35 sets vm, and any other id returns false. The (boolean) cast
        // unboxes, so a null variable for id 28 throws NullPointerException.
        if (28 == variableId) {
            this.setLoading((boolean) variable);
        } else if (35 == variableId) {
            this.setVm((AboutUsActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // executeBindings never reads mLoading, so only the field is stored.
        this.mLoading = Loading;
    }

    @Override
    public void setVm(@Nullable AboutUsActivityVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 2 marks vm as changed before observers of property 35 are notified and a rebind
            // is scheduled.
            this.mDirtyFlags |= 2;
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
        AboutUsActivityVM vm = this.mVm;

        // After setVm alone the flags are 2, and 2 & 6 = 2, so the listener is rebound. After
        // invalidateAll they are 4, and 4 & 6 = 4, so it is rebound too.
        if ((dirtyFlags & 6) != 0) {
            // A null vm sets a null listener, so taps on the image do nothing.
            this.mboundView1.setOnClickListener(((vm) != (null)) ? ((mboundView1OnClickListenerImplSetValue2(vm))) : (null));

        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AboutUsActivityVM value;
        public OnClickListenerImpl setValue(AboutUsActivityVM value) {
            this.value = value;
            // Returning null for a null value lets callers pass the result straight to
            // setOnClickListener.
            return ((this.value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    private OnClickListenerImpl mboundView1OnClickListenerImplSetValue2(AboutUsActivityVM value) {
        if (this.mboundView1OnClickListenerImplSetValue == null) {
            this.mboundView1OnClickListenerImplSetValue = new OnClickListenerImpl();
        }
        return this.mboundView1OnClickListenerImplSetValue.setValue(value);
    }
    private OnClickListenerImpl mboundView1OnClickListenerImplSetValue;

}

/*
 * Implements the go-offline button binding over a LinearLayout root and a RelativeLayout child.
 * Neither is looked up by id, so mapBindings returns two slots. setVm and setIsOnline each set a
 * dirty bit and request a rebind. executeBindings then installs a click listener on the root that
 * calls the model's goOffline, and shows or hides the child. invalidateAll forces both updates.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewGoOfflineButtonBindingImpl extends ViewGoOfflineButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private OnClickListenerImpl mVmGoOfflineAndroidxDatabindingViewDataBindingNoArgUnitNull;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewGoOfflineButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewGoOfflineButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass, so both the listener and the child's visibility get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks, 0x5 and 0x6, so a full rebind refreshes the listener
                // and the visibility together.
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
        // Only ids 35 and 44 are handled, and any other id returns false. A null value for the
        // boolean id fails when it is unboxed.
        if (35 == variableId) {
            setVm((com.valdetia.biker.view.GoOfflineButton.ViewModel) variable);
        }
        else if (44 == variableId) {
            setIsOnline((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.view.GoOfflineButton.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsOnline(boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks its work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm::goOffline
        android.view.View.OnClickListener VmGoOfflineAndroidxDatabindingViewDataBindingNoArgUnitNull = null;
        // isOnline ? View.VISIBLE : View.GONE
        int isOnlineViewVISIBLEViewGONE = 0;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.valdetia.biker.view.GoOfflineButton.ViewModel vm = mVm;
        // isOnline
        boolean isOnline = mIsOnline;

        // Mask 0x5 means vm or full rebind. The listener object is created once and reused.
        // setValue hands it back only for a non-null model, so a null vm clears the root's click
        // handler.
        if ((dirtyFlags & 0x5L) != 0) {
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // read vm::goOffline
                VmGoOfflineAndroidxDatabindingViewDataBindingNoArgUnitNull = (((mVmGoOfflineAndroidxDatabindingViewDataBindingNoArgUnitNull == null) ? (mVmGoOfflineAndroidxDatabindingViewDataBindingNoArgUnitNull = new OnClickListenerImpl()) : mVmGoOfflineAndroidxDatabindingViewDataBindingNoArgUnitNull).setValue(vm));
            }
        }
        // Example: setIsOnline(false) leaves the flags at 0x2, which hits 0x6 but not 0x5. Only
        // the child's visibility changes, to GONE, and the listener is untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if(isOnline) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read isOnline ? View.VISIBLE : View.GONE
            isOnlineViewVISIBLEViewGONE = ((isOnline) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView0.setOnClickListener(VmGoOfflineAndroidxDatabindingViewDataBindingNoArgUnitNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView1.setVisibility(isOnlineViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.GoOfflineButton.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.GoOfflineButton.ViewModel value) {
            this.value = value;
            // Null for a null model tells the caller to install no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model most recently passed to setValue.
            this.value.goOffline(arg0); 
        }
    }

}

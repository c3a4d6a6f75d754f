/*
 * Implements the go-online button binding over a single RelativeLayout root, the only slot
 * mapBindings returns. setVm and setIsOffline each set a dirty bit and request a rebind.
 * executeBindings then sets the root's visibility from the offline flag and its click listener
 * from the model. The listener calls goOnline on the model. invalidateAll forces both updates.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewGoOnlineButtonBindingImpl extends ViewGoOnlineButtonBinding  {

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
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmGoOnlineAndroidxDatabindingViewDataBindingNoArgUnitNull;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewGoOnlineButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewGoOnlineButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only ids 35 and 74 are handled, and any other id returns false. A null value for the
        // boolean id fails when it is unboxed.
        if (35 == variableId) {
            setVm((com.valdetia.biker.view.GoOnlineButton.ViewModel) variable);
        }
        else if (74 == variableId) {
            setIsOffline((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.view.GoOnlineButton.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsOffline(boolean IsOffline) {
        this.mIsOffline = IsOffline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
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
        // vm
        com.valdetia.biker.view.GoOnlineButton.ViewModel vm = mVm;
        // vm!=null
        boolean vmJavaLangObjectNull = false;
        // vm::goOnline
        android.view.View.OnClickListener vmGoOnlineAndroidxDatabindingViewDataBindingNoArgUnitNull = null;
        // isOffline ? View.VISIBLE : View.GONE
        int isOfflineViewVISIBLEViewGONE = 0;
        // isOffline
        boolean isOffline = mIsOffline;

        // Mask 0x5 means vm or full rebind. The listener object is reused, and a null vm leaves
        // the local listener null, so the root's click handler is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // read vm::goOnline
                vmGoOnlineAndroidxDatabindingViewDataBindingNoArgUnitNull = (((mVmGoOnlineAndroidxDatabindingViewDataBindingNoArgUnitNull == null) ? (mVmGoOnlineAndroidxDatabindingViewDataBindingNoArgUnitNull = new OnClickListenerImpl()) : mVmGoOnlineAndroidxDatabindingViewDataBindingNoArgUnitNull).setValue(vm));
            }
        }
        // Example: setIsOffline(true) leaves the flags at 0x2, so the root becomes VISIBLE and the
        // listener is untouched because 0x2 & 0x5 is zero.
        if ((dirtyFlags & 0x6L) != 0) {
            if(isOffline) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read isOffline ? View.VISIBLE : View.GONE
            isOfflineViewVISIBLEViewGONE = ((isOffline) ? (View.VISIBLE) : (View.GONE));
        }
        // Both updates target the same root view. Visibility follows isOffline and the click
        // handler follows vm, so a view set to GONE keeps its handler.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView0.setVisibility(isOfflineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView0.setOnClickListener(vmGoOnlineAndroidxDatabindingViewDataBindingNoArgUnitNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.GoOnlineButton.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.GoOnlineButton.ViewModel value) {
            this.value = value;
            // Null for a null model tells the caller to install no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model most recently passed to setValue.
            this.value.goOnline(arg0); 
        }
    }

}

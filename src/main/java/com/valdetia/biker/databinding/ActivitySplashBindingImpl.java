/*
 * Binds the splash screen's retry button and progress bar to a SplashActivityVM and a showError
 * flag. Each setter records its input as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views that depend on them. showError switches the button and progress bar in opposite
 * directions, and vm supplies the button's click target through one reused listener object.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions go to binding slots 3 to 5; slots 0 to 2 hold the
        // tagged views that carry expressions.
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.iv_app_slogan, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomButton mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    private OnClickListenerImpl mVmRetryAndroidViewViewOnClickListener;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange simply
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valdetia.biker.view.customWidget.CustomButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 acts as the all-bit: it falls inside both masks, 0xa and 0xc, so every block
                // in executeBindings runs on the next pass.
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
        // Ids 28, 14 and 35 select loading, showError and vm. Any other id leaves the state
        // unchanged and returns false.
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (14 == variableId) {
            setShowError((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.SplashActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setShowError(boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the visibility block, because 0x2 & 0xc is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.SplashActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 limits the next pass to the click listener, because 0x4 & 0xa is zero.
            mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        boolean showError = mShowError;
        com.valdetia.biker.viewmodel.activity.SplashActivityVM vm = mVm;
        android.view.View.OnClickListener vmRetryAndroidViewViewOnClickListener = null;
        int vmShowErrorViewVISIBLEViewGONE = 0;
        int showErrorViewGONEViewVISIBLE = 0;

        // Example: after setShowError(true) alone, dirtyFlags is 0x2. This block runs and yields
        // button VISIBLE and progress bar GONE, while the listener block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(showError) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read showError ? View.VISIBLE : View.GONE
                vmShowErrorViewVISIBLEViewGONE = ((showError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showError ? View.GONE : View.VISIBLE
                showErrorViewGONEViewVISIBLE = ((showError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null vm the local listener stays null, and setOnClickListener(null)
                // removes the button's handler. Otherwise the single cached OnClickListenerImpl is
                // repointed at the new vm.
                if (vm != null) {
                    // read vm::retry
                    vmRetryAndroidViewViewOnClickListener = (((mVmRetryAndroidViewViewOnClickListener == null) ? (mVmRetryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmRetryAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(vmRetryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(vmShowErrorViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(showErrorViewGONEViewVISIBLE);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null model, so on the path shown the button only receives
         * this listener while a vm is set.
         */
        private com.valdetia.biker.viewmodel.activity.SplashActivityVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.SplashActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.retry(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): showError
        flag 2 (0x4L): vm
      flag mapping end*/
}

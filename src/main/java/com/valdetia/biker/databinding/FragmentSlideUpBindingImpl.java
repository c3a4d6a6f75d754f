/*
 * Keeps a slide-up panel's views in step with one view model and three boolean variables. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings then reads and clears the flags in one step and updates only the views
 * whose mask matches. Changes to the switch's checked state come back through
 * _internalCallbackOnCheckedChanged and go to the view model. Clicks on mboundView3 go through one
 * OnClickListenerImpl that is reused on every pass. The constructor calls invalidateAll so that
 * the first pass writes every view at least once.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class FragmentSlideUpBindingImpl extends FragmentSlideUpBinding implements com.valdetia.biker.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_panel_preview, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Created on the first pass that finds a non-null view model, then reused and pointed at
     * whichever view model is current.
     */
    private com.valdetia.biker.databinding.FragmentSlideUpBindingImpl.OnClickListenerImpl mVmGotoBarcodeFlowAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 needForZoneFlag, 0x2 currentZoneState, 0x4 vm, 0x8 isOffline, 0x10 full rebind.
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public FragmentSlideUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 hold the tagged views kept in the fields above, and index 5
        // comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSlideUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valdetia.biker.generated.callback.OnCheckedChangeListener(this, 1);
        // Marks everything dirty, so the first pass sets both visibilities, the checked state and
        // both listeners even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask in executeBindings, so this
                // one bit already covers each view and any single-variable bits are no longer
                // needed.
                mDirtyFlags = 0x10L;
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
        // Any id not listed returns false, which tells the caller this layout has no such
        // variable. For the boolean ids, a null value fails when it is unboxed, and a value of the
        // wrong type fails with ClassCastException.
        if (33 == variableId) {
            setNeedForZoneFlag((boolean) variable);
        }
        else if (58 == variableId) {
            setCurrentZoneState((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.fragment.SlideUpFragmentVM) variable);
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
    public void setNeedForZoneFlag(boolean NeedForZoneFlag) {
        this.mNeedForZoneFlag = NeedForZoneFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding about the change, using the same id that setVariable
        // accepts.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCurrentZoneState(boolean CurrentZoneState) {
        this.mCurrentZoneState = CurrentZoneState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.SlideUpFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsOffline(boolean IsOffline) {
        this.mIsOffline = IsOffline;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed to super is 0, so
        // nothing reported here causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs after this point sets
            // fresh bits and gets its own later pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean needForZoneFlag = mNeedForZoneFlag;
        boolean currentZoneState = mCurrentZoneState;
        com.valdetia.biker.viewmodel.fragment.SlideUpFragmentVM vm = mVm;
        int vmNeedForZoneFlagViewVISIBLEViewGONE = 0;
        boolean isOffline = mIsOffline;
        int isOfflineViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmGotoBarcodeFlowAndroidViewViewOnClickListener = null;

        // Mask 0x11 matches when needForZoneFlag changed or on a full rebind. For example, after
        // only setIsOffline(true) the flags are 0x8, so only the 0x18 blocks run: mboundView4
        // becomes GONE and mboundView1 is left as it was.
        if ((dirtyFlags & 0x11L) != 0) {
            // read needForZoneFlag ? View.VISIBLE : View.GONE
            vmNeedForZoneFlagViewVISIBLEViewGONE = ((needForZoneFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null view model the listener stays null, so mboundView3 is given no click
                // listener.
                if (vm != null) {
                    // read vm::gotoBarcodeFlow
                    vmGotoBarcodeFlowAndroidViewViewOnClickListener = (((mVmGotoBarcodeFlowAndroidViewViewOnClickListener == null) ? (mVmGotoBarcodeFlowAndroidViewViewOnClickListener = new com.valdetia.biker.databinding.FragmentSlideUpBindingImpl.OnClickListenerImpl()) : mVmGotoBarcodeFlowAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read isOffline ? View.GONE : View.VISIBLE
            isOfflineViewGONEViewVISIBLE = ((isOffline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView1.setVisibility(vmNeedForZoneFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, currentZoneState);
        }
        // Runs only on a full rebind. The checked-change listener depends on no variable, so it is
        // installed once and left in place. Its inverse-binding listener is null, so toggling the
        // switch does not write back into currentZoneState.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView3.setOnClickListener(vmGotoBarcodeFlowAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setVisibility(isOfflineViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.valdetia.biker.viewmodel.fragment.SlideUpFragmentVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The view model is read when the event happens, not at bind time, so a toggle made before
        // setVm is simply ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Only the new checked state is passed on; the button and the source id are dropped.
            vm.onCheckedChanged(callbackArg_1);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.fragment.SlideUpFragmentVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.fragment.SlideUpFragmentVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoBarcodeFlow(arg0); 
        }
    }
}

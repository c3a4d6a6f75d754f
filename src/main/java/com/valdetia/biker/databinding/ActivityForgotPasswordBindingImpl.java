/*
 * Binds the forgot-password layout to a ForgotPasswordActivityVM and to loading and isValid flags.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and pushes only the affected values into the views. The bits
 * are 0x1 for loading, 0x2 for vm, 0x8 for isValid and 0x10 for a full refresh. Text typed into
 * etMobile reaches the view model through textWatcher and _internalCallbackOnTextChanged, while
 * the back and recover buttons call the view model through reusable click listener objects.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

/**
 * Implements the text-changed listener interface so this instance can be handed, with id 1, to the
 * OnTextChanged callback built in the constructor.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.valdetia.biker.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only main_toolbar is looked up by id, at slot 5 of the bindings array; mapBindings fills
        // the other slots from the layout's binding tags, which the constructor then clears with
        // setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomButton btnRecover;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView loadingIndicator;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged textWatcher;
    /**
     * Created on first use and reused on later rebinds; setValue only re-points it at the current
     * vm, so a new vm does not allocate a new listener.
     */
    private com.valdetia.biker.databinding.ActivityForgotPasswordBindingImpl.OnClickListenerImpl backClickListener;
    private com.valdetia.biker.databinding.ActivityForgotPasswordBindingImpl.OnClickListenerImpl1 recoverClickListener;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 back image, 2 mobile field, 3 recover button, 4 loading indicator,
        // 5 toolbar; the count must be the highest index used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valdetia.biker.view.customWidget.CustomEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the binding tag that mapBindings used to find each view, so the tag does not stay
        // on the view.
        this.etMobile.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.btnRecover = (com.valdetia.biker.view.customWidget.CustomButton) bindings[3];
        this.btnRecover.setTag(null);
        this.loadingIndicator = (com.wang.avi.AVLoadingIndicatorView) bindings[4];
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        // listeners
        textWatcher = new com.valdetia.biker.generated.callback.OnTextChanged(this, 1);
        // Schedules the first bind; the 0x10 bit it sets is the only one that attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every block in
                // executeBindings tests a mask that contains it (0x11, 0x12, 0x18 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The (boolean) cast unboxes, so a null value for id 28, 60 or 61 throws
        // NullPointerException; an unmatched id returns false so the caller knows this layout has
        // no such variable.
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.ForgotPasswordActivityVM) variable);
        }
        else if (60 == variableId) {
            setShowPass((boolean) variable);
        }
        else if (61 == variableId) {
            setIsValid((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        // The field is written before the dirty bit is set, so the rebind that requestRebind
        // schedules reads the new value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.ForgotPasswordActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setShowPass(boolean ShowPass) {
        this.mShowPass = ShowPass;
    }
    public void setIsValid(boolean IsValid) {
        this.mIsValid = IsValid;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    public void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        com.valdetia.biker.viewmodel.activity.ForgotPasswordActivityVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The vm is read once into a local, so the null check and the call use the same object;
        // with no vm the typed text is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onUsernameTextChanged(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during the bind sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        com.valdetia.biker.viewmodel.activity.ForgotPasswordActivityVM vm = mVm;
        int vmPasswordLoadingViewVISIBLEViewGONE = 0;
        int vmPasswordLoadingViewVISIBLEViewGONE1 = 0;
        boolean isValid = mIsValid;
        com.valdetia.biker.databinding.ActivityForgotPasswordBindingImpl.OnClickListenerImpl androidViewViewOnClickVm = null;
        com.valdetia.biker.databinding.ActivityForgotPasswordBindingImpl.OnClickListenerImpl1 androidViewViewOnClickVmAndroidViewViewOnClick1 = null;

        // The 0x11 mask means loading changed or a full refresh. For example, loading true gives
        // the indicator VISIBLE and the button GONE, and false gives the reverse.
        if ((dirtyFlags & 0x11L) != 0) {



                if (loading) {

                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {

                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            vmPasswordLoadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            vmPasswordLoadingViewVISIBLEViewGONE1 = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The 0x12 mask means vm changed or a full refresh; with a null vm both listeners stay
        // null, and the setOnClickListener calls below then remove the earlier ones.
        if ((dirtyFlags & 0x12L) != 0) {



                if (vm != null) {
                    // read androidViewViewOnClick(vm)
                    androidViewViewOnClickVm = (((backClickListener == null) ? (backClickListener = new com.valdetia.biker.databinding.ActivityForgotPasswordBindingImpl.OnClickListenerImpl()) : backClickListener).setValue(vm));
                    // read androidViewViewOnClick1(vm)
                    androidViewViewOnClickVmAndroidViewViewOnClick1 = (((recoverClickListener == null) ? (recoverClickListener = new com.valdetia.biker.databinding.ActivityForgotPasswordBindingImpl.OnClickListenerImpl1()) : recoverClickListener).setValue(vm));
                }
        }
        // Runs only on a full refresh, because the watcher object never changes and needs
        // attaching just once.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)this.textWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivBack.setOnClickListener(androidViewViewOnClickVm);
            this.btnRecover.setOnClickListener(androidViewViewOnClickVmAndroidViewViewOnClick1);
        }
        // The 0x18 mask means isValid changed or a full refresh; the button is enabled exactly
        // when isValid is true.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnRecover.setEnabled(isValid);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnRecover.setVisibility(vmPasswordLoadingViewVISIBLEViewGONE1);
            this.loadingIndicator.setVisibility(vmPasswordLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.ForgotPasswordActivityVM value;
        /**
         * Returns null for a null vm, so a view is only ever given a listener that holds a vm to
         * call.
         */
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.ForgotPasswordActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the vm's back handler.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.ForgotPasswordActivityVM value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.viewmodel.activity.ForgotPasswordActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the vm's passwordRecover handler.
            this.value.passwordRecover(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Drives the login screen from five inputs: loading state, version text, view model, validity flag
 * and password-visibility flag. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then updates only the views tied to the set bits. It swaps
 * the login button for the loading indicator, masks or reveals the password along with its eye
 * icon, enables login by validity and writes the version. Four cached click listeners forward taps
 * to the view model. Two text-change callbacks, attached once, forward typed national code and
 * password through _internalCallbackOnTextChanged.
 */
package com.valdetia.biker.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

/**
 * Implementing the listener lets both text callbacks route back into this binding, tagged with
 * their source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.valdetia.biker.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new android.util.SparseIntArray();
        // executeBindings never updates warningView, so this entry maps its id to slot 9, letting
        // mapBindings still capture it for the public field.
        sViewIds.put(R.id.warningView, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.ImageView domainImage;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomButton loginButton;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView loadingIndicator;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView forgotPasswordText;
    @NonNull
    private final android.widget.LinearLayout supportLayout;
    @NonNull
    private final android.widget.TextView versionText;
    // cached click listeners
    private OnClickListenerImpl domainListener;
    private OnClickListenerImpl1 loginListener;
    private OnClickListenerImpl2 supportListener;
    private OnClickListenerImpl3 forgotPasswordListener;
    // text change callbacks
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 8 are the bound views and 9 is warningView, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent stores the two edit fields and the warning view from slots 2, 3 and 9. Only
        // the edit fields have their tags cleared, since warningView is located by id.
        super(bindingComponent, root, 0
            , (com.valdetia.biker.view.customWidget.CustomEditText) bindings[2]
            , (com.valdetia.biker.view.customWidget.CustomEditText) bindings[3]
            , (com.valdetia.biker.view.WarningView) bindings[9]
            );
        this.editNationalCode.setTag(null);
        this.editPassword.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.domainImage = (android.widget.ImageView) bindings[1];
        this.domainImage.setTag(null);
        this.loginButton = (com.valdetia.biker.view.customWidget.CustomButton) bindings[4];
        this.loginButton.setTag(null);
        this.loadingIndicator = (com.wang.avi.AVLoadingIndicatorView) bindings[5];
        this.loadingIndicator.setTag(null);
        this.forgotPasswordText = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[6];
        this.forgotPasswordText.setTag(null);
        this.supportLayout = (android.widget.LinearLayout) bindings[7];
        this.supportLayout.setTag(null);
        this.versionText = (android.widget.TextView) bindings[8];
        this.versionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valdetia.biker.generated.callback.OnTextChanged(this, 1);
        mCallback2 = new com.valdetia.biker.generated.callback.OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings, so the first pass runs
                // every block, including the one-time watcher setup.
                mDirtyFlags = 0x20L;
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
        // Id mapping: 28 loading, 31 version, 35 vm, 61 isValid, 60 showPass; anything else
        // returns false. A null for any boolean id throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (31 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.LoginActivityVM) variable);
        }
        else if (61 == variableId) {
            setIsValid((boolean) variable);
        }
        else if (60 == variableId) {
            setShowPass((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Each setter owns one bit (0x1 here) and sets it under the lock that executeBindings
            // also holds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.LoginActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsValid(boolean IsValid) {
        this.mIsValid = IsValid;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setShowPass(boolean ShowPass) {
        this.mShowPass = ShowPass;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared atomically, so a setter called meanwhile sets its bit
        // again and triggers a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingLoadingButtonVisibleLoadingIndicatorVisible = 0;
        boolean loading = mLoading;
        java.lang.String version = mVersion;
        com.valdetia.biker.viewmodel.activity.LoginActivityVM vm = mVm;
        boolean isValid = mIsValid;
        boolean showPass = mShowPass;
        int vmLoadingLoadingButtonVisibleLoadingIndicatorVisible1 = 0;
        OnClickListenerImpl vmSetDomainListener = null;
        OnClickListenerImpl1 vmLoginListener = null;
        OnClickListenerImpl2 vmCallSupportListener = null;
        OnClickListenerImpl3 vmForgotPasswordListener = null;
        Drawable showPassDrawable = null;
        int passwordInputType = 0;

        // Mask 0x21 is the loading or initial bit. With loading true the button gets GONE and the
        // indicator VISIBLE; with false the reverse, so exactly one of the two shows.
        if ((dirtyFlags & 0x21L) != 0) {

                if (loading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            // read !loading
            vmLoadingLoadingButtonVisibleLoadingIndicatorVisible = ((!loading) ? View.VISIBLE : View.GONE);
            // read loading ? View.VISIBLE : View.GONE
            vmLoadingLoadingButtonVisibleLoadingIndicatorVisible1 = ((loading) ? View.VISIBLE : View.GONE);
        }
        // Mask 0x24 is the vm or initial bit. All four listeners are rebound to the same view
        // model; a null model leaves all four locals null, which clears the click handlers below.
        if ((dirtyFlags & 0x24L) != 0) {
            if (vm != null) {
                // reuse the cached listeners, bound to the current view model
                vmSetDomainListener = ((domainListener == null) ? (domainListener = new OnClickListenerImpl()) : domainListener).setValue(vm);
                vmLoginListener = ((loginListener == null) ? (loginListener = new OnClickListenerImpl1()) : loginListener).setValue(vm);
                vmCallSupportListener = ((supportListener == null) ? (supportListener = new OnClickListenerImpl2()) : supportListener).setValue(vm);
                vmForgotPasswordListener = ((forgotPasswordListener == null) ? (forgotPasswordListener = new OnClickListenerImpl3()) : forgotPasswordListener).setValue(vm);
            }
        }

        // Mask 0x30 is the showPass or initial bit. showPass true picks ic_eye_off with plain
        // TYPE_CLASS_TEXT, so the text is readable; false picks ic_show_password with the password
        // variation, so input is masked.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(showPass) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read showPass ? R.drawable.ic_eye_off : R.drawable.ic_show_password
            showPassDrawable = ((showPass) ? getDrawableFromResource(editPassword, R.drawable.ic_eye_off) : getDrawableFromResource(editPassword, R.drawable.ic_show_password));

            if((dirtyFlags & 0x30L) != 0) {
                if(!showPass) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read !showPass ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT
            passwordInputType = ((!showPass) ? android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD : android.text.InputType.TYPE_CLASS_TEXT);
        }
        // Watchers are attached only on the initial bit. The callbacks read mVm at event time, so
        // a later setVm needs no rewiring; only the on-text-changed slot is filled.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNationalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The icon and the input type are applied in the same step, so the eye image always
            // matches the masking state.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.editPassword, showPassDrawable);
            if(getBuildSdkInt() >= 3) {
                editPassword.setInputType(passwordInputType);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.domainImage.setOnClickListener(vmSetDomainListener);
            this.forgotPasswordText.setOnClickListener(vmForgotPasswordListener);
            this.loginButton.setOnClickListener(vmLoginListener);
            this.supportLayout.setOnClickListener(vmCallSupportListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 is the isValid or initial bit. Enabling follows isValid alone, while the
            // loading state separately hides the button.
            this.loginButton.setEnabled(isValid);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.loadingIndicator.setVisibility(vmLoadingLoadingButtonVisibleLoadingIndicatorVisible1);
            this.loginButton.setVisibility(vmLoadingLoadingButtonVisibleLoadingIndicatorVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, version);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Only the changed text is forwarded; the remaining three integer arguments are dropped.
        // While no view model is set, the event is ignored.
        switch (sourceId) {
            case 1: {
                // national code field
                com.valdetia.biker.viewmodel.activity.LoginActivityVM vm = mVm;
                if (vm != null) {
                    vm.onUsernameTextChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // password field
                com.valdetia.biker.viewmodel.activity.LoginActivityVM vm = mVm;
                if (vm != null) {
                    vm.onPasswordTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 loading, 0x2 version, 0x4 vm, 0x8 isValid, 0x10 showPass, 0x20 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Each listener class forwards to one view-model method: this one calls setDomain with the
     * tapped view. setValue returns null for a null model, so no listener is installed without
     * one.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.LoginActivityVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.LoginActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setDomain(arg0); 
        }
    }
    /**
     * Same pattern as the class above, forwarding the login button tap to login.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.LoginActivityVM value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.viewmodel.activity.LoginActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.login(arg0); 
        }
    }
    /**
     * Same pattern, forwarding the support layout tap to callSupport.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.LoginActivityVM value;
        public OnClickListenerImpl2 setValue(com.valdetia.biker.viewmodel.activity.LoginActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.callSupport(arg0); 
        }
    }
    /**
     * Same pattern, forwarding the forgot-password tap to forgotPassword.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.LoginActivityVM value;
        public OnClickListenerImpl3 setValue(com.valdetia.biker.viewmodel.activity.LoginActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgotPassword(arg0); 
        }
    }
}

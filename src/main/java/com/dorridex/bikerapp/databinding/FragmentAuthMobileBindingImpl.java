/*
 * Binds the mobile-number login screen's views to four variables: a debug flag, a monitor flag,
 * the login configuration and the hosting fragment. It also routes clicks and text edits back to
 * that fragment. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views that depend on them. Listener objects carry a source id, which the two _internalCallback
 * methods use to call fragment methods, doing nothing while no fragment is set.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;
import com.valdetia.biker.generated.callback.AfterTextChanged;

public class FragmentAuthMobileBindingImpl extends FragmentAuthMobileBinding implements AfterTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views the bindings array must hold even though no expression uses them, at indices
        // 8 to 13. Indices 0 to 7 hold the views the constructor un-tags, so the array needs 14
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 8);
        sViewsWithIds.put(R.id.group_auth_sheet, 9);
        sViewsWithIds.put(R.id.ll_auth_mobile, 10);
        sViewsWithIds.put(R.id.inputlayout_mobile, 11);
        sViewsWithIds.put(R.id.group_login_buttons, 12);
        sViewsWithIds.put(R.id.group_login_buttons2, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    /**
     * Text watcher for the mobile input, created with source id 3 and handled by
     * _internalCallbackAfterTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    /**
     * Created on the first bind that has a fragment and then reused; later binds only swap the
     * fragment it forwards to.
     */
    private OnClickListenerImpl mViewOnLoginButtonClickAndroidViewViewOnClickListener;

    public FragmentAuthMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array by walking the inflated layout; the private
        // constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAuthMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order in these casts must match the parameter order of the superclass
        // constructor, which stores each view in its public field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[7]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[5]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.valdetia.bikerapp.common.widget.SnappTextInputLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // These tags were only needed by mapBindings to find the views, so they are cleared here
        // and left free for other uses.
        this.btnClose.setTag(null);
        this.btnEnvConfig.setTag(null);
        this.btnJoinBox.setTag(null);
        this.btnLogin.setTag(null);
        this.btnLoginPrimary.setTag(null);
        this.btnLoginSecondary.setTag(null);
        this.inputMobile.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so lookups by root view can return it later.
        setRootTag(root);
        // listeners
        mCallback205 = new AfterTextChanged(this, 3);
        // Source ids match the cases in _internalCallbackOnClick: 1 is the environment config
        // button, 2 is close, 4 is a click on the mobile input and 5 is the join button.
        mCallback203 = new OnClickListener(this, 1);
        mCallback207 = new OnClickListener(this, 5);
        mCallback206 = new OnClickListener(this, 4);
        mCallback204 = new OnClickListener(this, 2);
        // Sets only bit 0x10, but every mask tested in executeBindings includes that bit. The
        // first pass therefore refreshes every view and also attaches the fixed listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters running on other threads while a bind pass
        // reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still shows stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id; for example, setVariable(68, Boolean.TRUE) ends in
        // setIsMonitor(true). Unknown ids return false and leave all state unchanged.
        boolean variableSet = true;
        if (50 == variableId) {
            setIsDebug((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setIsMonitor((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setLoginConfig((com.dorridex.bikerapp.data.model.response.LoginConfigResponse) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.auth.AuthMobileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter runs the same steps in the same order: store the value, set its own dirty bit
     * under the lock, notify property observers, then schedule a rebind. isDebug uses bit 0x1,
     * isMonitor 0x2, loginConfig 0x4 and view 0x8.
     */
    public void setIsDebug(boolean IsDebug) {
        this.mIsDebug = IsDebug;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setIsMonitor(boolean IsMonitor) {
        this.mIsMonitor = IsMonitor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setLoginConfig(@Nullable com.dorridex.bikerapp.data.model.response.LoginConfigResponse LoginConfig) {
        this.mLoginConfig = LoginConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setView(@Nullable com.dorridex.bikerapp.presentation.auth.AuthMobileFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields here, so changes inside a bound object never trigger a
        // rebind; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags together means a setter call that lands during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isDebugViewVISIBLEViewGONE = 0;
        // Fields are copied into locals so that one pass works from a single consistent snapshot
        // of the variables.
        com.dorridex.bikerapp.data.model.response.LoginConfigResponse loginConfig = mLoginConfig;
        int loginConfigHasMultipleLoginMethodsViewVISIBLEViewGONE = 0;
        int loginConfigHasMultipleLoginMethodsViewGONEViewVISIBLE = 0;
        java.lang.String loginConfigPrimaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigPrimaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigPrimaryLoginMethodTitleViewDotGetContextGetString20 = null;
        java.lang.String loginConfigSecondaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigSecondaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigSecondaryLoginMethodTitleViewDotGetContextGetString21 = null;
        boolean loginConfigHasMultipleLoginMethods = false;
        com.dorridex.bikerapp.presentation.auth.AuthMobileFragment view = mView;
        boolean isDebug = mIsDebug;
        java.lang.String rootJavaLangStringButtonENVCONFIGJavaLangString = null;
        OnClickListenerImpl viewOnLoginButtonClickAndroidViewViewOnClickListener = null;
        boolean isMonitor = mIsMonitor;

        // Mask 0x11 covers a change to isDebug and the first bind. For example, isDebug false
        // gives GONE for the environment config button.
        if ((dirtyFlags & 0x11L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (isDebug) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // the environment config button is only shown in debug mode
            isDebugViewVISIBLEViewGONE = ((isDebug) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (isMonitor) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // The label comes from the button's own resources. Monitor mode uses
            // build_config_title and all other cases use btn_title_env_config.
            rootJavaLangStringButtonENVCONFIGJavaLangString = ((isMonitor) ? (this.btnEnvConfig.getResources().getString(R.string.build_config_title)) : (this.btnEnvConfig.getResources().getString(R.string.btn_title_env_config)));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= 0x1000L;
            }
        }
        // Mask 0x14 covers a change to loginConfig and the first bind. With a null config the flag
        // stays false and both titles stay null. The primary and secondary buttons are then
        // hidden, and the single login button is shown with no text.
        if ((dirtyFlags & 0x14L) != 0) {
            if (loginConfig != null) {
                loginConfigHasMultipleLoginMethods = loginConfig.getHasMultipleLoginMethods();
                loginConfigSecondaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigSecondaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigSecondaryLoginMethodTitleViewDotGetContextGetString21 = loginConfig.getSecondaryLoginMethodTitle(getRoot().getContext());
                loginConfigPrimaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigPrimaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigPrimaryLoginMethodTitleViewDotGetContextGetString20 = loginConfig.getPrimaryLoginMethodTitle(getRoot().getContext());
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (loginConfigHasMultipleLoginMethods) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // The two visibilities are always opposites. For example, hasMultipleLoginMethods true
            // gives VISIBLE for the primary and secondary buttons and GONE for btnLogin.
            boolean noMultipleLoginMethods = !loginConfigHasMultipleLoginMethods;
            // primary/secondary buttons when several login methods exist, the single login button otherwise
            loginConfigHasMultipleLoginMethodsViewVISIBLEViewGONE = ((loginConfigHasMultipleLoginMethods) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x14L) != 0) {
                if (noMultipleLoginMethods) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            loginConfigHasMultipleLoginMethodsViewGONEViewVISIBLE = ((noMultipleLoginMethods) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 covers a change to view and the first bind. With no fragment the listener
        // stays null, so the three login buttons lose their click listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            if (view != null) {
                // Creates the shared listener only once, then points it at the current fragment.
                // setValue returns the listener itself because view is known to be non-null here.
                viewOnLoginButtonClickAndroidViewViewOnClickListener = (((mViewOnLoginButtonClickAndroidViewViewOnClickListener == null) ? (mViewOnLoginButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnLoginButtonClickAndroidViewViewOnClickListener).setValue(view));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnEnvConfig.setVisibility(isDebugViewVISIBLEViewGONE);
        }
        // This block runs only on the first bind. These listeners do not depend on any variable,
        // because the callbacks read mView only when an event arrives.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnClose.setOnClickListener(mCallback204);
            this.btnEnvConfig.setOnClickListener(mCallback203);
            this.btnJoinBox.setOnClickListener(mCallback207);
            this.btnJoinBox.setVisibility(android.view.View.VISIBLE);
            this.inputMobile.setOnClickListener(mCallback206);
            // Only the after-text hook is installed; the before and on-text hooks and the inverse
            // binding listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback205, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three login buttons share one listener. The fragment's onLoginButtonClick
            // receives the clicked view as its argument.
            this.btnLogin.setOnClickListener(viewOnLoginButtonClickAndroidViewViewOnClickListener);
            this.btnLoginPrimary.setOnClickListener(viewOnLoginButtonClickAndroidViewViewOnClickListener);
            this.btnLoginSecondary.setOnClickListener(viewOnLoginButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnLogin.setVisibility(loginConfigHasMultipleLoginMethodsViewGONEViewVISIBLE);
            // btnLogin and btnLoginPrimary both show the primary method title; only their
            // visibility differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, loginConfigPrimaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigPrimaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigPrimaryLoginMethodTitleViewDotGetContextGetString20);
            this.btnLoginPrimary.setVisibility(loginConfigHasMultipleLoginMethodsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLoginPrimary, loginConfigPrimaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigPrimaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigPrimaryLoginMethodTitleViewDotGetContextGetString20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLoginSecondary, loginConfigSecondaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigSecondaryLoginMethodTitleViewDotGetContextJavaLangStringLoginConfigSecondaryLoginMethodTitleViewDotGetContextGetString21);
            this.btnLoginSecondary.setVisibility(loginConfigHasMultipleLoginMethodsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEnvConfig, rootJavaLangStringButtonENVCONFIGJavaLangString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        
        // mView is read when the click happens, not when the listener was bound. A fragment set
        // after binding therefore still gets events, and clicks with no fragment do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.dorridex.bikerapp.presentation.auth.AuthMobileFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onEnvConfigButtonClick();
                }
                break;
            }
            // The close button calls navigateUp through the base fragment type.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.dorridex.bikerapp.presentation.BikerBaseFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.navigateUp();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.dorridex.bikerapp.presentation.auth.AuthMobileFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onMobileInputClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.dorridex.bikerapp.presentation.auth.AuthMobileFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onJoinValdeTiaButtonClick();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because id 3 is the only text watcher in this binding.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dorridex.bikerapp.presentation.auth.AuthMobileFragment view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            // Passes the field's live Editable content straight to the fragment.
            view.onMobileInputChanged(callbackArg_0);
        }
    }
    /**
     * Forwards clicks to onLoginButtonClick on whichever fragment setValue stored last.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorridex.bikerapp.presentation.auth.AuthMobileFragment value;
        public OnClickListenerImpl setValue(com.dorridex.bikerapp.presentation.auth.AuthMobileFragment value) {
            this.value = value;
            // Returns null for a null fragment, so a caller that assigns the result ends up
            // attaching no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDebug
        flag 1 (0x2L): isMonitor
        flag 2 (0x4L): loginConfig
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}

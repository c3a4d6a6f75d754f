/*
 * Wires the mobile-login screen to its fragment. A debug flag shows or hides the environment
 * button, a login configuration sets the titles of the login buttons and which of them are
 * visible, and the fragment receives clicks and text changes. Setters store a value, set one of
 * the low dirty bits and request a rebind. executeBindings snapshots the bits and recomputes only
 * the blocks whose mask they hit, and 0x8 forces all of them. Fixed callbacks are attached once
 * and look up mView when an event fires, while the three login buttons share an
 * OnClickListenerImpl that is repointed whenever the fragment changes.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.generated.callback.TextCallbacks;

public class FragmentAuthMobileBindingImpl extends FragmentAuthMobileBinding implements ClickCallback.Listener,
    TextCallbacks.AfterTextChangedCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 13 of the 14-slot bindings array come from these view ids; slots 0 to 7 hold
        // the root and the views that carry bindings.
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
    /**
     * Source id 5, attached to btnJoinBox; it leads to openJoinUrl.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 3, the after-text callback on inputMobile; no click case uses 3.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback8;
    /**
     * Source id 1, attached to btnEnvConfig; it leads to openHelpScreen.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 4, attached to inputMobile as a click listener; it leads to onMobileInputClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 2, attached to btnClose; it leads to goBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private OnClickListenerImpl mViewOnLoginButtonClickAndroidViewViewOnClickListener;

    public FragmentAuthMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAuthMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order: slot 2 is btnClose,
        // 1 btnEnvConfig, 4 btnJoinBox, 7 btnLogin, 5 and 6 the primary and secondary buttons, and
        // 3 inputMobile; a slot holding another view type fails its cast.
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
        this.btnClose.setTag(null);
        this.btnEnvConfig.setTag(null);
        this.btnJoinBox.setTag(null);
        this.btnLogin.setTag(null);
        this.btnLoginPrimary.setTag(null);
        this.btnLoginSecondary.setTag(null);
        this.inputMobile.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 5);
        mCallback8 = new TextCallbacks(this, 3);
        mCallback3 = new ClickCallback(this, 1);
        mCallback7 = new ClickCallback(this, 4);
        mCallback4 = new ClickCallback(this, 2);
        // Replaces the all-ones start value with 0x8, so the first pass attaches every listener
        // and computes every visibility and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 41 unboxes the value, so passing null for it throws NullPointerException; unknown ids
        // return false and leave the binding unchanged.
        boolean variableSet = true;
        if (41 == variableId) {
            setIsDebug((boolean) variable);
        }
        else if (65 == variableId) {
            setLoginConfig((com.valdetia.bikerapp.data.model.response.LoginConfigResponse) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.auth.AuthMobileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDebug(boolean IsDebug) {
        this.mIsDebug = IsDebug;
        synchronized(this) {
            // 0x1 selects the environment-button visibility block in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setLoginConfig(@Nullable com.valdetia.bikerapp.data.model.response.LoginConfigResponse LoginConfig) {
        this.mLoginConfig = LoginConfig;
        synchronized(this) {
            // 0x2 selects the block that sets titles and visibility for the three login buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.auth.AuthMobileFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 selects the block that repoints the shared login-button listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRootGetVisibility = 0;
        java.lang.String loginConfigGetSecondaryLoginMethodTitleRootContext = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsDebugRootGetVisibility = 0;
        int loginConfigHasMultipleLoginMethodsRootGetVisibility = 0;
        boolean loginConfigGetHasMultipleLoginMethods = false;
        java.lang.String loginConfigGetPrimaryLoginMethodTitleRootContext = null;
        boolean loginConfigJavaLangObjectNull = false;
        int loginConfigGetHasMultipleLoginMethodsRootGetVisibility = 0;
        // Bits are taken and cleared under the lock, so a setter racing with the pass leaves its
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDebug = mIsDebug;
        com.valdetia.bikerapp.data.model.response.LoginConfigResponse loginConfig = mLoginConfig;
        com.valdetia.bikerapp.presentation.auth.AuthMobileFragment view = mView;
        android.view.View.OnClickListener viewOnLoginButtonClickAndroidViewViewOnClickListener = null;

        // 0xc is the view bit plus full refresh; with a null fragment the local stays null, and
        // the three login buttons are then given a null listener.
        if ((dirtyFlags & 0xcL) != 0) {
                // The listener object is created on first use and reused afterwards; setValue only
                // swaps the fragment it forwards to.
                if (view != null) {
                    // read view::onLoginButtonClick
                    viewOnLoginButtonClickAndroidViewViewOnClickListener = (((mViewOnLoginButtonClickAndroidViewViewOnClickListener == null) ? (mViewOnLoginButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnLoginButtonClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // 0x9 is the isDebug bit plus full refresh; for example, isDebug false yields View.GONE,
        // so btnEnvConfig is hidden.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(isDebug) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read isDebug ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsDebugRootGetVisibility = ((isDebug) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxRootGetVisibility = androidxDatabindingViewDataBindingSafeUnboxIsDebugRootGetVisibility;
        }

        // 0xa is the loginConfig bit plus full refresh; a null config leaves the multiple-methods
        // flag false and both titles null.
        if ((dirtyFlags & 0xaL) != 0) {


            if (loginConfig != null) {
                // read loginConfig.getHasMultipleLoginMethods()
                loginConfigGetHasMultipleLoginMethods = loginConfig.getHasMultipleLoginMethods();
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(loginConfigGetHasMultipleLoginMethods) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Both titles need a Context, which is taken from the root view.
                if (loginConfig != null) {
                    // read loginConfig.getSecondaryLoginMethodTitle(getRoot().getContext())
                    loginConfigGetSecondaryLoginMethodTitleRootContext = loginConfig.getSecondaryLoginMethodTitle(getRoot().getContext());
                    // read loginConfig.getPrimaryLoginMethodTitle(getRoot().getContext())
                    loginConfigGetPrimaryLoginMethodTitleRootContext = loginConfig.getPrimaryLoginMethodTitle(getRoot().getContext());
                }


                // read !loginConfigGetHasMultipleLoginMethods
                loginConfigJavaLangObjectNull = !loginConfigGetHasMultipleLoginMethods;
                // read loginConfigGetHasMultipleLoginMethods ? View.VISIBLE : View.GONE
                loginConfigHasMultipleLoginMethodsRootGetVisibility = ((loginConfigGetHasMultipleLoginMethods) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xaL) != 0) {
                if(loginConfigJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read !loginConfigGetHasMultipleLoginMethods ? View.VISIBLE : View.GONE
                loginConfigGetHasMultipleLoginMethodsRootGetVisibility = ((loginConfigJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The fixed callbacks read mView when they fire, so they are attached only on a full
        // refresh and need no reattaching when the fragment changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnClose.setOnClickListener(mCallback4);
            this.btnEnvConfig.setOnClickListener(mCallback3);
            this.btnJoinBox.setOnClickListener(mCallback6);
            this.inputMobile.setOnClickListener(mCallback7);
            // Only the after-text callback is installed; the before-change, on-change and
            // inverse-binding slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback8, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnEnvConfig.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRootGetVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All three login buttons share one listener, which passes the clicked view to
            // onLoginButtonClick.
            this.btnLogin.setOnClickListener(viewOnLoginButtonClickAndroidViewViewOnClickListener);
            this.btnLoginPrimary.setOnClickListener(viewOnLoginButtonClickAndroidViewViewOnClickListener);
            this.btnLoginSecondary.setOnClickListener(viewOnLoginButtonClickAndroidViewViewOnClickListener);
        }
        // With several login methods, btnLogin gets View.GONE while btnLoginPrimary and
        // btnLoginSecondary get View.VISIBLE; with one method or a null config it is the reverse.
        if ((dirtyFlags & 0xaL) != 0) {

            // btnLogin also shows the primary title, because it stands in for the primary and
            // secondary pair when only one method is offered.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, loginConfigGetPrimaryLoginMethodTitleRootContext);
            this.btnLogin.setVisibility(loginConfigGetHasMultipleLoginMethodsRootGetVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLoginPrimary, loginConfigGetPrimaryLoginMethodTitleRootContext);
            this.btnLoginPrimary.setVisibility(loginConfigHasMultipleLoginMethodsRootGetVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLoginSecondary, loginConfigGetSecondaryLoginMethodTitleRootContext);
            this.btnLoginSecondary.setVisibility(loginConfigHasMultipleLoginMethodsRootGetVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that clicks are forwarded to; setValue replaces it on each pass that hits the
         * 0xc mask.
         */
        private com.valdetia.bikerapp.presentation.auth.AuthMobileFragment value;
        public OnClickListenerImpl setValue(com.valdetia.bikerapp.presentation.auth.AuthMobileFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller attach no listener rather than
            // one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The binding only attaches this instance after setValue has received a non-null
            // fragment, so value is set whenever this can fire.
            this.value.onLoginButtonClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // view
        com.valdetia.bikerapp.presentation.auth.AuthMobileFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is copied into a local once, so a concurrent setView cannot change it between the
        // null check and the call; text changes with no fragment set are dropped.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.onMobileTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case labels match the source ids given to the ClickCallback instances in the
        // constructor; an id with no case, such as 3, does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.auth.AuthMobileFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openJoinUrl();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.BikerBaseFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.auth.AuthMobileFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onMobileInputClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.auth.AuthMobileFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openHelpScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDebug
        flag 1 (0x2L): loginConfig
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flag 4 (0x10L): !loginConfig.getHasMultipleLoginMethods() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !loginConfig.getHasMultipleLoginMethods() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isDebug ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isDebug ? View.VISIBLE : View.GONE
        flag 8 (0x100L): loginConfig.getHasMultipleLoginMethods() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): loginConfig.getHasMultipleLoginMethods() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

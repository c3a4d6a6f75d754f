/*
 * Pushes the auth screen's three variables into its views. The login configuration chooses between
 * one login button and a primary/secondary pair and supplies their labels; the debug flag shows or
 * hides the environment button; and the view model's handlers become click listeners. Each setter
 * stores its value, ORs a bit into mDirtyFlags and calls requestRebind. executeBindings later
 * takes and clears those bits under the same lock and updates only the views whose inputs changed.
 * Bit 0x1 is the debug flag, 0x2 the view model, 0x4 the login configuration and 0x8 the full
 * refresh set by invalidateAll.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.model.response.AppConfigResponse;
import com.valdetia.biker.view.SnappTextInputLayout;
import com.valdetia.biker.viewmodel.fragment.AuthMobileFragmentVM;

public class FragmentAuthMobileBindingImpl extends FragmentAuthMobileBinding {

  /**
   * sViewsWithIds maps view ids to their slots in the array that mapBindings fills. Slots 1 to 5
   * have no entry here because those are the views with binding expressions, found through their
   * tags, and slot 0 is the root.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;@Nullable
  private static final SparseIntArray sViewsWithIds;static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 6);
    sViewsWithIds.put(R.id.tv_version, 7);
    sViewsWithIds.put(R.id.group_auth_sheet, 8);
    sViewsWithIds.put(R.id.btn_close, 9);
    sViewsWithIds.put(R.id.ll_auth_mobile, 10);
    sViewsWithIds.put(R.id.inputlayout_mobile, 11);
    sViewsWithIds.put(R.id.input_mobile, 12);
    sViewsWithIds.put(R.id.group_login_buttons, 13);
    sViewsWithIds.put(R.id.group_login_buttons2, 14);
  }
  // views
  @NonNull
  private final CoordinatorLayout rootCoordinatorLayout;
  // variables
  private FragmentAuthMobileBindingImpl.OnClickListenerImpl envClickListener;
  /**
   * These listeners and envClickListener are created lazily in executeBindings and then reused,
   * each re-pointed at the current view model.
   */
  private FragmentAuthMobileBindingImpl.OnClickListenerImpl1 loginClickListener;
  private FragmentAuthMobileBindingImpl.OnClickListenerImpl2 joinClickListener;
  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root and fills a 15-slot array: the root, five tagged views and nine id
   * views. The private constructor then casts those slots into the typed fields.
   */
  public FragmentAuthMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  /**
   * The slot numbers must agree with sViewsWithIds and the layout's tags; for example, slot 9 is
   * btn_close and slot 2 is the join button.
   */
  private FragmentAuthMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[9]
        , (MaterialButton) bindings[2]
        , (SnappButton) bindings[5]
        , (SnappButton) bindings[3]
        , (SnappButton) bindings[4]
        , (MaterialButton) bindings[1]
        , (RelativeLayout) bindings[8]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (TextInputEditText) bindings[12]
        , (SnappTextInputLayout) bindings[11]
        , (AppCompatImageView) bindings[6]
        , (LinearLayout) bindings[10]
        , (MaterialTextView) bindings[7]
        );
    // These lines clear the tags that mapBindings used to locate the bound views, and setRootTag
    // then marks the root as belonging to this binding.
    this.btnJoinBox.setTag(null);
    this.btnLogin.setTag(null);
    this.btnLoginPrimary.setTag(null);
    this.btnLoginSecondary.setTag(null);
    this.btnSelectEn.setTag(null);
    this.rootCoordinatorLayout = (CoordinatorLayout) bindings[0];
    this.rootCoordinatorLayout.setTag(null);
    setRootTag(root);
    // This forces a first full pass, so every view is filled before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are replaced, not ORed. 0x8 alone is enough because each section of
      // executeBindings tests a mask that includes it: 0xc, 0x9 or 0xa.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, including one set by a setter since the last pass, means the views are
      // stale.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The variable is dispatched by its id; the ids match those passed to notifyPropertyChanged in
    // the setters. An unknown id returns false so the caller knows this layout has no such
    // variable.
    boolean variableSet = true;
    if (99 == variableId) {
      setIsDebug((boolean) variable);
    }
    else if (15 == variableId) {
      setVm((AuthMobileFragmentVM) variable);
    }
    else if (92 == variableId) {
      setLoginConfig((AppConfigResponse) variable);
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
      // The view does not change here: the bit only marks the debug section for the next
      // executeBindings pass, and requestRebind schedules that pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable AuthMobileFragmentVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setLoginConfig(@Nullable AppConfigResponse LoginConfig) {
    this.mLoginConfig = LoginConfig;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count passed up is 0, so a field
    // change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter running during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isDebug = mIsDebug;
    java.lang.String loginConfigPrimaryMethodTitle = null;
    java.lang.String loginConfigSecondaryMethodTitle = null;
    int loginConfigHasMultipleLoginMethodsViewVISIBLEViewGONE = 0;
    AuthMobileFragmentVM vm = mVm;
    AppConfigResponse loginConfig = mLoginConfig;
    boolean isDebugViewVISIBLEViewGONE = false;
    int loginConfigHasMultipleLoginMethodsViewGONEViewVISIBLE = 0;
    int isDebugViewVISIBLEViewGONE1 = 0;
    FragmentAuthMobileBindingImpl.OnClickListenerImpl2 vmOnJoinValdeTiaClickAndroidViewViewAndroidViewViewOnClickListener = null;
    FragmentAuthMobileBindingImpl.OnClickListenerImpl vmSetEnvAndroidViewViewOnClickListener = null;
    boolean loginConfigHasMultipleLoginMethods = false;
    FragmentAuthMobileBindingImpl.OnClickListenerImpl1 vmOnLoginClickAndroidViewViewAndroidViewViewOnClickListener = null;

    // This section runs when the login configuration changed or on a full refresh (0x4 or 0x8).
    if ((dirtyFlags & 0xcL) != 0) {

        // With a null configuration, both titles stay null and hasMultipleLoginMethods stays
        // false. The single login button then shows with no text and the pair is hidden.
        if (loginConfig != null) {
          // read loginConfig.secondaryMethodTitle
          loginConfigSecondaryMethodTitle = loginConfig.getSecondaryMethodTitle();
          // read loginConfig.hasMultipleLoginMethods()
          loginConfigHasMultipleLoginMethods = loginConfig.hasMultipleLoginMethods();
          // read loginConfig.primaryMethodTitle
          loginConfigPrimaryMethodTitle = loginConfig.getPrimaryMethodTitle();
        }
        if((dirtyFlags & 0xcL) != 0) {
          if(loginConfigHasMultipleLoginMethods) {
                    dirtyFlags |= 0x200L;
          }
                  else {
                    dirtyFlags |= 0x100L;
          }
        }
                if((dirtyFlags & 0xcL) != 0) {
          if(loginConfigHasMultipleLoginMethods) {
                    dirtyFlags |= 0x10L;
          }
                  else {
                    dirtyFlags |= 0x20L;
          }
        }


        // read loginConfig.hasMultipleLoginMethods() ? View.VISIBLE : View.GONE
        loginConfigHasMultipleLoginMethodsViewVISIBLEViewGONE = ((loginConfigHasMultipleLoginMethods) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read loginConfig.hasMultipleLoginMethods() ? View.GONE : View.VISIBLE
        loginConfigHasMultipleLoginMethodsViewGONEViewVISIBLE = ((loginConfigHasMultipleLoginMethods) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // This section runs on 0x1 or 0x8; for example, isDebug true later gives btnSelectEn VISIBLE
    // and false gives GONE.
    if ((dirtyFlags & 0x9L) != 0) {

        isDebugViewVISIBLEViewGONE = isDebug;
        if((dirtyFlags & 0x9L) != 0) {
          if(isDebugViewVISIBLEViewGONE) {
                    dirtyFlags |= 0x80L;
          }
                  else {
                    dirtyFlags |= 0x40L;
          }
        }
                // read isDebug ? View.VISIBLE : View.GONE
        isDebugViewVISIBLEViewGONE1 = ((isDebugViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // This section runs on 0x2 or 0x8. When vm is null, all three listener locals stay null, so
    // the buttons below lose their listeners rather than keep ones that point at an old view
    // model.
    if ((dirtyFlags & 0xaL) != 0) {

            if (vm != null) {
              // read (vm)::onJoinValdeTiaClick
              vmOnJoinValdeTiaClickAndroidViewViewAndroidViewViewOnClickListener = (((joinClickListener == null) ? (joinClickListener = new FragmentAuthMobileBindingImpl.OnClickListenerImpl2()) : joinClickListener).setValue(vm));
              // read (vm)::onLoginClick
              vmOnLoginClickAndroidViewViewAndroidViewViewOnClickListener = (((loginClickListener == null) ? (loginClickListener = new FragmentAuthMobileBindingImpl.OnClickListenerImpl1()) : loginClickListener).setValue(vm));
              // read (vm)::setEnv
              vmSetEnvAndroidViewViewOnClickListener = (((envClickListener == null) ? (envClickListener = new FragmentAuthMobileBindingImpl.OnClickListenerImpl()) : envClickListener).setValue(vm));
            }
        this.btnJoinBox.setOnClickListener(vmOnJoinValdeTiaClickAndroidViewViewAndroidViewViewOnClickListener);
        this.btnLogin.setOnClickListener(vmOnLoginClickAndroidViewViewAndroidViewViewOnClickListener);
        // The single login button and both buttons of the pair share one listener, and all of them
        // route to onLoginClick.
        this.btnLoginPrimary.setOnClickListener(vmOnLoginClickAndroidViewViewAndroidViewViewOnClickListener);
        this.btnLoginSecondary.setOnClickListener(vmOnLoginClickAndroidViewViewAndroidViewViewOnClickListener);
        this.btnSelectEn.setOnClickListener(vmSetEnvAndroidViewViewOnClickListener);
    }
    // If hasMultipleLoginMethods() is true, btnLogin becomes GONE while btnLoginPrimary and
    // btnLoginSecondary become VISIBLE with the primary and secondary titles. If it is false, the
    // reverse happens and btnLogin shows the primary title.
    if ((dirtyFlags & 0xcL) != 0) {

        TextViewBindingAdapter.setText(this.btnLogin, loginConfigPrimaryMethodTitle);
        this.btnLogin.setVisibility(loginConfigHasMultipleLoginMethodsViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.btnLoginPrimary, loginConfigPrimaryMethodTitle);
        this.btnLoginPrimary.setVisibility(loginConfigHasMultipleLoginMethodsViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.btnLoginSecondary, loginConfigSecondaryMethodTitle);
        this.btnLoginSecondary.setVisibility(loginConfigHasMultipleLoginMethodsViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.btnSelectEn.setVisibility(isDebugViewVISIBLEViewGONE1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private AuthMobileFragmentVM value;
    /**
     * setValue returns null for a null view model, so the caller clears the listener instead of
     * installing one that would dereference null in onClick.
     */
    public OnClickListenerImpl setValue(AuthMobileFragmentVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // This passes the clicked view to the view model's setEnv; it is reached only from
      // btnSelectEn.
      this.value.setEnv(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private AuthMobileFragmentVM value;
    public OnClickListenerImpl1 setValue(AuthMobileFragmentVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // onLoginClick receives the pressed view, which may be any of the three login buttons.
      this.value.onLoginClick(arg0); 
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private AuthMobileFragmentVM value;
    public OnClickListenerImpl2 setValue(AuthMobileFragmentVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // This is reached only from btnJoinBox.
      this.value.onJoinValdeTiaClick(arg0); 
    }
  }
}

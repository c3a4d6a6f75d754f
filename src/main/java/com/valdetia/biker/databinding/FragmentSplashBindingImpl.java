/*
 * Concrete binding for the splash layout: it maps the layout's views into a six-slot array, tracks
 * which inputs changed as bits in mDirtyFlags, and in executeBindings turns showError and isDebug
 * into visibility for the submit button, the loading indicator and the environment button. It also
 * wires the two buttons' clicks to the SplashFragmentVM. setShowError, setIsDebug and setVm each
 * set one flag bit and request a rebind, and invalidateAll sets the bit that forces every branch.
 * The masks 0x12, 0x16 and 0x18 in executeBindings decide which views a given change touches.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only the logo and version text are found by id, in slots 4 and 5; slots 1 to 3 and the root
    // in slot 0 are the views whose tags the constructor clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 4);
    sViewsWithIds.put(R.id.tv_version, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  // listeners
  private OnClickListenerImpl retryListener;
  /**
   * Both listener objects are created on the first pass that has a non-null SplashFragmentVM and
   * are reused afterwards.
   */
  private OnClickListenerImpl1 envListener;

  public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, indexes 0 to 5, enough for the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.wang.avi.AVLoadingIndicatorView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    this.btnSelectEn.setTag(null);
    this.btnSubmit.setTag(null);
    this.indicatorLoading.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 has no variable behind it but is part of all three masks 0x12, 0x16 and 0x18, so a
        // full invalidation reapplies every visibility and both click listeners.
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
      // The boolean casts unbox the value, so a null or non-Boolean variable for ids 8, 31 or 99
      // throws; an unknown id returns false.
      if (8 == variableId) {
        setLoading((boolean) variable);
      }
      else if (31 == variableId) {
        setShowError((boolean) variable);
      }
      else if (99 == variableId) {
        setIsDebug((boolean) variable);
      }
      else if (15 == variableId) {
        setVm((com.valdetia.biker.viewmodel.fragment.SplashFragmentVM) variable);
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
    // Flag 0x2 falls in masks 0x12 and 0x16, so a showError change updates all three visibilities
    // but leaves the click listeners alone, since 0x2 & 0x18 is 0.
    this.mShowError = ShowError;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setIsDebug(boolean IsDebug) {
    // Flag 0x4 is only in mask 0x16, so an isDebug change reaches just btnSelectEn's visibility.
    this.mIsDebug = IsDebug;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.SplashFragmentVM Vm) {
    // Flag 0x8 is only in mask 0x18, so a new SplashFragmentVM rewires the two button listeners
    // without touching any visibility.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showError = mShowError;
    boolean isDebug = mIsDebug;
    com.valdetia.biker.viewmodel.fragment.SplashFragmentVM vm = mVm;
    boolean showErrorIsDebug = false;
    int vmShowErrorInt8 = 0;
    int vmShowErrorInt0 = 0;
    int vmShowErrorVmShowErrorIsDebugInt8 = 0;
    OnClickListenerImpl vmRetry = null;
    OnClickListenerImpl1 vmSetEnv = null;

    if ((dirtyFlags & 0x16L) != 0) {
        if((dirtyFlags & 0x16L) != 0) {
            if(showError) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(showError) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }

        // Example: showError true gives btnSubmit VISIBLE and indicatorLoading GONE, and false
        // gives the reverse, so exactly one of the two is shown.
        if((dirtyFlags & 0x12L) != 0) {
            // read showError ? View.VISIBLE : View.GONE
            vmShowErrorInt8 = ((showError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read showError ? View.GONE : View.VISIBLE
            vmShowErrorInt0 = ((showError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // A null SplashFragmentVM leaves both listener variables null, so the buttons lose their
        // click listeners below.
        if (vm != null) {
            // read vm::retry
            vmRetry = ((retryListener == null) ? (retryListener = new OnClickListenerImpl()) : retryListener).setValue(vm);
            // read vm::setEnv
            vmSetEnv = ((envListener == null) ? (envListener = new OnClickListenerImpl1()) : envListener).setValue(vm);
        }
    }
    if ((dirtyFlags & 0x16L) != 0) {
        // the environment button is only offered on the error screen of a debug build
        showErrorIsDebug = showError && isDebug;
        if(showErrorIsDebug) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }

        // read showError ? isDebug ? View.VISIBLE : View.GONE : View.GONE
        vmShowErrorVmShowErrorIsDebugInt8 = ((showErrorIsDebug) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x16L) != 0) {
        // Example: showError true with isDebug false gives GONE, and both true gives VISIBLE; with
        // showError false the button stays GONE whatever isDebug is.
        this.btnSelectEn.setVisibility(vmShowErrorVmShowErrorIsDebugInt8);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // btnSelectEn calls setEnv and btnSubmit calls retry; the listener objects are kept in
        // fields, so a later setVm retargets these same instances.
        this.btnSelectEn.setOnClickListener(vmSetEnv);
        this.btnSubmit.setOnClickListener(vmRetry);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.btnSubmit.setVisibility(vmShowErrorInt8);
        this.indicatorLoading.setVisibility(vmShowErrorInt0);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.valdetia.biker.viewmodel.fragment.SplashFragmentVM value;
    /**
     * Returning null for a null SplashFragmentVM lets setOnClickListener clear the listener
     * instead of installing one with nothing to call.
     */
    public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.fragment.SplashFragmentVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click to retry on the last SplashFragmentVM handed to setValue.
      value.retry(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.valdetia.biker.viewmodel.fragment.SplashFragmentVM value;
    public OnClickListenerImpl1 setValue(com.valdetia.biker.viewmodel.fragment.SplashFragmentVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click to setEnv on the last SplashFragmentVM handed to setValue.
      value.setEnv(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): showError
      flag 2 (0x4L): isDebug
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
    flag mapping end*/
}

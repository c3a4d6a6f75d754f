/*
 * Concrete binding for the splash layout: the constructor finds the root ConstraintLayout and the
 * loading indicator, then marks everything pending. The four variable setters only store their
 * values, and executeBindings only clears the pending flags, so the variables drive no view here.
 * setVariable lets callers set those variables by BR id.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.BR;
import com.valdetia.support.fragments.splash.SupportSplashFragment;
import com.valdetia.support.fragments.splash.SupportSplashFragmentVM;
import com.valdetia.support.ViewIds;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentSupportSplashBindingImpl extends FragmentSupportSplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // The indicator is found by its id into slot 1; slot 0 is the root, which is why mapBindings
    // is given an array size of 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.indicator_loading, 1);
  }
  // all bindings start out pending
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSupportSplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentSupportSplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (AVLoadingIndicatorView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag ties root to this binding; invalidateAll then schedules the first executeBindings
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags with the full-refresh bit 0x10; being nonzero, it
        // keeps hasPendingBindings true until executeBindings zeroes it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.loading == variableId) {
      // The unboxing cast throws NullPointerException if null is passed for a boolean id. Unknown
      // ids fall through to return false, so the caller knows this binding did not take the
      // variable.
      setLoading((boolean) variable);
    }
    else if (BR.vm == variableId) {
      setVm((SupportSplashFragmentVM) variable);
    }
    else if (BR.isEmpty == variableId) {
      setIsEmpty((boolean) variable);
    }
    else if (BR.view == variableId) {
      setView((SupportSplashFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsEmpty(boolean IsEmpty) {
    this.mIsEmpty = IsEmpty;
  }

  @Override
  public void setLoading(boolean Loading) {
    this.mLoading = Loading;
  }

  @Override
  public void setView(@Nullable SupportSplashFragment View) {
    this.mView = View;
  }

  @Override
  public void setVm(@Nullable SupportSplashFragmentVM Vm) {
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

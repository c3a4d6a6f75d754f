/*
 * Keeps the single imgShimmer view in step with the shimmer int. setShimmer sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, and when
 * either bit of 0x3 is set it calls setImageShimmer with the current value. The constructor calls
 * invalidateAll, so the first pass applies the value even if setShimmer is never called.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewShimmerListItemBindingImpl extends ViewShimmerListItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 means shimmer changed and 0x2 means full rebind. The value is -1 until the
   * constructor resets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ViewShimmerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds one view. Index 0 is the ImageShimmerView, which is also the root of the
    // layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewShimmerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorridex.bikerapp.common.view.ImageShimmerView) bindings[0]
        );
    this.imgShimmer.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs, applying the default shimmer of 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // The (int) cast unboxes an Integer. A null variable throws NullPointerException, and a
    // non-Integer throws ClassCastException.
    if (111 == variableId) {
      setShimmer((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShimmer(int Shimmer) {
    this.mShimmer = Shimmer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of id 111, then schedules the rebind.
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags under the lock keeps changes made during this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int shimmer = mShimmer;
    // Example: setShimmer(3) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so setImageShimmer
    // receives 3. On the first pass the flags are 0x2, so it receives 0.
    if ((dirtyFlags & 0x3L) != 0) {

      com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setImageShimmer(this.imgShimmer, shimmer);
    }
  }
}

/*
 * Shows or hides two views of a list footer row from two booleans. setHasError sets bit 0x1 and
 * setIsLoading sets bit 0x2, each followed by a rebind request. invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock. It then updates btnRetry only when a
 * bit of 0x5 is set and viewLoading only when a bit of 0x6 is set, so each view changes only on
 * its own flag or on a full rebind. Hidden views use INVISIBLE, which keeps their space in the
 * layout.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewStateListItemBindingImpl extends ViewStateListItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 means hasError changed, 0x2 means isLoading changed and 0x4 means full rebind. The
   * value is -1 until the constructor sets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.FrameLayout rootFrameLayout;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ViewStateListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps 3 views: index 0 is the root, index 1 the LoadingView and index 2 the retry button,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewStateListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[1]
        );
    this.btnRetry.setTag(null);
    this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    this.viewLoading.setTag(null);
    setRootTag(root);
    // The first pass applies both defaults (false), so both views start INVISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Each known id unboxes a Boolean. A null or wrong-typed value throws, and any other id
    // returns false.
    if (34 == variableId) {
      setHasError((boolean) variable);
    }
    else if (65 == variableId) {
      setIsLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasError(boolean HasError) {
    // A separate bit from setIsLoading lets executeBindings update only btnRetry.
    this.mHasError = HasError;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean IsLoading) {
    // Bit 0x2 is checked only by the 0x6 mask, so only viewLoading reacts.
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Zeroing the flags inside the lock keeps bits set by a concurrent setter for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasError = mHasError;
    boolean isLoading = mIsLoading;
    int btnRetryAndroidVisibilityHasErrorViewVisibleViewInvisible = 0;
    int viewLoadingAndroidVisibilityIsLoadingViewVisibleViewInvisible = 0;

    // Example: setIsLoading(true) alone leaves flags 0x2. Since 0x2 & 0x5 is 0, btnRetry is
    // skipped, while 0x2 & 0x6 is nonzero, so viewLoading becomes VISIBLE.
    if ((dirtyFlags & 0x5L) != 0) {
        if((dirtyFlags & 0x5L) != 0) {
            if(hasError) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read (hasError) ? (View.VISIBLE) : (View.INVISIBLE)
            btnRetryAndroidVisibilityHasErrorViewVisibleViewInvisible = ((hasError) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        if((dirtyFlags & 0x6L) != 0) {
            if(isLoading) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // read (isLoading) ? (View.VISIBLE) : (View.INVISIBLE)
            viewLoadingAndroidVisibilityIsLoadingViewVisibleViewInvisible = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }

    // Visibility is applied under the same masks as the computations above, so a value is only
    // written when it was just computed.
    if ((dirtyFlags & 0x5L) != 0) {

        this.btnRetry.setVisibility(btnRetryAndroidVisibilityHasErrorViewVisibleViewInvisible);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.viewLoading.setVisibility(viewLoadingAndroidVisibilityIsLoadingViewVisibleViewInvisible);
    }
  }
}

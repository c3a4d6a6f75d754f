/*
 * Turns two boolean flags into view visibility through a bit mask of pending changes. Each setter
 * records a bit and asks for a rebind, and executeBindings later reads and clears the mask and
 * updates only the views whose bits are set. Bit 0x1 tracks the error flag, 0x2 the loading flag
 * and 0x4 a full refresh that covers both. The mask is read and written only while synchronized on
 * the instance, so a setter racing the rebind pass cannot lose a bit.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valdetia.boxuikit.widget.loading.LoadingView;

public class ViewStateListItemBindingImpl extends ViewStateListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
   * rebind runs.
   */
  private long mDirtyFlags = -1L;

  public ViewStateListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a three-slot array from the view tree: slot 0 is the root FrameLayout,
    // slot 1 the loading view and slot 2 the retry button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen in one locked step, so a setter that runs after this point marks a
    // fresh bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasError = mHasError;
    boolean isLoading = mIsLoading;
    int hasErrorBtnRetryAndroidVisibilityVisibleViewInvisible = 0;
    int isLoadingViewLoadingAndroidVisibilityVisibleViewInvisible = 0;

    // 0x5 matches an error-flag change or a full refresh. For example, after setHasError(true) the
    // mask is 0x1: this test passes and the button becomes VISIBLE, while 0x1 & 0x6 is 0, so the
    // loading view is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {
      if (hasError) {
        dirtyFlags |= 0x10L;
      } else {
        dirtyFlags |= 0x8L;
      }
      // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
      hasErrorBtnRetryAndroidVisibilityVisibleViewInvisible = hasError ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (isLoading) {
        dirtyFlags |= 0x40L;
      } else {
        dirtyFlags |= 0x20L;
      }
      isLoadingViewLoadingAndroidVisibilityVisibleViewInvisible = isLoading ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.btnRetry.setVisibility(hasErrorBtnRetryAndroidVisibilityVisibleViewInvisible);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.viewLoading.setVisibility(isLoadingViewLoadingAndroidVisibilityVisibleViewInvisible);
    }
  }

  /**
   * Sets the binding variable.
   * 
   * @param variableId the identifier of the variable in the layout
   * @param variable The variable value
   * @return {@code true} if the variable is set, {@code false} if the variable is not in the layout
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 27 maps to the error flag and 51 to the loading flag, the same ids the setters pass to
    // notifyPropertyChanged. A null value throws on unboxing, and a non-Boolean value throws on
    // the cast, before anything is stored.
    if (27 == variableId) {
      setHasError((boolean) variable);
    }
    else if (51 == variableId) {
      setIsLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasError(boolean hasError) {
    this.mHasError = hasError;
    synchronized(this) {
      // Marks only the error bit, so the next pass leaves the loading view alone. Repeated calls
      // before that pass just OR in the same bit.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers, then schedules executeBindings rather than touching views
    // directly.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean isLoading) {
    this.mIsLoading = isLoading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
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

  /**
   * With a local field count of 0, no observable fields are registered, so there is nothing to
   * react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
    return false;
  }

  private ViewStateListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[2]
        , (LoadingView) bindings[1]
        );
    // Clearing the tags removes the layout markers that mapBindings used to find these views.
    this.btnRetry.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. This is enough because 0x4 alone passes both the 0x5 and 0x6
      // tests, so both views are refreshed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}

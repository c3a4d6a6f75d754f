/*
 * Implements the refresh-order binding. setLoading marks a dirty bit and schedules a pass, and
 * executeBindings then sets the container to half opacity while loading and passes the flag to
 * BindingAdapterUtils.setAnimatedRotation for the refresh image. Both views are found by binding
 * tag, so no id table is needed.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewRefreshOrderBindingImpl extends ViewRefreshOrderBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Null because both views carry binding tags, so mapBindings fills slots 0 and 1 from those.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ViewRefreshOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewRefreshOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // The tags are cleared once mapBindings has used them to locate the views.
    this.clContainer.setTag(null);
    this.refresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means a full pass, and the mask in executeBindings includes it so the views get
        // their first values.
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
    // 79 matches the id that setLoading sends to notifyPropertyChanged; a null or non-Boolean
    // value fails at the cast.
    if (79 == variableId) {
      setLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(boolean loading) {
    this.mLoading = loading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock keeps a setLoading call that races this pass from
    // being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean loading = mLoading;
    float clContainerAndroidAttrAlphaLoadingFloat05f10f = 0f;

    if ((dirtyFlags & 0x3L) != 0) {
        if((dirtyFlags & 0x3L) != 0) {
            if(loading) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // For example, loading true gives alpha 0.5 and false gives 1.0, which restores full
            // opacity.
            clContainerAndroidAttrAlphaLoadingFloat05f10f = loading ? 0.5f : 1.0f;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // View.setAlpha is available only from API 11 onward.
        if(getBuildSdkInt() >= 11) {

            this.clContainer.setAlpha(clContainerAndroidAttrAlphaLoadingFloat05f10f);
        }
        // Runs on every pass where loading or the full-invalidate bit is marked, whether loading
        // is true or false.
        com.dorridex.bikerapp.common.util.BindingAdapterUtils.setAnimatedRotation(this.refresh, loading);
    }
  }
  // dirty flags: 0x1 loading, 0x2 invalidateAll
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires the troubleshoot layout's views into the binding without any expressions: mapBindings
 * fills a twelve-slot array, the root at slot 0 and eleven views found by id at slots 1 to 11, and
 * the constructor passes them to the parent in field order. Because no variable is bound, the
 * dirty word only tracks the initial invalidation and executeBindings just clears it.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewConnectivityTroubleshootItemBindingImpl extends ViewConnectivityTroubleshootItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each non-root view is found by id; each value is the slot mapBindings writes that view into.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_icon, 1);
    sViewsWithIds.put(R.id.img_disabled, 2);
    sViewsWithIds.put(R.id.barrier1, 3);
    sViewsWithIds.put(R.id.barrier2, 4);
    sViewsWithIds.put(R.id.btn_primary_action, 5);
    sViewsWithIds.put(R.id.text_title, 6);
    sViewsWithIds.put(R.id.text_secondary_action, 7);
    sViewsWithIds.put(R.id.text_desc, 8);
    sViewsWithIds.put(R.id.text_timer, 9);
    // This id is taken from appcompat's R class rather than the app's own.
    sViewsWithIds.put(androidx.appcompat.R.id.progress_circular, 10);
    sViewsWithIds.put(R.id.progress_troubleshoot, 11);
  }

  private long mDirtyFlags = -1L;

  public ViewConnectivityTroubleshootItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ViewConnectivityTroubleshootItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The cast order follows the parent constructor's parameters, not slot order: slot 3 goes to
    // barrier1, slot 6 to textTitle and slot 0 to groupTroubleshoot.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[3]
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[10]
        , (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    // Only the root carries a binding tag, so it is the only tag cleared.
    this.groupTroubleshoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used; it keeps hasPendingBindings true until the first
        // executeBindings.
        mDirtyFlags = 0x1L;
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
    // Accepts any id and stores nothing, since the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is touched here; only the pending flag is reset.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Shows the bound title string in the list dialog's title view. The constructor maps four views,
 * passes container, list and title to the superclass, keeps the RelativeLayout root, and runs
 * invalidateAll so the first pass writes the title. setTitle sets bit 0x2 and requests a rebind.
 * executeBindings copies mTitle into tvTitle when bit 0x2 or 0x4 is set. setVm only stores the
 * model, so no view reflects it.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class DialogListBindingImpl extends DialogListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dialog_container, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public DialogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 sizes bindings for slot 0 (root), slot 1 (title) and slots 2 and 3 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 drops any pending title bit, but 0x4 still passes the 0x6 mask, so the
        // title is written anyway.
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
    // Id 35 goes to setVm and 45 to setTitle; any other id returns false.
    if (35 == variableId) {
      setVm((com.valdetia.biker.dialog.ListDialog.ViewModel) variable);
    }
    else if (45 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        // Set under the lock shared with executeBindings, so the change is either seen by a
        // running pass or left for the next.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.valdetia.biker.dialog.ListDialog.ViewModel Vm) {
    // Stores only; it sets no flag and requests no rebind.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared, so a title set between the snapshot and here is written
    // now and again by the pass it scheduled.
    java.lang.String title = mTitle;

    // After setTitle alone the word is 0x2, and 0x2 & 0x6 is nonzero, so the title is pushed into
    // tvTitle.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): title
      flag 2 (0x4L): null
  flag mapping end*/
}

/*
 * Concrete binding that maps the item layout's three views out of the bindings array and writes
 * the title into the title text view. Two dirty bits track pending work: setTitle sets 0x1 and
 * invalidateAll sets 0x2. The constructor calls invalidateAll, so the first executeBindings always
 * writes the text. mDirtyFlags is read and cleared under the instance lock, so a setter on another
 * thread cannot lose a flag during a binding pass.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ItemTicketSubCategoryBindingImpl extends ItemTicketSubCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The chevron has no binding expression, so it is found by its id and stored at index 2. The
    // root (0) and title view (1) are found through binding tags, which the constructor then
    // clears.
    sViewsWithIds.put(R.id.supportItemChevronImageView, 2);
  }

  private long mDirtyFlags = -1L;

  public ItemTicketSubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 is the number of view slots mapped from the layout, one for each of indices 0 to
    // 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTicketSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.root.setTag(null);
    this.supportItemTitleTextView.setTag(null);
    setRootTag(root);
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
    // 127 is the id this binding uses for the title variable. Any other id leaves the binding
    // unchanged and returns false.
    if (127 == variableId) {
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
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
    java.lang.String title = mTitle;
    // The mask 0x3 covers both a title change (0x1) and a full invalidate (0x2). For example,
    // after setTitle alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is written. A
    // null title is passed straight to setText.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportItemTitleTextView, title);
    }
  }

}

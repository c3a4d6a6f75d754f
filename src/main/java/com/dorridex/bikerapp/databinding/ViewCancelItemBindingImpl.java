/*
 * Renders one cancel reason into a single text view: setCancelReason stores the item, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings then writes the display name plus a selected
 * or unselected text colour and background. The dirty word is guarded by synchronized(this) and is
 * read and cleared in one step at bind time. The text view is also the root, so the layout has
 * exactly one mapped slot.
 */
package com.dorridex.bikerapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.data.model.response.CancelReasonItem;
import com.valdetia.bikerapp.R;

public class ViewCancelItemBindingImpl extends ViewCancelItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null because the only view, the root, is reached through its binding tag rather
    // than by id.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ViewCancelItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A one-slot array whose slot 0 is the root text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewCancelItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the all-invalid bit; together with 0x1 it forms the 0x3 mask that gates all work
        // in executeBindings.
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
    // 14 is the id of the cancelReason variable; any other id returns false.
    if (14 == variableId) {
      setCancelReason((CancelReasonItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCancelReason(@Nullable CancelReasonItem CancelReason) {
    this.mCancelReason = CancelReason;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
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
    java.lang.String cancelReasonDisplayName = null;
    boolean cancelReasonIsSelected = false;
    com.dorridex.bikerapp.data.model.response.CancelReasonItem cancelReason = mCancelReason;
    int textColor = 0;
    Drawable textBackground = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves the name null and isSelected false, so the text is cleared and drawn
        // with the unselected colour and background.
        if (cancelReason != null) {
          // read cancelReason.displayName
          cancelReasonDisplayName = cancelReason.getDisplayName();
          // read cancelReason.isSelected
          cancelReasonIsSelected = cancelReason.isSelected();
        }
        // These bits only record which branch was chosen; nothing reads them afterwards.
        if((dirtyFlags & 0x3L) != 0) {
          if(cancelReasonIsSelected) {
              dirtyFlags |= 0x8L;
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x4L;
              dirtyFlags |= 0x10L;
          }
        }
        // read (cancelReason.isSelected) ? @color/error_red : @color/carbon_gray
        textColor = cancelReasonIsSelected ? getColorFromResource(text, R.color.error_red) : getColorFromResource(text, R.color.carbon_gray);
        // read (cancelReason.isSelected) ? @drawable/bg_selected_weakness : @drawable/bg_unselected
        textBackground = cancelReasonIsSelected ? AppCompatResources.getDrawable(text.getContext(), R.drawable.bg_selected_weakness) : AppCompatResources.getDrawable(text.getContext(), R.drawable.bg_unselected);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All three properties are rewritten whenever any 0x3 bit is set, even if only the
        // selection state changed.
        com.dorridex.bikerapp.common.util.BindingAdapterUtils.setBackground(this.text, textBackground);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, cancelReasonDisplayName);
      this.text.setTextColor(textColor);
    }
  }
}

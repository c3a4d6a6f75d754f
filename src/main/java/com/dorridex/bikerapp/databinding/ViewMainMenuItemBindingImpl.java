/*
 * Copies a MainMenuItem onto a menu row: title resource, description, icon, and a numeric badge
 * that is visible only for counts above zero. With one variable, setItem sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears the mask under a lock and refreshes all bound
 * views when either bit in 0x3 is set. Five views are found through binding tags; chevronImg and
 * view_divider are found by id and never written.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.data.model.MainMenuItem;
import com.valdetia.bikerapp.R;

public class ViewMainMenuItemBindingImpl extends ViewMainMenuItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // chevronImg and view_divider have no binding tag, so they are located by id into slots 5 and
    // 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chevronImg, 5);
    sViewsWithIds.put(R.id.view_divider, 6);
  }

  /**
   * All bits set until the constructor's invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewMainMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: tagged views 0 to 4 plus the two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewMainMenuItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[6]
        );
    // Only the tagged views have tags to clear; chevronImg and viewDivider are skipped.
    this.badgeTextView.setTag(null);
    this.clContainer.setTag(null);
    this.descriptionTextView.setTag(null);
    this.iconImageView.setTag(null);
    this.titleTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 here rather than 0x4 as in the invoice bindings, because this layout has one
      // variable and bit 0x1 belongs to it.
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
    // The single recognised id; anything else returns false.
    if (77 == variableId) {
      setItem((com.dorridex.bikerapp.data.model.MainMenuItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MainMenuItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified before the rebind is requested.
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step keeps a concurrent setItem's bit for a following
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemTitle = 0;
    int itemBadgeCount = 0;
    int itemIcon = 0;
    boolean itemBadgeCountGreaterThan0 = false;
    java.lang.String itemDescription = null;
    boolean itemBadgeCountLessThan10 = false;
    java.lang.String itemBadgeText = null;
    com.dorridex.bikerapp.data.model.MainMenuItem item = mItem;

    int stringBindingItemBadgeCountGreaterThan0ViewVISIBLEViewGONE = 0;

    // Either bit in 0x3 rebinds the row. For example, after setItem, 0x1 & 0x3 = 1.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title, badge count and icon at 0 and the description
                // null.
                if (item != null) {
                  // read item.title
                  itemTitle = item.getTitle();
                  // read item.badgeCount
                  itemBadgeCount = item.getBadgeCount();
                  // read item.icon
                  itemIcon = item.getIcon();
                  // read item.description
                  itemDescription = item.getDescription();
                }


                // read (item.badgeCount > 0)
                itemBadgeCountGreaterThan0 = (itemBadgeCount) > (0);
                // read (item.badgeCount < 10)
                itemBadgeCountLessThan10 = (itemBadgeCount) < (10);


                if((dirtyFlags & 0x3L) != 0) {
                  if(itemBadgeCountGreaterThan0) {
                        dirtyFlags |= 0x8L;
                  }
                  else {
                        dirtyFlags |= 0x4L;
                  }
                }
                if((dirtyFlags & 0x3L) != 0) {
                  if(itemBadgeCountLessThan10) {
                        dirtyFlags |= 0x20L;
                  }
                  else {
                        dirtyFlags |= 0x10L;
                  }
                }


                itemBadgeText = java.lang.String.valueOf(itemBadgeCount);


                // read item.badgeCount > 0 ? View.VISIBLE : View.GONE
                stringBindingItemBadgeCountGreaterThan0ViewVISIBLEViewGONE = ((itemBadgeCountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // A worked example: badgeCount 3 gives text "3" and VISIBLE, while 0 or -2 sets the text but
    // leaves the badge GONE.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeTextView, itemBadgeText);
      this.badgeTextView.setVisibility(stringBindingItemBadgeCountGreaterThan0ViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, itemDescription);
      // The icon is passed as an int to the project's own adapter.
      com.dorridex.bikerapp.common.util.BindingAdapterUtils.setImageDrawable(this.iconImageView, itemIcon);
      // setText(int) treats the title as a string resource id, not as a number to display.
      this.titleTextView.setText(itemTitle);
    }
  }
}

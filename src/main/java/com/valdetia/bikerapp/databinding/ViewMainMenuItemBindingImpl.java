/*
 * Copies a MainMenuItem's icon, title, description and badge count into a menu row. setItem and
 * invalidateAll set dirty bits under the object lock and request a rebind. executeBindings then
 * copies and clears the bits, reads each getter once, derives the badge text and visibility from
 * the count, and writes the results to the views. Bit 0x1 marks a new item and 0x2 a full
 * invalidate; either one causes the full update. Two views are located by id rather than by
 * binding tag and receive no values here.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class ViewMainMenuItemBindingImpl extends ViewMainMenuItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // chevronImg and view_divider have ids but no binding expressions, so they are located by id
    // at indexes 5 and 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.chevronImg, 5);
    sViewsWithIds.put(R.id.view_divider, 6);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewMainMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: indexes 0 to 4 are located through binding tags and 5 and 6 through the id map
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewMainMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is clContainer, 1 is the icon, 2 the title, 3 the description, 4 the badge, 5 the
    // chevron and 6 the divider.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[6]
        );
    // Clears the binding tags on the tag-located views; the chevron and divider were found by id
    // and are left alone.
    this.badgeTextView.setTag(null);
    this.clContainer.setTag(null);
    this.descriptionTextView.setTag(null);
    this.iconImageView.setTag(null);
    this.titleTextView.setTag(null);
    setRootTag(root);
    // Schedules the first bind; a setItem before it runs is handled in the same pass.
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
    // Only this id is accepted; any other id leaves the binding unchanged and returns false.
    if (59 == variableId) {
      setItem((com.valdetia.bikerapp.data.model.MainMenuItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.valdetia.bikerapp.data.model.MainMenuItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the item property before the rebind request.
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setItem during this pass sets fresh bits and
    // causes another bind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemBadgeCount = 0;
    int itemIcon = 0;
    java.lang.String itemDescription = null;
    boolean badgeCountIsSingleDigit = false;
    com.valdetia.bikerapp.data.model.MainMenuItem item = mItem;
    int androidxDatabindingViewDataBindingVisibleGoneItemBadgeCountGreaterZero = 0;
    boolean itemBadgeCountGreaterZero = false;
    java.lang.String badgeCountIsSingleDigitStringIntVALUE1ItemBadgeCountItemBadgeCount = null;
    int itemTitle = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the count, icon and title stay 0 and the description stays null, so the
        // badge is hidden.
        if (item != null) {
          // read item.badgeCount
          itemBadgeCount = item.getBadgeCount();
          // read item.icon
          itemIcon = item.getIcon();
          // read item.description
          itemDescription = item.getDescription();
          // read item.title
          itemTitle = item.getTitle();
        }
        // read item.badgeCount > 0
        itemBadgeCountGreaterZero = (itemBadgeCount) > (0);
        // read item.badgeCount < 10
        badgeCountIsSingleDigit = (itemBadgeCount) < (10);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemBadgeCountGreaterZero) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(badgeCountIsSingleDigit) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read item.badgeCount > 0 ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingVisibleGoneItemBadgeCountGreaterZero = ((itemBadgeCountGreaterZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // The badge text is the plain decimal count, so 7 becomes 7 and 12 becomes 12.
        badgeCountIsSingleDigitStringIntVALUE1ItemBadgeCountItemBadgeCount = java.lang.String.valueOf(itemBadgeCount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeTextView, badgeCountIsSingleDigitStringIntVALUE1ItemBadgeCountItemBadgeCount);
      // Visibility is set after the text, so a zero count still writes 0 into the hidden badge.
      this.badgeTextView.setVisibility(androidxDatabindingViewDataBindingVisibleGoneItemBadgeCountGreaterZero);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, itemDescription);
      com.valdetia.bikerapp.common.util.ViewBindingUtils.setIconResource(this.iconImageView, itemIcon);
      // The title is an int, so this TextView.setText overload treats it as a string resource id.
      this.titleTextView.setText(itemTitle);
    }
  }
}

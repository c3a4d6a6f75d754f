/*
 * Applies a Terminal and a bold flag to the in-ride terminal row, using a bit mask of pending
 * changes to decide which views to rewrite on each pass. The terminal and bold setters record a
 * dirty bit, notify observers and request a rebind. executeBindings later snapshots and clears the
 * mask under the lock and reads the terminal once. It then writes the address, timeline icon, type
 * label, label colour and connector visibility, and finally the bold styling. Expanded, position
 * and comment flags are stored on the base class, but this class writes no view from them.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.Terminal;

public class ViewInRideTerminalBindingImpl extends ViewInRideTerminalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Dirty bits: 0x8 means the terminal changed, 0x10 means bold changed, and 0x20 means a full
   * invalidation. The mask starts at all ones and is reset to 0x20 by the invalidateAll call in
   * the constructor.
   */
  private long mDirtyFlags = -1L;

  public ViewInRideTerminalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's views into a five-slot array that the private constructor
    // reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewInRideTerminalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order (address text is slot 4, label is slot 3), so each
    // cast must match the layout's numbering.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.view.View) bindings[2]
        );
    // Clears the tag each view carried from the layout once its slot has been resolved.
    this.cellRoot.setTag(null);
    this.rideDetailsOrigin.setTag(null);
    this.rideDetailsOriginAddress.setTag(null);
    this.rideDetailsOriginLabel.setTag(null);
    this.rideDetailsOriginToDestination.setTag(null);
    setRootTag(root);
    // Forces the first pass to apply every value, since no setter has run yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask instead of ORing into it: 0x20 alone satisfies both the terminal mask
        // 0x28 and the bold mask 0x30.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a pass is still owed; executeBindings resets the mask to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches each variable id to its typed setter and returns false for any other id. A wrong
    // value type fails the cast, and a null passed for a boolean id fails on unboxing.
    if (81 == variableId) {
      setPosition((java.lang.String) variable);
    }
    else if (26 == variableId) {
      setExpanded((boolean) variable);
    }
    else if (89 == variableId) {
      setShowComments((boolean) variable);
    }
    else if (94 == variableId) {
      setTerminal((com.valdetia.bikerapp.data.model.response.Terminal) variable);
    }
    else if (38 == variableId) {
      setIsBold((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpanded(boolean expanded) {
    // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
    // reads no view from it.
    this.mExpanded = expanded;
  }

  @Override
  public void setIsBold(boolean isBold) {
    this.mIsBold = isBold;
    synchronized(this) {
      // Bit 0x10 sends the next pass to the bold branch only and leaves terminal-derived views
      // untouched.
      mDirtyFlags |= 0x10L;
    }
    // Id 38 is the same id that setVariable maps to this setter, so observers of that property see
    // the change.
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable String position) {
    this.mPosition = position;
  }

  @Override
  public void setShowComments(boolean showComments) {
    this.mShowComments = showComments;
  }

  @Override
  public void setTerminal(@Nullable Terminal terminal) {
    this.mTerminal = terminal;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(94);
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
      // Snapshots and clears the mask under the lock, so a setter running during the pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String terminalFullAddress = null;
    boolean terminalIsLast = false;
    // Reads the fields once, so every view in this pass uses the same terminal and bold value.
    com.valdetia.bikerapp.data.model.response.Terminal terminal = mTerminal;
    boolean isBold = mIsBold;
    int terminalTimelineDrawable = 0;
    boolean terminalIsActive = false;
    com.valdetia.bikerapp.data.model.ResourceString terminalTerminalTypeDisplayName2 = null;
    int viewVisibility = 0;
    int viewColor = 0;

    if ((dirtyFlags & 0x28L) != 0) {

        // A null terminal leaves every derived value at its default: null address and type name,
        // drawable 0, not last and not active. The connector therefore stays visible and the label
        // gets the disabled colour.
        if (terminal != null) {
          // read terminal.fullAddress(context)
          terminalFullAddress = terminal.fullAddress(getRoot().getContext());
          // read terminal.isLast()
          terminalIsLast = terminal.isLast();
          // read terminal.timelineDrawable
          terminalTimelineDrawable = terminal.getTimelineDrawable();
          // read terminal.active
          terminalIsActive = terminal.isActive();
          // read terminal.terminalTypeDisplayName2
          terminalTerminalTypeDisplayName2 = terminal.getTerminalTypeDisplayName2();
        }
      if((dirtyFlags & 0x28L) != 0) {
        if(terminalIsLast) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x28L) != 0) {
        if(terminalIsActive) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }

        // read terminal.isLast() ? View.GONE : View.VISIBLE
        viewVisibility = ((terminalIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // The label colour depends only on active: true gives the medium-emphasis colour, while
        // false (including a null terminal) gives the disabled one, resolved through the label's
        // context.
        viewColor = getColorFromResource(rideDetailsOriginLabel, ((terminalIsActive) ? (R.color.box_on_background_medium_emphasize) : (R.color.box_on_background_disable)));
    }

    // Example: after only setIsBold the mask is 0x10, and 0x10 & 0x28 is zero, so this block is
    // skipped while the bold block below runs.
    if ((dirtyFlags & 0x28L) != 0) {
      com.valdetia.bikerapp.common.util.ViewBindingUtils.setTimelineDrawable(this.rideDetailsOrigin, terminalTimelineDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsOriginAddress, terminalFullAddress);
      com.valdetia.bikerapp.common.util.ViewBindingUtils.setTerminalTypeName(this.rideDetailsOriginLabel, terminalTerminalTypeDisplayName2);
      this.rideDetailsOriginLabel.setTextColor(viewColor);
      this.rideDetailsOriginToDestination.setVisibility(viewVisibility);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Applies the same bold flag to both the address and the label.
      com.valdetia.bikerapp.common.util.ViewBindingUtils.setBoldText(this.rideDetailsOriginAddress, isBold);
      com.valdetia.bikerapp.common.util.ViewBindingUtils.setBoldText(this.rideDetailsOriginLabel, isBold);
    }
  }
}

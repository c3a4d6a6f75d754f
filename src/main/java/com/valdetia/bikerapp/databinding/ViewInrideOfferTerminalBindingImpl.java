/*
 * Fills one offer terminal row from a Terminal: the timeline icon, the address text, and whether
 * the dot is shown. setTerminal sets dirty bit 0x1, notifies observers and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the mask and, for either bit,
 * reads the terminal once and writes all three views.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.data.model.response.Terminal;

public class ViewInrideOfferTerminalBindingImpl extends ViewInrideOfferTerminalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The root is located here rather than in the base class and is reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ViewInrideOfferTerminalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewInrideOfferTerminalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Mapped slots are 0 root, 1 timeline image, 2 dot and 3 address, and the casts must follow
    // that numbering.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.view.View) bindings[2]
        );
    this.imgTerminalTimeline.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textAddress.setTag(null);
    this.viewTimelineDot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the mask rather than ORing into it, so any earlier terminal bit is folded into this
        // full pass.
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
    // 94 is the only accepted id; any other id returns false and changes nothing.
    if (94 == variableId) {
      setTerminal((com.valdetia.bikerapp.data.model.response.Terminal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTerminal(@Nullable Terminal terminal) {
    this.mTerminal = terminal;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same id that setVariable uses, then requests a pass that will see bit 0x1.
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
      // Snapshots and clears the mask under the lock, so a concurrent setTerminal keeps its bit
      // for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String terminalAddress = null;
    boolean terminalIsLast = false;
    com.valdetia.bikerapp.data.model.response.Terminal terminal = mTerminal;
    int terminalTimelineDrawable = 0;
    int viewVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null terminal writes a null address, drawable 0 and a visible dot, since not-last is
        // the default.
        if (terminal != null) {
          // read terminal.address
          terminalAddress = terminal.getAddress();
          // read terminal.isLast()
          terminalIsLast = terminal.isLast();
          // read terminal.timelineDrawable
          terminalTimelineDrawable = terminal.getTimelineDrawable();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(terminalIsLast) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // read terminal.isLast() ? View.GONE : View.VISIBLE
        viewVisibility = ((terminalIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: a last terminal gives GONE for the dot and any other gives VISIBLE, so only the
    // final row hides its dot.
    if ((dirtyFlags & 0x3L) != 0) {
      com.valdetia.bikerapp.common.util.ViewBindingUtils.setTimelineDrawable(this.imgTerminalTimeline, terminalTimelineDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, terminalAddress);
      this.viewTimelineDot.setVisibility(viewVisibility);
    }
  }
}

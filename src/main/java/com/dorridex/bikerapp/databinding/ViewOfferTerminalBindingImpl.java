/*
 * Concrete binding for view_offer_terminal that writes one Terminal into the views. setTerminal
 * stores the value and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both request a rebind.
 * executeBindings later takes and clears the flags under the object's lock and, when either bit is
 * set, recomputes every view value from the terminal in one pass. The note card and the timeline
 * dot are the two views whose visibility depends on the data.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.dorridex.bikerapp.data.model.response.Terminal;
import com.dorridex.bikerapp.data.model.response.TerminalNote;

public class ViewOfferTerminalBindingImpl extends ViewOfferTerminalBinding {

  /**
   * Both maps are null because the layout has no included layouts and no views that are found only
   * by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root layout and the card around the note are held privately; the code touches only their
   * tags, plus the card's visibility.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final CardView mboundView5;

  /**
   * Pending-change bits: 0x1 means the terminal changed and 0x2 means full invalidation. The field
   * starts as -1 (all bits set) and the constructor's invalidateAll overwrites it.
   */
  private long mDirtyFlags = -1L;

  public ViewOfferTerminalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 root, 1 timeline image, 2 dot, 3 type text, 4 address, 5 note card, 6 note
    // text, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewOfferTerminalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (View) bindings[2]
        );
    // Each bound view's tag is cleared after mapBindings has used it to find the view, and
    // setRootTag then ties the root to this binding.
    this.imgTerminalTimeline.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (CardView) bindings[5];
    this.mboundView5.setTag(null);
    this.terminalNote.setTag(null);
    this.textAddress.setTag(null);
    this.textTerminalType.setTag(null);
    this.viewTimelineDot.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views reflect the terminal as it stands (null at first)
    // even if setTerminal is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because bit 0x2 alone passes every 0x3 check in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from any set or invalidate call until the next executeBindings clears the
    // flags.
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
    // Only variable id 120 is accepted. A value that is not a Terminal makes the cast throw
    // ClassCastException, and any other id returns false.
    if (120 == variableId) {
      setTerminal((Terminal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTerminal(@Nullable Terminal Terminal) {
    this.mTerminal = Terminal;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 120, then schedules executeBindings.
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is 0, so no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter call that arrives during binding
    // sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String androidxDatabindingViewDataBindingSafeUnboxTerminalTypeDisplayNameTerminal = null;
    int androidxDatabindingViewDataBindingSafeUnboxTimelineDrawableTerminal = 0;
    boolean viewModelIsLast = false;
    Terminal viewModel = mTerminal;
    String viewModelAddress = null;
    TerminalNote viewModelTerminalNote = null;
    String viewModelTerminalNoteText = null;
    boolean viewModelTerminalNoteIsNotNull = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLast = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelTerminalNoteIsNotNull = 0;
    boolean viewModelTerminalNoteHasText = false;

    if ((dirtyFlags & 0x3L) != 0) {
          // With a null terminal every read is skipped, and the views get null texts, drawable 0,
          // the dot VISIBLE and the note card GONE.
          if (viewModel != null) {
            // read viewModel.isLast
            viewModelIsLast = viewModel.isLast();

            // read terminal.typeDisplayName(getRoot().getContext())
            androidxDatabindingViewDataBindingSafeUnboxTerminalTypeDisplayNameTerminal = viewModel.typeDisplayName(getRoot().getContext());
            // read viewModel.address
            viewModelAddress = viewModel.getAddress();
            // read terminal.timelineDrawable(getRoot().getContext())

            androidxDatabindingViewDataBindingSafeUnboxTimelineDrawableTerminal = viewModel.timelineDrawable(getRoot().getContext());
            // read viewModel.terminalNote
            viewModelTerminalNote = viewModel.getTerminalNote();
          }
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelIsLast) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // read terminal.isLast ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLast = ((viewModelIsLast) ? (View.GONE) : (View.VISIBLE));
        // read viewModel.terminalNote != null
        viewModelTerminalNoteIsNotNull = (viewModelTerminalNote) != (null);
        // Bit 0x20 in the local copy records that the note object exists; it is checked again
        // below, after this block.
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelTerminalNoteIsNotNull) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // Text is read only from a note that is present, so a missing note leaves the text null.
        if (viewModelTerminalNote != null) {
          // read viewModel.terminalNote.text
          viewModelTerminalNoteText = viewModelTerminalNote.getText();
        }
    }
    // the note text only counts when the note itself is present
    viewModelTerminalNoteHasText = ((dirtyFlags & 0x20L) != 0) && viewModelTerminalNoteText != null;

    if ((dirtyFlags & 0x3L) != 0) {

        // The card shows only when the note exists and its text is non-null. A note with null text
        // gives GONE, while an empty string still counts and gives VISIBLE.
        viewModelTerminalNoteHasText = viewModelTerminalNoteIsNotNull && viewModelTerminalNoteHasText;

        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelTerminalNoteHasText) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }

        // read viewModel.terminalNote != null && viewModel.terminalNote.text != null ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxViewModelTerminalNoteIsNotNull = ((viewModelTerminalNoteHasText) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // All six views are updated together whenever either dirty bit is set, and the note text
        // is applied even when its card is hidden.
        BindingAdapterUtils.setImageDrawable(this.imgTerminalTimeline, androidxDatabindingViewDataBindingSafeUnboxTimelineDrawableTerminal);
        this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTerminalNoteIsNotNull);
        BindingAdapterUtils.setHtmlText(this.terminalNote, viewModelTerminalNoteText, false);
        TextViewBindingAdapter.setText(this.textAddress, viewModelAddress);
        TextViewBindingAdapter.setText(this.textTerminalType, androidxDatabindingViewDataBindingSafeUnboxTerminalTypeDisplayNameTerminal);
        // The dot hides on the last terminal: isLast true gives View.GONE, false gives
        // View.VISIBLE.
        this.viewTimelineDot.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLast);
    }
  }
}

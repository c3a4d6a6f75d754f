/*
 * Binds one terminal entry from a Terminal. executeBindings derives the address, the timeline
 * image, the note text, the note card's visibility and the timeline dot's visibility. setTerminal
 * sets bit 0x1 and invalidateAll sets bit 0x2. A pass snapshots and clears the mask under the lock
 * and recomputes every view when either bit is set. Within the pass, extra bits record which side
 * of each condition was taken, and the 0x20 bit decides whether the note's text is checked for the
 * visibility test.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.data.model.response.Terminal;

public class ViewInrideOfferTerminalBindingImpl extends ViewInrideOfferTerminalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewInrideOfferTerminalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root ConstraintLayout, 1 the timeline image, 2 the timeline dot, 3 the
    // address, 4 the note card and 5 the note text; sViewsWithIds is null, so no view is looked up
    // by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewInrideOfferTerminalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[4],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (com.google.android.material.textview.MaterialTextView) bindings[5],
        (com.google.android.material.textview.MaterialTextView) bindings[3], (android.view.View) bindings[2]);
    // Every mapped view, root included, has its tag cleared before the root receives this binding.
    this.cardViewTerminalNote.setTag(null);
    this.imgTerminalTimeline.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.terminalNote.setTag(null);
    this.textAddress.setTag(null);
    this.viewTimelineDot.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value with 0x2 and queues the first pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 120 matches the id that setTerminal notifies; other ids return false and change nothing.
    if (120 == variableId) {
      setTerminal((com.dorridex.bikerapp.data.model.response.Terminal) variable);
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
      // Bit 0x1 is tested with the 0x3 mask in executeBindings, together with invalidateAll's 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under the lock, so a setTerminal during the pass schedules a new
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean terminalIsLast = false;
    java.lang.String terminalAddress = null;
    int terminalTimelineDrawable = 0;
    com.dorridex.bikerapp.data.model.response.TerminalNote terminalTerminalNote = null;
    com.dorridex.bikerapp.data.model.response.Terminal terminal = mTerminal;
    int terminalIsLastViewGONEViewVISIBLE = 0;
    java.lang.String terminalTerminalNoteText = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewCardViewTerminalNoteViewVISIBLEViewGONE = 0;
    boolean terminalTerminalNoteJavaLangObjectNull = false;
    boolean terminalTerminalNoteTextJavaLangObjectNull = false;
    boolean showTerminalNote = false;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null terminal leaves isLast false, the address and note null and the drawable 0. The dot
      // is then shown, the address emptied and the note card hidden.
      if (terminal != null) {
        // read terminal.isLast()
        terminalIsLast = terminal.isLast();
        // read terminal.address
        terminalAddress = terminal.getAddress();
        // read terminal.timelineDrawable(getRoot().getContext())
        terminalTimelineDrawable = terminal.timelineDrawable(getRoot().getContext());
        // read terminal.terminalNote
        terminalTerminalNote = terminal.getTerminalNote();
      }


      // Bits 0x8 and 0x4 record whether the terminal is the last one; they are set only in the
      // local copy of the mask.
      if((dirtyFlags & 0x3L) != 0) {
        if(terminalIsLast) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read terminal.isLast() ? View.GONE : View.VISIBLE
      terminalIsLastViewGONEViewVISIBLE = ((terminalIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


      // read terminal.terminalNote != null
      terminalTerminalNoteJavaLangObjectNull = (terminalTerminalNote) != (null);
      // Bit 0x20 is set only when a note exists, and it gates the text null check below.
      if((dirtyFlags & 0x3L) != 0) {
        if(terminalTerminalNoteJavaLangObjectNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        if (terminalTerminalNote != null) {
          // read terminal.terminalNote.text
          terminalTerminalNoteText = terminalTerminalNote.getText();
        }
    }

    // Without 0x20 the text check is skipped and stays false, so a missing note hides the card.
    if ((dirtyFlags & 0x20L) != 0) {

        // read terminal.terminalNote.text != null
        terminalTerminalNoteTextJavaLangObjectNull = (terminalTerminalNoteText) != (null);
    }

    // Example: a last terminal with note text gives 0x1, then 0x8 and 0x20. The text check is
    // true, so showTerminalNote sets 0x80, the card becomes VISIBLE and the dot GONE.
    if ((dirtyFlags & 0x3L) != 0) {

        // read terminal.terminalNote != null ? terminal.terminalNote.text != null : false
        showTerminalNote = ((terminalTerminalNoteJavaLangObjectNull) ? (terminalTerminalNoteTextJavaLangObjectNull) : (false));
        if(showTerminalNote) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }


        // the note card is shown only when the note has text
        androidxDatabindingViewDataBindingSafeUnboxViewCardViewTerminalNoteViewVISIBLEViewGONE = ((showTerminalNote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.cardViewTerminalNote.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewCardViewTerminalNoteViewVISIBLEViewGONE);
      // The drawable value comes from timelineDrawable using the root view's context. The note
      // text, possibly null, is passed to setHtmlText even when the card is hidden.
      com.dorridex.bikerapp.common.util.BindingAdapterUtils.setImageDrawable(this.imgTerminalTimeline, terminalTimelineDrawable);
      com.dorridex.bikerapp.common.util.BindingAdapterUtils.setHtmlText(this.terminalNote, terminalTerminalNoteText, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, terminalAddress);
      this.viewTimelineDot.setVisibility(terminalIsLastViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

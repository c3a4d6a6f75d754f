/*
 * Binds a Terminal to the detail layout: its fields go into the text views, the image and the
 * connector view, and a click on the root forwards to the view model. Each setter records which
 * variable changed as a bit in mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears those bits under the object lock, then updates only the views whose inputs changed. The
 * constructor maps the nine views into an array, clears their tags and calls invalidateAll, so the
 * first pass binds everything.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.TerminalViewInDetail;

public class ViewTerminalDetailBindingImpl extends ViewTerminalDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the two views that have ids but no bound expressions to slots 7 and 8 of the bindings
   * array handed to the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rideHistoryDetailItemArrow, 7);
    sViewsWithIds.put(R.id.rideHistoryDetailItemCheck, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Kept across binding passes, so a new Vm only swaps the target inside the existing listener
   * object.
   */
  private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks the terminal as changed, 0x2 the view model and 0x4 a full refresh. The field
   * starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ViewTerminalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, and the indices cast in the private constructor must
    // match the slots mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewTerminalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        );
    // Clearing the tags once mapBindings has located the views leaves them untagged, and
    // setRootTag then ties this binding to the root.
    this.comment.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rideDetailsOrigin.setTag(null);
    this.rideDetailsOriginAddress.setTag(null);
    this.rideDetailsOriginLabel.setTag(null);
    this.rideDetailsOriginTitle.setTag(null);
    this.rideDetailsOriginToDestination.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 belongs to no variable, but both the 0x5 and 0x6 masks in executeBindings include it,
      // so every view is rebound.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including the 0x4 set by invalidateAll, means executeBindings still has
      // work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a generic variable id to its typed setter (111 to setTerminal, 15 to setVm), and an
    // unknown id returns false. A value of the wrong type makes the cast throw ClassCastException.
    if (111 == variableId) {
      setTerminal((com.valdetia.biker.model.response.Terminal) variable);
    }
    else if (15 == variableId) {
      setVm((com.valdetia.biker.view.TerminalViewInDetail.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTerminal(@Nullable com.valdetia.biker.model.response.Terminal Terminal) {
    this.mTerminal = Terminal;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified first, and the views themselves change later in executeBindings.
    notifyPropertyChanged(111);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.valdetia.biker.view.TerminalViewInDetail.ViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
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
      // Copying and clearing in one locked step means a setter that runs during this pass sets
      // fresh bits and gets another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valdetia.biker.model.response.Terminal Terminal = mTerminal;
    com.valdetia.biker.view.TerminalViewInDetail.ViewModel Vm = mVm;

    java.lang.String terminalTerminalTypeDisplayName2 = null;
    boolean terminalIsLast = false;
    int terminalTerminalTimelineDrawable = 0;
    int originToDestinationVisibility = 0;
    java.lang.String terminalAddress = null;
    java.lang.String terminalComment = null;
    OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
    java.lang.String terminalContactName = null;

    // 0x5 means the terminal changed or a full refresh is due. With a null Terminal every local
    // keeps its default, so the texts become null, the drawable id is 0 and the connector stays
    // VISIBLE because terminalIsLast is false.
    if ((dirtyFlags & 0x5L) != 0) {



        if (Terminal != null) {
          // read Terminal.last
          terminalIsLast = Terminal.isLast();
          // read terminal.terminalTypeDisplayName2
          terminalTerminalTypeDisplayName2 = Terminal.getTerminalTypeDisplayName2();
          // read terminal.address
          terminalAddress = Terminal.getAddress();
          // read terminal.comment
          terminalComment = Terminal.getComment();
          // read terminal.contactName
          terminalContactName = Terminal.getContactName();
          // read terminal.terminalTimelineDrawable
          terminalTerminalTimelineDrawable = Terminal.getTerminalTimelineDrawable();
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(terminalIsLast) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read (Terminal.last) ? (View.GONE) : (View.VISIBLE)
        originToDestinationVisibility = ((terminalIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // 0x6 means the view model changed or a full refresh is due. A null Vm leaves the listener
    // local null, which removes the click listener from the root.
    if ((dirtyFlags & 0x6L) != 0) {

        // read vm::onClick
        if (Vm != null) {
          if (mVmOnClickAndroidViewViewOnClickListener == null) {
            mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }

          // For a non-null Vm, setValue returns the same listener object, now pointing at the new
          // target.
          vmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(Vm);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, terminalComment);

        // terminalTimelineDrawable is an int that is handed to the app's AppDataBindingUtils
        // adapter as is.
        com.valdetia.biker.util.AppDataBindingUtils.setImageDrawable(this.rideDetailsOrigin, terminalTerminalTimelineDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsOriginAddress, terminalAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsOriginLabel, terminalTerminalTypeDisplayName2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsOriginTitle, terminalContactName);
        this.rideDetailsOriginToDestination.setVisibility(originToDestinationVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A click on the root ConstraintLayout reaches Vm.onClick through the listener.
      this.mboundView0.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The view model that clicks are forwarded to, replaced by setValue on each pass that sees a
     * Vm change.
     */
    private TerminalViewInDetail.ViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      value.onClick(arg0); 
    }

    public OnClickListenerImpl setValue(TerminalViewInDetail.ViewModel value) {
      this.value = value;
      // Returning null for a null value lets the caller clear the click listener instead of
      // installing one with no target.
      return value == null ? null : this;
    }
  }

  /* flag mapping
      flag 0 (0x1L): terminal
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
      flag 3 (0x8L): terminal.last ? View.GONE : View.VISIBLE
      flag 4 (0x10L): terminal.last ? View.GONE : View.VISIBLE
    flag mapping end*/
}

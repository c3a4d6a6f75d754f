/*
 * Binds a Terminal and a few display flags to one terminal row and routes taps on two of its views
 * to a row callback. Each setter stores its value, sets a dirty bit under the instance lock and
 * asks for a rebind. executeBindings later takes and clears those bits, works out texts, colours
 * and visibilities, and writes only the view groups whose inputs changed. Intermediate flags are
 * set on a local copy of the bits so that later terminal reads happen only when an earlier
 * condition needs them. The enter-merchandise button and mboundView8 both pass the current
 * terminal to the row's open-merchandise-info callback.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.dorridex.bikerapp.data.model.ResourceString;
import com.dorridex.bikerapp.data.model.response.Terminal;
import com.valdetia.bikerapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.valdetia.biker.generated.callback.OnClickListener;

/**
 * Also acts as the OnClickListener.Listener, so both click listeners built in the constructor
 * report back through _internalCallbackOnClick with their numeric source id.
 */
public class ViewTerminalBindingImpl extends ViewTerminalBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to their slots in the bindings array (15 to 21),
     * so mapBindings can hand those views to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rideHistoryDetailItemArrow, 15);
        sViewsWithIds.put(R.id.rideHistoryDetailItemCheck, 16);
        sViewsWithIds.put(R.id.addressBottom, 17);
        sViewsWithIds.put(R.id.btn_call_container, 18);
        sViewsWithIds.put(R.id.btnCall, 19);
        sViewsWithIds.put(R.id.topLimit, 20);
        sViewsWithIds.put(R.id.topOfSpace, 21);
    }
    // views
    @NonNull
    private final android.view.View mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    // Dirty bits: 0x1 expanded, 0x2 view, 0x4 isBold, 0x10 terminal, 0x20 showComments, 0x40 invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * The 22 passed to mapBindings is the size of the bindings array, and it must cover the
     * highest slot used below (21).
     */
    public ViewTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange can
     * always return false.
     */
    private ViewTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            );
        // Clearing the tags removes the layout markers used to find bound views, so later tag
        // reads on these views see null.
        this.cellRoot.setTag(null);
        this.descriptionContainer.setTag(null);
        this.editMerchandiseInfo.setTag(null);
        this.enterMerchandiseButton.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.rideDetailsComment.setTag(null);
        this.rideDetailsComment2.setTag(null);
        this.rideDetailsComment3.setTag(null);
        this.rideDetailsCommentTitle.setTag(null);
        this.rideDetailsCommentTitle3.setTag(null);
        this.rideDetailsOrigin.setTag(null);
        this.rideDetailsOriginAddress.setTag(null);
        this.rideDetailsOriginLabel.setTag(null);
        this.rideDetailsOriginTitle.setTag(null);
        this.rideDetailsOriginToDestination.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new OnClickListener(this, 2);
        // The ids 1 and 2 are the sourceId values checked in _internalCallbackOnClick; changing
        // one here means changing the matching case there.
        mCallback183 = new OnClickListener(this, 1);
        // Replaces the initial all-ones flag value with the full-rebind bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet it is part of every group mask in executeBindings
                // (0x71, 0x50, 0x70, 0x44, 0x40), so every group is rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including a single setter's bit, means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id; an unknown id returns false and leaves the binding unchanged. A null
     * passed for a boolean variable throws NullPointerException when it is unboxed by the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.offer.adapter.TerminalCell) variable);
        }
        else if (47 == variableId) {
            setIsBold((boolean) variable);
        }
        else if (102 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else if (120 == variableId) {
            setTerminal((com.dorridex.bikerapp.data.model.response.Terminal) variable);
        }
        else if (113 == variableId) {
            setShowComments((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // Bit 0x1 feeds only the 0x71 group, which covers the collapsed or expanded comment views
        // and the description container.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.offer.adapter.TerminalCell View) {
        // The stored cell is not used in executeBindings; _internalCallbackOnClick reads it at tap
        // time to find the open-merchandise-info callback.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setIsBold(boolean IsBold) {
        // Bit 0x4 feeds only the 0x44 group, which sets the medium text style on the address and
        // the label.
        this.mIsBold = IsBold;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and asks for no rebind, and executeBindings
     * never reads mPosition.
     */
    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        this.mPosition = Position;
    }
    @Override
    public void setTerminal(@Nullable com.dorridex.bikerapp.data.model.response.Terminal Terminal) {
        // Bit 0x10 is part of the 0x71, 0x50 and 0x70 masks, so a new terminal refreshes almost
        // every view except the bold styling and click wiring.
        this.mTerminal = Terminal;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setShowComments(boolean ShowComments) {
        // Bit 0x20 is part of the 0x71 and 0x70 masks, which control the comment, detail and
        // description visibility.
        this.mShowComments = ShowComments;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter called while binding runs
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so that the whole pass works on one consistent
        // snapshot.
        boolean expanded = mExpanded;
        boolean isBold = mIsBold;
        Terminal terminal = mTerminal;
        boolean showComments = mShowComments;
        boolean collapsed = false;
        String terminalContactName = null;
        String fullAddress = null;
        String transfereeName = null;
        String comment = null;
        ResourceString terminalTypeDisplayName = null;
        String contactName = null;
        int timelineDrawable = 0;
        int labelColor = 0;
        int editMerchandiseVisibility = 0;
        int toDestinationVisibility = 0;
        int enterButtonVisibility = 0;
        int addressVisibility = 0;
        float addressPaddingEnd = 0f;
        boolean shouldShowMerchandiseEnterButton = false;

        // The 0x71 group depends on expanded, terminal, showComments or a full rebind; it derives
        // collapsed as the negation of expanded.
        if ((dirtyFlags & 0x71L) != 0) {
            if ((dirtyFlags & 0x71L) != 0) {
                if (expanded) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            collapsed = !expanded;
            if ((dirtyFlags & 0x71L) != 0) {
                if (collapsed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Runs only when the terminal changed or on a full rebind; with a null terminal every
        // string stays null and every flag false, so the edit and enter buttons are hidden while
        // the address and to-destination line stay visible.
        if ((dirtyFlags & 0x50L) != 0) {
            boolean active = false;
            boolean shouldShowMerchandiseEditButton = false;
            boolean last = false;

                if (terminal != null) {
                    terminalTypeDisplayName = terminal.getTerminalTypeDisplayName();
                    transfereeName = terminal.getTransfereeName(getRoot().getContext());
                    active = terminal.isActive();
                    timelineDrawable = terminal.timelineDrawable(getRoot().getContext());
                    fullAddress = terminal.fullAddress(getRoot().getContext());
                    shouldShowMerchandiseEditButton = terminal.getShouldShowMerchandiseEditButton();
                    last = terminal.isLast();
                    shouldShowMerchandiseEnterButton = terminal.getShouldShowMerchandiseEnterButton();
                    contactName = terminal.getContactName();
                    comment = terminal.getComment();
                }

            // These high bits are set only on the local copy and record which branch was taken;
            // they never reach mDirtyFlags.
            if ((dirtyFlags & 0x50L) != 0) {
                if (active) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (shouldShowMerchandiseEditButton) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (last) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (shouldShowMerchandiseEnterButton) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }

            // An active terminal gets the medium-emphasis label colour; an inactive one gets the
            // disabled colour.
            labelColor = ViewDataBinding.getColorFromResource(this.rideDetailsOriginLabel, active ? R.color.box_on_background_medium_emphasize : R.color.box_on_background_disable);
            editMerchandiseVisibility = shouldShowMerchandiseEditButton ? View.VISIBLE : View.GONE;
            toDestinationVisibility = last ? View.GONE : View.VISIBLE;
            enterButtonVisibility = shouldShowMerchandiseEnterButton ? View.VISIBLE : View.GONE;
            // The address and the enter button are shown in turn: when the enter button is visible
            // the address is GONE, and the reverse.
            addressVisibility = shouldShowMerchandiseEnterButton ? View.GONE : View.VISIBLE;
            // Adds 40 of end padding to the address when the edit button is shown, otherwise 0.
            addressPaddingEnd = shouldShowMerchandiseEditButton ? 40f : 0f;
        }
        // Bit 0x4000 records that showComments is true; it gates the plate lookup below and feeds
        // the plate, unit and contact checks for the second comment line.
        if ((dirtyFlags & 0x70L) != 0) {
            if (showComments) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400000000000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000000000L;
            }
        }
        if ((dirtyFlags & 0x100000010000L) != 0 && (dirtyFlags & 0x70L) != 0) {
            if (showComments) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400000000000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000000000L;
            }
        }
        boolean showCommentsCollapsed = false;
        boolean showCommentsExpanded = false;
        if ((dirtyFlags & 0x71L) != 0) {
            // Example: expanded=false and showComments=true give showCommentsCollapsed=true and
            // showCommentsExpanded=false.
            showCommentsCollapsed = collapsed ? showComments : false;
            showCommentsExpanded = expanded ? showComments : false;
            if ((dirtyFlags & 0x71L) != 0) {
                if (showCommentsCollapsed) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x71L) != 0) {
                if (showCommentsExpanded) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        String plate = null;
        int plateLength = 0;
        boolean hasPlate = false;
        boolean hasComment = false;
        // The mask joins bit 0x4000 (showComments), 0x400000000000 (showComments), 0x400000000
        // (showCommentsExpanded) and 0x4000000000000 (showCommentsCollapsed), so plate and comment
        // are read only when some comment view could show.
        if ((dirtyFlags & 0x4400400004000L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0) {

                if (terminal != null) {
                    plate = terminal.getPlate();
                }
                // A null plate counts as length 0, so null and empty both give hasPlate=false.
                plateLength = plate != null ? plate.length() : 0;
                hasPlate = plateLength > 0;

            if ((dirtyFlags & 0x4000L) != 0) {
                if (hasPlate) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            }
            // Reads the comment again because this block can run when the 0x50 group did not; a
            // null or empty comment gives hasComment=false.
            if ((dirtyFlags & 0x4400400000000L) != 0) {

                if (terminal != null) {
                    comment = terminal.getComment();
                }
                hasComment = (comment != null ? comment.length() : 0) > 0;

            if ((dirtyFlags & 0x400000000L) != 0) {
                if (hasComment) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            }
        }
        // The third comment line and its title are shown whenever showComments is on and the
        // comment has text, whether the row is expanded or not.
        int comment3Visibility = 0;
        if ((dirtyFlags & 0x70L) != 0) {
            boolean showCommentWithText = showComments ? hasComment : false;
            if ((dirtyFlags & 0x70L) != 0) {
                if (showCommentWithText) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            comment3Visibility = showCommentWithText ? View.VISIBLE : View.GONE;
        }
        // The first comment line and its title appear only in the collapsed state: collapsed,
        // showComments and a non-empty comment must all hold.
        int commentVisibility = 0;
        if ((dirtyFlags & 0x71L) != 0) {
            boolean showCollapsedComment = showCommentsCollapsed ? hasComment : false;
            if ((dirtyFlags & 0x71L) != 0) {
                if (showCollapsedComment) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            commentVisibility = showCollapsedComment ? View.VISIBLE : View.GONE;
        }
        // Bit 0x20000 is set only when the expanded path found no comment, so the plate is read
        // here to go on with the comment-or-plate check.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (terminal != null) {
                plate = terminal.getPlate();
            }
            // When plate is still null the length from the earlier read is reused; with no earlier
            // read that is 0.
            hasPlate = (plate != null ? plate.length() : plateLength) > 0;
            if ((dirtyFlags & 0x4000L) != 0) {
                if (hasPlate) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // Each "or" step below is worked out lazily: the next value is read from the terminal only
        // when the bit recorded for a false result is set.
        boolean hasCommentOrPlate = false;
        if ((dirtyFlags & 0x400000000L) != 0) {
            hasCommentOrPlate = hasComment ? true : hasPlate;
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (hasCommentOrPlate) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        boolean hasUnit = false;
        // Bit 0x80000000 marks no plate and 0x200000 marks no comment and no plate, so the unit is
        // fetched only when an earlier check came out false.
        if ((dirtyFlags & 0x80200000L) != 0) {
            String unit = null;
            if (terminal != null) {
                unit = terminal.getUnit();
            }
            hasUnit = (unit != null ? unit.length() : 0) > 0;
        }
        boolean hasCommentPlateOrUnit = false;
        if ((dirtyFlags & 0x400000000L) != 0) {
            // Example: comment empty, plate null, unit "A" gives hasCommentOrPlate=false, then
            // hasCommentPlateOrUnit=true, and the contact name is never read on this path.
            hasCommentPlateOrUnit = hasCommentOrPlate ? true : hasUnit;
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (hasCommentPlateOrUnit) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        boolean hasPlateOrUnit = false;
        if ((dirtyFlags & 0x4000L) != 0) {
            hasPlateOrUnit = hasPlate ? true : hasUnit;
            if ((dirtyFlags & 0x4000L) != 0) {
                if (hasPlateOrUnit) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        boolean hasTerminalContactName = false;
        // Bits 0x8000000000 (no plate and no unit) and 0x20000000 (no comment, plate or unit) are
        // the only cases in which the contact name is still needed.
        if ((dirtyFlags & 0x8020000000L) != 0) {
            if (terminal != null) {
                terminalContactName = terminal.getTerminalContactName();
            }
            hasTerminalContactName = (terminalContactName != null ? terminalContactName.length() : 0) > 0;
        }
        boolean hasAnyDetail = false;
        if ((dirtyFlags & 0x400000000L) != 0) {
            // True when the comment, plate, unit or terminal contact name has text; worked out
            // only on the expanded-with-comments path.
            hasAnyDetail = hasCommentPlateOrUnit ? true : hasTerminalContactName;
        }
        boolean hasPlateUnitOrContact = false;
        if ((dirtyFlags & 0x4000L) != 0) {
            hasPlateUnitOrContact = hasPlateOrUnit ? true : hasTerminalContactName;
        }
        int comment2Visibility = 0;
        if ((dirtyFlags & 0x70L) != 0) {
            // The second comment line, which shows the transferee name, is visible when
            // showComments is on and the plate, unit or contact name has text; the comment itself
            // is not part of this check.
            boolean showDetails = showComments ? hasPlateUnitOrContact : false;
            if ((dirtyFlags & 0x70L) != 0) {
                if (showDetails) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            comment2Visibility = showDetails ? View.VISIBLE : View.GONE;
        }
        boolean showExpandedDetails = false;
        if ((dirtyFlags & 0x71L) != 0) {
            // Bit 0x1000000000000 set here is the only trigger for the enter-button read that
            // follows.
            showExpandedDetails = showCommentsExpanded ? hasAnyDetail : false;
            if ((dirtyFlags & 0x71L) != 0) {
                if (showExpandedDetails) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }
        boolean hideEnterButton = false;
        // The enter-button flag is read again because this block can run without the 0x50 group
        // having filled it.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (terminal != null) {
                shouldShowMerchandiseEnterButton = terminal.getShouldShowMerchandiseEnterButton();
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (shouldShowMerchandiseEnterButton) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            hideEnterButton = !shouldShowMerchandiseEnterButton;
        }
        int descriptionContainerVisibility = 0;
        if ((dirtyFlags & 0x71L) != 0) {
            // The description container shows only when expanded, showComments is on, some detail
            // has text and the enter button is hidden. Example: expanded=true, showComments=true,
            // unit "A" and no enter button give VISIBLE; turning on the enter button gives GONE.
            boolean showDescription = showExpandedDetails ? hideEnterButton : false;
            if ((dirtyFlags & 0x71L) != 0) {
                if (showDescription) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            descriptionContainerVisibility = showDescription ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x71L) != 0) {
            // The writes below are grouped by the same masks as the calculations, so a change to
            // one variable touches only the views that depend on it.
            this.descriptionContainer.setVisibility(descriptionContainerVisibility);
            this.rideDetailsComment.setVisibility(commentVisibility);
            this.rideDetailsCommentTitle.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.editMerchandiseInfo.setVisibility(editMerchandiseVisibility);
            this.enterMerchandiseButton.setVisibility(enterButtonVisibility);
            // mboundView8 shares the edit button's visibility and, through its click listener, the
            // same tap action.
            this.mboundView8.setVisibility(editMerchandiseVisibility);
            // The first and third comment lines both show the same terminal comment; only their
            // visibility rules differ.
            TextViewBindingAdapter.setText(this.rideDetailsComment, comment);
            TextViewBindingAdapter.setText(this.rideDetailsComment2, transfereeName);
            TextViewBindingAdapter.setText(this.rideDetailsComment3, comment);
            BindingAdapterUtils.setImageDrawable(this.rideDetailsOrigin, timelineDrawable);
            ViewBindingAdapter.setPaddingEnd(this.rideDetailsOriginAddress, addressPaddingEnd);
            TextViewBindingAdapter.setText(this.rideDetailsOriginAddress, fullAddress);
            this.rideDetailsOriginAddress.setVisibility(addressVisibility);
            BindingAdapterUtils.setResourceString(this.rideDetailsOriginLabel, terminalTypeDisplayName);
            this.rideDetailsOriginLabel.setTextColor(labelColor);
            TextViewBindingAdapter.setText(this.rideDetailsOriginTitle, contactName);
            this.rideDetailsOriginToDestination.setVisibility(toDestinationVisibility);
        }
        // Listeners and the fixed "description: " titles do not depend on any variable, so they
        // are set only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.enterMerchandiseButton.setOnClickListener(mCallback183);
            this.mboundView8.setOnClickListener(mCallback184);
            // The title is the description string with ": " appended; it is rebuilt from resources
            // so it follows the current configuration.
            TextViewBindingAdapter.setText(this.rideDetailsCommentTitle, this.rideDetailsCommentTitle.getResources().getString(R.string.description) + ": ");
            TextViewBindingAdapter.setText(this.rideDetailsCommentTitle3, this.rideDetailsCommentTitle3.getResources().getString(R.string.description) + ": ");
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.rideDetailsComment2.setVisibility(comment2Visibility);
            this.rideDetailsComment3.setVisibility(comment3Visibility);
            this.rideDetailsCommentTitle3.setVisibility(comment3Visibility);
        }
        // Runs when isBold changes or on a full rebind; the same flag drives both the address and
        // the label.
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapterUtils.setMedium(this.rideDetailsOriginAddress, isBold);
            BindingAdapterUtils.setMedium(this.rideDetailsOriginLabel, isBold);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view.getOpenMerchandiseInfo()
        Function1<Terminal, Unit> viewGetOpenMerchandiseInfo = null;
        // view
        com.dorridex.bikerapp.presentation.offer.adapter.TerminalCell view = mView;
        // terminal
        com.dorridex.bikerapp.data.model.response.Terminal terminal = mTerminal;
        // view.getOpenMerchandiseInfo() != null
        boolean viewGetOpenMerchandiseInfoJavaLangObjectNull = false;

        // Both source ids behave the same: mView and mTerminal are read when the tap happens, and
        // nothing runs if the cell or its callback is null.
        switch(sourceId) {
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    viewGetOpenMerchandiseInfo = view.getOpenMerchandiseInfo();

                    viewGetOpenMerchandiseInfoJavaLangObjectNull = (viewGetOpenMerchandiseInfo) != (null);
                    if (viewGetOpenMerchandiseInfoJavaLangObjectNull) {

                        // The terminal is passed as read at tap time and may be null if none was
                        // set.
                        viewGetOpenMerchandiseInfo.invoke(terminal);
                    }
                }
                break;
            }
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    viewGetOpenMerchandiseInfo = view.getOpenMerchandiseInfo();

                    viewGetOpenMerchandiseInfoJavaLangObjectNull = (viewGetOpenMerchandiseInfo) != (null);
                    if (viewGetOpenMerchandiseInfoJavaLangObjectNull) {

                        viewGetOpenMerchandiseInfo.invoke(terminal);
                    }
                }
                break;
            }
        }
    }
}

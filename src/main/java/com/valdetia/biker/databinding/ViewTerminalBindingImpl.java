/*
 * Fills one terminal row from a Terminal and two flags: address, contact name, type label,
 * comment, a timeline icon, a check mark and a connector line to the next stop. Setters that
 * affect views store their value, OR a bit into mDirtyFlags (0x2 terminal, 0x8 showComments, 0x10
 * isBold, 0x20 everything) and request a rebind. executeBindings copies and clears those bits,
 * then updates three groups by mask: terminal-driven views on 0x22, comment visibility on 0x2a and
 * text weight on 0x30.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class ViewTerminalBindingImpl extends ViewTerminalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow has an id but no binding expression, so it is located by id into slot 8 of the
        // 9-slot bindings array.
        sViewsWithIds.put(R.id.rideHistoryDetailItemArrow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rideDetailsComment.setTag(null);
        this.rideDetailsOrigin.setTag(null);
        this.rideDetailsOriginAddress.setTag(null);
        this.rideDetailsOriginLabel.setTag(null);
        this.rideDetailsOriginTitle.setTag(null);
        this.rideDetailsOriginToDestination.setTag(null);
        this.rideHistoryDetailItemCheck.setTag(null);
        setRootTag(root);
        // Called after all views are stored so the first pass can reach them; it sets the 0x20
        // bit, which falls inside every mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already covers every group.
                mDirtyFlags = 0x20L;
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
        // Variable ids: 85 is position, 111 terminal, 15 vm, 59 showComments and 65 isBold. The
        // two boolean ones unbox, so a null value throws NullPointerException and a non-Boolean
        // throws ClassCastException.
        if (85 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else if (111 == variableId) {
            setTerminal((com.valdetia.biker.model.response.Terminal) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.TerminalView.ViewModel) variable);
        }
        else if (59 == variableId) {
            setShowComments((boolean) variable);
        }
        else if (65 == variableId) {
            setIsBold((boolean) variable);
        }
        else {
            // Unknown ids are ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        // Position and vm are only stored: they set no dirty bit, request no rebind and are not
        // read in executeBindings.
        this.mPosition = Position;
    }
    @Override
    public void setTerminal(@Nullable com.valdetia.biker.model.response.Terminal Terminal) {
        this.mTerminal = Terminal;
        synchronized(this) {
            // 0x2 falls into both the 0x22 and 0x2a masks, so a new terminal refreshes every
            // terminal-driven view and the comment visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.TerminalView.ViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setShowComments(boolean ShowComments) {
        this.mShowComments = ShowComments;
        synchronized(this) {
            // 0x8 falls only into the 0x2a mask, so it updates comment visibility without touching
            // the other texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsBold(boolean IsBold) {
        this.mIsBold = IsBold;
        synchronized(this) {
            // 0x10 falls only into the 0x30 mask, which reapplies the medium weight to the address
            // and the label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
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
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean terminalPending = false;
        // Inputs are copied to locals once, so this pass works on one consistent set even if a
        // setter runs meanwhile.
        com.valdetia.biker.model.response.Terminal terminal = mTerminal;
        java.lang.String terminalTerminalTypeDisplayName2Mboundview2AndroidStringMboundview2AndroidStringPosition = null;
        boolean showComments = mShowComments;
        boolean isBold = mIsBold;
        java.lang.String terminalComment = null;
        java.lang.String terminalContactName = null;
        boolean terminalLast = false;
        int terminalPendingVisibility = 0;
        int terminalOriginLabelColor = 0;
        java.lang.String terminalAddress = null;
        boolean terminalActiveTerminal = false;
        int terminalLastVisibility = 0;
        int terminalOriginDrawable = 0;
        boolean hasComment = false;
        boolean commentShown = false;
        int commentVisibility = 0;

        if ((dirtyFlags & 0x22L) != 0) {



                // A null terminal leaves every local at its default: the check mark and connector
                // stay visible, the label uses gray06 and all texts are cleared.
                if (terminal != null) {
                    // read terminal.pending
                    terminalPending = terminal.isPending();
                    // read terminal.last
                    terminalLast = terminal.isLast();
                    // read terminal.terminalTypeDisplayName2
                    terminalTerminalTypeDisplayName2Mboundview2AndroidStringMboundview2AndroidStringPosition = terminal.getTerminalTypeDisplayName2();
                    // read terminal.contactName
                    terminalContactName = terminal.getContactName();
                    // read terminal.terminalTimelineDrawable
                    terminalOriginDrawable = terminal.getTerminalTimelineDrawable();
                    // read terminal.address
                    terminalAddress = terminal.getAddress();
                    // read terminal.activeTerminal
                    terminalActiveTerminal = terminal.isActiveTerminal();
                    // read terminal.comment
                    terminalComment = terminal.getComment();
                }


                if ((dirtyFlags & 0x22L) != 0) {
                    // These local bits record which branch each condition took in this pass; they
                    // are not stored back into mDirtyFlags.
                    if (terminalPending) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (terminalLast) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (terminalActiveTerminal) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read terminal.pending ? View.INVISIBLE : View.VISIBLE
                terminalPendingVisibility = ((terminalPending) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read terminal.last ? View.GONE : View.VISIBLE
                terminalLastVisibility = ((terminalLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read terminal.activeTerminal ? R.color.gray08 : R.color.gray06
                terminalOriginLabelColor = getColorFromResource(rideDetailsOriginLabel, terminalActiveTerminal ? R.color.gray08 : R.color.gray06);
        }

        // Runs when the terminal, showComments or everything changed, and decides whether the
        // comment length must be checked in this pass.
        if ((dirtyFlags & 0x2aL) != 0) {
                if (showComments) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }

        // The comment is read again here because a showComments-only change skips the 0x22 block
        // and leaves terminalComment null; without this re-read the comment would count as empty.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (terminal != null) {
                    // read terminal.comment
                    terminalComment = terminal.getComment();
                }
                // read ((terminal.comment) != (null) ? (terminal.comment).length() : 0) > (0)
                hasComment = ((terminalComment != null) ? terminalComment.length() : 0) > 0;
        }

        // Example: with showComments true, an empty comment gives length 0 and is hidden with
        // GONE, while a non-empty one is shown; with showComments false the length is never
        // checked and the comment stays hidden.
        if ((dirtyFlags & 0x2aL) != 0) {
                // read showComments ? (((terminal.comment) != (null) ? (terminal.comment).length() : 0) > (0)) : false
                commentShown = ((showComments) ? (hasComment) : (false));

                if (commentShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read showComments ? (((terminal.comment) != (null) ? (terminal.comment).length() : 0) > (0)) : false ? View.VISIBLE : View.GONE
                commentVisibility = ((commentShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // Sets the comment text even while the view is hidden, so a later showComments change
            // only has to update visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsComment, terminalComment);
            // The timeline drawable is a resource id read from the terminal and passed to
            // AppDataBindingUtils.setImageDrawable.
            com.valdetia.biker.util.AppDataBindingUtils.setImageDrawable(this.rideDetailsOrigin, terminalOriginDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsOriginAddress, terminalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsOriginLabel, terminalTerminalTypeDisplayName2Mboundview2AndroidStringMboundview2AndroidStringPosition);
            // The label color is gray08 for the active terminal and gray06 otherwise, resolved to
            // a color value before it is applied.
            this.rideDetailsOriginLabel.setTextColor(terminalOriginLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsOriginTitle, terminalContactName);
            // The connector to the next stop is removed with GONE on the last terminal, so nothing
            // is drawn below it.
            this.rideDetailsOriginToDestination.setVisibility(terminalLastVisibility);
            // A pending terminal hides its check mark with INVISIBLE, which keeps its space so the
            // row layout does not shift.
            this.rideHistoryDetailItemCheck.setVisibility(terminalPendingVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.rideDetailsComment.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The address and the label both receive the same isBold flag through
            // AppDataBindingUtils.setMedium.
            com.valdetia.biker.util.AppDataBindingUtils.setMedium(this.rideDetailsOriginAddress, isBold);
            com.valdetia.biker.util.AppDataBindingUtils.setMedium(this.rideDetailsOriginLabel, isBold);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

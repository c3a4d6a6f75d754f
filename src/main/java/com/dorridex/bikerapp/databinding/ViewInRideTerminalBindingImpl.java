/*
 * Binds one in-ride terminal cell. It maps five views and records which variables changed as bits
 * in mDirtyFlags. On executeBindings it copies the Terminal's icon, address, type label, label
 * colour and connector visibility onto the views, and applies bold styling from isBold. The
 * terminal and isBold setters OR a bit into mDirtyFlags under the object lock, notify observers
 * and request a rebind. executeBindings snapshots and clears the bits under the same lock, then
 * updates only the views whose mask matches. invalidateAll sets bit 0x20, which both masks
 * include, forcing a full pass.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.data.model.response.Terminal;
import com.valdetia.bikerapp.R;

public class ViewInRideTerminalBindingImpl extends ViewInRideTerminalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included layouts and no views looked up by id
        // here.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewInRideTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a five-slot array that the private constructor unpacks
        // into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewInRideTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observed local fields; in line with that, onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears each mapped view's tag, then setRootTag ties this binding to root and
        // invalidateAll schedules the first full pass.
        this.cellRoot.setTag(null);
        this.rideDetailsOrigin.setTag(null);
        this.rideDetailsOriginAddress.setTag(null);
        this.rideDetailsOriginLabel.setTag(null);
        this.rideDetailsOriginToDestination.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies in both executeBindings masks (0x28 and
                // 0x30), so the next pass rebinds the terminal views and the bold styling even if
                // no variable was set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching setter; an unknown id returns false so the
        // caller can tell the variable is not part of this layout. The boolean cases unbox, so
        // passing null for them throws NullPointerException.
        boolean variableSet = true;
        if (102 == variableId) {
            setPosition((String) variable);
        }
        else if (32 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (113 == variableId) {
            setShowComments((boolean) variable);
        }
        else if (120 == variableId) {
            setTerminal((Terminal) variable);
        }
        else if (47 == variableId) {
            setIsBold((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like setPosition and setShowComments, only stores the value: no dirty bit is set, no rebind
     * is requested, and executeBindings does not read it.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
    }
    @Override
    public void setIsBold(boolean IsBold) {
        this.mIsBold = IsBold;
        // Bit 0x10 falls only in mask 0x30, so the next pass restyles the two text views without
        // re-reading the terminal.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
    }
    @Override
    public void setShowComments(boolean ShowComments) {
        this.mShowComments = ShowComments;
    }
    @Override
    public void setTerminal(@Nullable Terminal Terminal) {
        this.mTerminal = Terminal;
        // Bit 0x8 falls in mask 0x28, so the next pass re-reads every value derived from the
        // terminal.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Snapshots and clears the bits under the lock, so a setter that runs meanwhile sets fresh
        // bits for another pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rideDetailsOriginLabelColor = 0;
        com.dorridex.bikerapp.data.model.ResourceString terminalTerminalTypeDisplayName = null;
        java.lang.String terminalFullAddress = null;
        boolean isBold = false;
        boolean terminalIsLast = false;
        int terminalTimelineDrawableRidelifecycleitemcircle = 0;
        boolean terminalIsActive = false;
        int rideDetailsOriginToDestinationVISIBLEViewGONE = 0;
        // Reads the variables once into locals, so the whole pass works from one terminal and one
        // isBold value.
        com.dorridex.bikerapp.data.model.response.Terminal terminal = mTerminal;

        isBold = mIsBold;
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null terminal every derived value keeps its default: a null type name and
                // address, false flags and a zero drawable id. The connector therefore stays
                // VISIBLE and the label takes the disabled colour.
                if (terminal != null) {
                    // read terminal.terminalTypeDisplayName
                    terminalTerminalTypeDisplayName = terminal.getTerminalTypeDisplayName();
                }
            if (terminal != null) {
                // read terminal.fullAddress(getRoot().getContext())
                terminalFullAddress = terminal.fullAddress(getRoot().getContext());
                // read terminal.isLast
                terminalIsLast = terminal.isLast();
                // read terminal.isActive
                terminalIsActive = terminal.isActive();
                // read terminal.timelineDrawable(getRoot().getContext())
                terminalTimelineDrawableRidelifecycleitemcircle = terminal.timelineDrawable(getRoot().getContext());
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (terminalIsLast) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (terminalIsActive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read terminalIsLast ? View.GONE : View.VISIBLE
                rideDetailsOriginToDestinationVISIBLEViewGONE = ((terminalIsLast) ? (View.GONE) : (View.VISIBLE));
                // read terminalIsActive ? @color/box_on_background_medium_emphasize : @color/box_on_background_disable
                rideDetailsOriginLabelColor = ((terminalIsActive) ? (getColorFromResource(rideDetailsOriginLabel, R.color.box_on_background_medium_emphasize)) : (getColorFromResource(rideDetailsOriginLabel, R.color.box_on_background_disable)));
        }
        // Example: a terminal with isLast true and isActive false leaves the connector GONE and
        // colours the label box_on_background_disable. With isLast false and isActive true, the
        // connector is VISIBLE and the label takes box_on_background_medium_emphasize.
        if ((dirtyFlags & 0x28L) != 0) {

            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setImageDrawable(this.rideDetailsOrigin, terminalTimelineDrawableRidelifecycleitemcircle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideDetailsOriginAddress, terminalFullAddress);
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setResourceString(this.rideDetailsOriginLabel, terminalTerminalTypeDisplayName);
            this.rideDetailsOriginLabel.setTextColor(rideDetailsOriginLabelColor);
            this.rideDetailsOriginToDestination.setVisibility(rideDetailsOriginToDestinationVISIBLEViewGONE);
        }
        // Runs when isBold changed or on a full invalidate; both text views receive the same
        // medium-style flag.
        if ((dirtyFlags & 0x30L) != 0) {

            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setMedium(this.rideDetailsOriginAddress, isBold);
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setMedium(this.rideDetailsOriginLabel, isBold);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): position
        flag 2 (0x4L): showComments
        flag 3 (0x8L): terminal
        flag 4 (0x10L): isBold
        flag 5 (0x20L): null
        flag 6 (0x40L): terminal.isLast ? View.GONE : View.VISIBLE
        flag 7 (0x80L): terminal.isLast ? View.GONE : View.VISIBLE
        flag 8 (0x100L): terminal.isActive ? @color/box_on_background_medium_emphasize : @color/box_on_background_disable
        flag 9 (0x200L): terminal.isActive ? @color/box_on_background_medium_emphasize : @color/box_on_background_disable
    flag mapping end*/
}

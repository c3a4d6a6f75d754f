/*
 * Pushes a Ticket's title, creation date and status into the item_ticket views, and shows a
 * shimmer placeholder instead while no ticket is set. The constructor captures seven views, clears
 * their tags and calls invalidateAll to schedule a first pass. setTicket and invalidateAll each
 * set a bit in mDirtyFlags under a lock and request a rebind. executeBindings then takes and
 * clears those bits and, if any is set, reads the ticket once and updates every bound view.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ItemTicketBindingImpl extends ItemTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_review is found by its id and stored in slot 6 of the seven-slot array;
        // executeBindings never touches it.
        sViewsWithIds.put(R.id.btn_review, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, which matches onFieldChange always returning false. Edits
        // made inside a Ticket only appear after setTicket or invalidateAll is called.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.valdetia.bikerapp.common.view.ImageShimmerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.shimmerView.setTag(null);
        this.textDate.setTag(null);
        this.textState.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2. executeBindings tests the mask 0x3, so
                // either bit alone triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setTicket or invalidateAll has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 97, the same id that setTicket notifies, is accepted. Passing a non-Ticket value
        // for that id makes the cast throw ClassCastException.
        if (97 == variableId) {
            setTicket((com.valdetia.bikerapp.data.model.response.Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.valdetia.bikerapp.data.model.response.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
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
            // The flags are copied and reset inside the lock. A setTicket that arrives during the
            // pass therefore sets a fresh bit for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.bikerapp.data.model.response.Ticket ticket = mTicket;
        java.lang.String ticketFormatCreationLongDateTime = null;
        java.lang.String ticketTitle = null;
        int ticketNullViewGONEViewVISIBLE = 0;
        com.valdetia.bikerapp.common.enums.TicketStatus ticketTicketStatusEnum = null;
        int ticketNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ticket all three values stay null, so both text views get null and
                // setTicketStatus receives a null enum.
                if (ticket != null) {
                    // read ticket.formatCreationLongDateTime
                    ticketFormatCreationLongDateTime = ticket.getFormatCreationLongDateTime();
                    // read ticket.title
                    ticketTitle = ticket.getTitle();
                    // read ticket.ticketStatusEnum
                    ticketTicketStatusEnum = ticket.getTicketStatusEnum();
                }


                // read (ticket == null) ? View.GONE : View.VISIBLE
                ticketNullViewGONEViewVISIBLE = ((ticket == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (ticket == null) ? View.VISIBLE : View.GONE
                ticketNullViewVISIBLEViewGONE = ((ticket == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two views get opposite visibilities: a null ticket shows only the shimmer, and a
            // non-null ticket shows only the content container in slot 2.
            this.mboundView2.setVisibility(ticketNullViewGONEViewVISIBLE);
            this.shimmerView.setVisibility(ticketNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, ticketFormatCreationLongDateTime);
            com.valdetia.bikerapp.common.util.ViewBindingAdapters.setTicketStatus(this.textState, ticketTicketStatusEnum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, ticketTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

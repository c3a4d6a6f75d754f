/*
 * Binds a ticket object to a list row. The constructor finds the views once. setTicket stores the
 * ticket, sets dirty bit 0x1 and schedules a rebind. executeBindings then writes the title,
 * creation date and status into the text views. mDirtyFlags is the state these methods share:
 * setTicket and invalidateAll set bits while holding the instance lock, and executeBindings reads
 * and clears them. A null ticket shows shimmerView and hides contentLayout, and a non-null ticket
 * does the reverse.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class ItemTicketBindingImpl extends ItemTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only btn_review has no binding expression, so it is found by id and put at index 6. The
        // other views are found through the tags the layout gives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_review, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns seven views at indices 0 to 6, which
        // the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the layout observes no fields, so onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.dorridex.bikerapp.common.view.ImageShimmerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags that marked bound views in the layout frees them for other use once
        // mapping is done.
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.shimmerView.setTag(null);
        this.textDate.setTag(null);
        this.textState.setTag(null);
        this.textTitle.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later;
        // invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and setTicket sets bit 0x1. Both fall inside
                // the 0x3 mask that executeBindings tests, so either one causes a full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as one left by a setTicket call whose rebind has not run yet,
            // means the views lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the same id that setTicket passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows this layout has no such variable. A value that is not a
        // Ticket throws ClassCastException.
        if (124 == variableId) {
            setTicket((com.dorridex.bikerapp.data.model.response.Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.dorridex.bikerapp.data.model.response.Ticket Ticket) {
        // The order is store, mark bit 0x1, notify, then request a rebind, so executeBindings
        // reads the new mTicket when it runs.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so every change report returns false
        // and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setTicket call during binding sets a
        // fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorridex.bikerapp.data.model.response.Ticket ticket = mTicket;
        java.lang.String ticketFormatCreationLongDateTimeTicketTitle = null;
        int ticketNullViewVISIBLEViewGONE = 0;
        java.lang.String ticketTitle = null;
        boolean ticketNull = false;
        com.dorridex.bikerapp.common.enums.TicketStatus ticketTicketStatusEnum = null;
        int ticketNullViewGONEViewVISIBLE = 0;

        // Example: a ticket titled "A" gives contentLayout VISIBLE, shimmerView GONE and textTitle
        // "A". For a null ticket the getters are skipped, so all three text values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read ticket == null
                    ticketNull = (ticket) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(ticketNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                if (ticket != null) {
                    // read ticket.formatCreationLongDateTime
                    ticketFormatCreationLongDateTimeTicketTitle = ticket.getFormatCreationLongDateTime();
                    // read ticket.title
                    ticketTitle = ticket.getTitle();
                    // read ticket.ticketStatusEnum
                    ticketTicketStatusEnum = ticket.getTicketStatusEnum();
                }


                // read ticket == null ? View.VISIBLE : View.GONE
                ticketNullViewVISIBLEViewGONE = ((ticketNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ticket == null ? View.GONE : View.VISIBLE
                ticketNullViewGONEViewVISIBLE = ((ticketNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentLayout.setVisibility(ticketNullViewGONEViewVISIBLE);
            this.shimmerView.setVisibility(ticketNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, ticketFormatCreationLongDateTimeTicketTitle);
            // The status enum goes to a binding adapter, which receives null when the ticket is
            // null.
            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setTicketState(this.textState, ticketTicketStatusEnum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, ticketTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one ticket-detail list row. A Ticket fills the date, time and order texts and shows or
 * hides the order group, and a view model supplies the click handler for the review-order button.
 * Each setter sets a bit in mDirtyFlags (0x1 ticket, 0x2 view model, 0x4 everything) and requests
 * a rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose inputs changed. The constructor places the inflated views into slots, hands
 * them to the base-class fields, and ends with invalidateAll so the first pass writes every view.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class ViewTicketDetailItemBindingImpl extends ViewTicketDetailItemBinding  {

    /**
     * Null because this row includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the barrier's view id to slot 6, so mapBindings finds the barrier by id and stores
        // it there; no binding expression targets it later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl mVmOnReviewOrderClickAndroidViewViewOnClickListener;

    public ViewTicketDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 5 are the bound texts, button
        // and group, and 6 is the barrier found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTicketDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle. The
        // slot order decides which view lands in which base-class field; for example, slot 4
        // becomes btnReviewOrder.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears each mapped view's tag once the view is held in its field.
        this.btnReviewOrder.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderGroup.setTag(null);
        this.textDate.setTag(null);
        this.textOrder.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned: it raises the bit that makes the first
        // executeBindings pass set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies in both masks used by executeBindings (0x5 and
                // 0x6), so this one bit refreshes the ticket views and the button listener
                // together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has left a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. A wrong object type throws ClassCastException
        // at the cast, and any other id returns false so the caller sees it was not handled.
        if (108 == variableId) {
            setTicket((com.valdetia.biker.model.response.Ticket) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.TicketDetailListItemView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.valdetia.biker.model.response.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x1 triggers only the date, time, order text and order-group updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.TicketDetailListItemView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 triggers only the rewiring of the review-order button's listener.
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
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketOrderDisplay = null;
        com.valdetia.biker.model.response.Ticket ticket = mTicket;
        com.valdetia.biker.view.adapterCell.TicketDetailListItemView.ViewModel vm = mVm;
        java.lang.String ticketFormatCreationShortDate = null;
        boolean ticketHasOrderId = false;
        int ticketHasOrderId_i = 0;
        android.view.View.OnClickListener vmOnReviewOrderClickAndroidViewViewOnClickListener = null;
        java.lang.String ticketFormatCreationShortTime = null;

        // Example: after setTicket alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero and 0x1 &
        // 0x6 is zero, the texts are refreshed and the click listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null ticket every string stays null and ticketHasOrderId stays false, so
                // the texts are cleared and the order group is hidden.
                if (ticket != null) {
                    // read ticket.orderDisplay
                    ticketOrderDisplay = ticket.getOrderDisplay();
                    // read ticket.formatCreationShortDate()
                    ticketFormatCreationShortDate = ticket.formatCreationShortDate();
                    // read ticket.hasOrderId()
                    ticketHasOrderId = ticket.hasOrderId();
                    // read ticket.formatCreationShortTime()
                    ticketFormatCreationShortTime = ticket.formatCreationShortTime();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(ticketHasOrderId) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ticket.hasOrderId() ? View.VISIBLE : View.GONE
                ticketHasOrderId_i = ticketHasOrderId ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the local listener null, which removes the button's
                // click handler below.
                if (vm != null) {
                    // reuse the cached listener, creating it on first use
                    vmOnReviewOrderClickAndroidViewViewOnClickListener = (mVmOnReviewOrderClickAndroidViewViewOnClickListener == null) ? (mVmOnReviewOrderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnReviewOrderClickAndroidViewViewOnClickListener;
                    // point the listener at the current view model
                    vmOnReviewOrderClickAndroidViewViewOnClickListener = mVmOnReviewOrderClickAndroidViewViewOnClickListener.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnReviewOrder.setOnClickListener(vmOnReviewOrderClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE rather than INVISIBLE, so a ticket without an order id frees the group's space
            // in the layout.
            this.orderGroup.setVisibility(ticketHasOrderId_i);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, ticketFormatCreationShortDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrder, ticketOrderDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, ticketFormatCreationShortTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; setValue replaces it on each listener rebind.
         */
        private com.valdetia.biker.view.adapterCell.TicketDetailListItemView.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.adapterCell.TicketDetailListItemView.ViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener instead of
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's onReviewOrderClick.
            this.value.onReviewOrderClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

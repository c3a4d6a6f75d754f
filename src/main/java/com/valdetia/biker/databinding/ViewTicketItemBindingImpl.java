/*
 * Binds a ticket list row: a Ticket fills the date, title and state texts, and a view model
 * receives clicks on the review button. Setters set bits in mDirtyFlags (0x1 ticket, 0x2 view
 * model, 0x4 everything) and request a rebind. executeBindings takes and clears the bits under the
 * instance lock and updates only the views tied to the bits that are set.
 * AppDataBindingUtils.setTicketState styles the state text from the ticket's status enum. The
 * constructor finishes with invalidateAll so the first pass sets every view.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewTicketItemBindingImpl extends ViewTicketItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because every view this class needs already has an index among the five binding
        // slots.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // variables
    private OnClickListenerImpl reviewListener;

    public ViewTicketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, and 1 to 4 are the title, state, button and
        // date views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewTicketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order maps onto the base-class parameters: slot 3 becomes btnReview, 4 textDate, 2
        // textState and 1 textTitle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.btnReview.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textDate.setTag(null);
        this.textState.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first executeBindings pass sees assigned views and
        // writes all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which falls inside both 0x5 and 0x6, so one bit refreshes the texts
                // and the listener together.
                mDirtyFlags = 0x4L;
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
        // Ids 108 and 15 are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a wrong object type fails at the cast.
        if (108 == variableId) {
            setTicket((com.valdetia.biker.model.response.Ticket) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.TicketListItemView.ViewModel) variable);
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
            // 0x1 covers only the date, state and title updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.TicketListItemView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 covers only the review button's listener.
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
        // Taking and clearing the flags under the lock keeps a bit set by a concurrent setter for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketFormatCreationLongDateTime = null;
        java.lang.String ticketTitle = null;
        com.valdetia.biker.model.response.Ticket ticket = mTicket;
        com.valdetia.biker.enums.TicketStatus ticketGetTicketStatusEnum = null;
        com.valdetia.biker.view.adapterCell.TicketListItemView.ViewModel vm = mVm;
        android.view.View.OnClickListener reviewListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null ticket leaves all three values null, so the texts are cleared and
                // setTicketState receives a null status.
                if (ticket != null) {
                    // read ticket.formatCreationLongDateTime()
                    ticketFormatCreationLongDateTime = ticket.formatCreationLongDateTime();
                    // read ticket.title
                    ticketTitle = ticket.getTitle();
                    // read ticket.ticketStatusEnum
                    ticketGetTicketStatusEnum = ticket.getTicketStatusEnum();
                }
        }
        // Example: after setVm alone, dirtyFlags is 0x2. That matches 0x6 but not 0x5, so only the
        // listener is rebuilt and the texts are untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // reuse the cached listener, creating it on first use
                    reviewListenerAndroidViewViewOnClickListener = (reviewListener == null) ? (reviewListener = new OnClickListenerImpl()) : reviewListener;
                    // point the listener at the current view model
                    reviewListenerAndroidViewViewOnClickListener = reviewListener.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model leaves the local listener null, so the button's click handler is
            // removed.
            this.btnReview.setOnClickListener(reviewListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, ticketFormatCreationLongDateTime);
            // Receives the status enum rather than text; the displayed state is decided inside
            // AppDataBindingUtils.
            com.valdetia.biker.util.AppDataBindingUtils.setTicketState(this.textState, ticketGetTicketStatusEnum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, ticketTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of click forwarding, replaced by setValue on each listener rebind.
         */
        private com.valdetia.biker.view.adapterCell.TicketListItemView.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.adapterCell.TicketListItemView.ViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so no handler that would dereference null
            // gets installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's onReviewClick.
            this.value.onReviewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

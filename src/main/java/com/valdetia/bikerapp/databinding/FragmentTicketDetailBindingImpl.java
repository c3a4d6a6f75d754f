/*
 * Drives the ticket detail screen. It finds the views once at construction and records which
 * inputs changed in a bit mask. On each rebind it copies ticket fields into the text views and
 * sets the order group's visibility. Setters store a value, set its bit and request a rebind;
 * executeBindings later takes and clears the mask under the lock and updates only what those bits
 * touch. The review button's click goes through one callback, which calls the fragment's
 * openOrderDetail when a fragment is set.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class FragmentTicketDetailBindingImpl extends FragmentTicketDetailBinding implements com.valdetia.bikerapp.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots, 7 to 10, in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rideHistoryAppBar, 7);
        sViewsWithIds.put(R.id.ticketNotesListToolbar, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback55;

    public FragmentTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an 11-slot array: slot 0 is the root, slots
        // 1 to 6 hold the views with expressions, and slots 7 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags the layout used to mark bound views once those views are found.
        this.btnReviewOrder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderGroup.setTag(null);
        this.textDate.setTag(null);
        this.textOrder.setTag(null);
        this.textTime.setTag(null);
        this.txtTitle.setTag(null);
        // Ties the root view to this binding, so a later bind on the same root returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback55 = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 1);
        // Runs last, after every field and the callback are assigned, because the rebind it
        // requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with only bit 0x4.
                // Bit 0x4 marks the initial pass, which both the listener step and the ticket step
                // test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 97 goes to setTicket and 105 to setView. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (97 == variableId) {
            setTicket((com.valdetia.bikerapp.data.model.response.Ticket) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.ticketing.ticketdetail.TicketDetailFragment) variable);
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
            // Example: a fresh binding holds 0x4, so after setTicket the mask is 0x5. The next
            // executeBindings then both attaches the listener and fills the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.ticketing.ticketdetail.TicketDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            // No step in executeBindings tests bit 0x2, which tests only 0x5 and 0x4. Setting the
            // fragment alone therefore changes nothing on screen; the click callback reads mView
            // when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field is watched and field changes trigger
        // nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means bits set by a setter running
            // meanwhile survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mTicket once, so every getter below sees the same ticket even if setTicket runs
        // during the pass.
        com.valdetia.bikerapp.data.model.response.Ticket ticket = mTicket;
        int ticketHasOrderIdViewVISIBLEViewGONE = 0;
        String ticketGetFormatCreationShortDate = null;
        java.lang.String textOrderAndroidStringTicketingOrderIdTicketGetOrderId = null;
        String ticketGetOrderId = null;
        java.lang.String ticketGetLocalTimeFromUTC = null;
        String ticketGetTitle = null;
        boolean ticketHasOrderId = false;

        // True when bit 0x1 (ticket changed) or bit 0x4 (initial pass) is set.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null ticket, every string stays null and hasOrderId stays false, so the
                // order group ends up GONE.
                if (ticket != null) {
                    // read ticket.title
                    ticketGetTitle = ticket.getTitle();
                    // read ticket.hasOrderId
                    ticketHasOrderId = ticket.hasOrderId();
                    // read ticket.getFormatCreationShortDate()
                    ticketGetFormatCreationShortDate = ticket.getFormatCreationShortDate();
                    // read ticket.getOrderId()
                    ticketGetOrderId = ticket.getOrderId();
                    // read ticket.getLocalTimeFromUTC()
                    ticketGetLocalTimeFromUTC = ticket.getLocalTimeFromUTC();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(ticketHasOrderId) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ticket.hasOrderId ? View.VISIBLE : View.GONE
                ticketHasOrderIdViewVISIBLEViewGONE = ((ticketHasOrderId) ? (View.VISIBLE) : (View.GONE));


                // read textOrder.getResources().getString(R.string.ticketing_order_id)
                textOrderAndroidStringTicketingOrderIdTicketGetOrderId = textOrder.getResources().getString(R.string.ticketing_order_id);
                // read textOrder.getResources().getString(R.string.ticketing_order_id) + ticket.getOrderId()
                textOrderAndroidStringTicketingOrderIdTicketGetOrderId = textOrderAndroidStringTicketingOrderIdTicketGetOrderId + ticketGetOrderId;
        }
        // Only the initial pass sets the listener; the listener object never changes, so later
        // passes skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnReviewOrder.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Shows or hides the whole order group at once.
            this.orderGroup.setVisibility(ticketHasOrderIdViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, ticketGetFormatCreationShortDate);
            // The order text is the ticketing_order_id resource string with the order id appended
            // directly, with no separator. Java string concatenation writes a null id as the text
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrder, textOrderAndroidStringTicketingOrderIdTicketGetOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, ticketGetLocalTimeFromUTC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, ticketGetTitle);
        }
    }


    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.valdetia.bikerapp.presentation.ticketing.ticketdetail.TicketDetailFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is copied to a local first, so it cannot become null between this check and the
        // call.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            // sourceId is not examined because this binding creates a single click callback.
            view.openOrderDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flag 3 (0x8L): ticket.hasOrderId ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ticket.hasOrderId ? View.VISIBLE : View.GONE
    flag mapping end*/
}

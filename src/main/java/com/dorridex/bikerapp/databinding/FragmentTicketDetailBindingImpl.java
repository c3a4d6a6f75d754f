/*
 * Fills the ticket detail screen from a Ticket and routes the review-order button to the bound
 * TicketDetailFragment. setTicket sets dirty bit 0x1, setView sets 0x2, and invalidateAll sets 0x4
 * to force a full pass. executeBindings takes and clears the flags under the lock. When 0x1 or 0x4
 * is set, it reads the title, date, time and order id from the ticket. It attaches the click
 * listener only under 0x4. The click handler reads mView when the button is pressed, so a later
 * setView needs no new listener.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentTicketDetailBindingImpl extends FragmentTicketDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 are found by id; slots 0 to 6 come from views tagged in the layout, and
        // the constructor clears those tags.
        sViewsWithIds.put(R.id.rideHistoryAppBar, 7);
        sViewsWithIds.put(R.id.ticketNotesListToolbar, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public FragmentTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers indices 0 through 10, which the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, textDate
        // is slot 3 and textTime is slot 2.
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
        this.btnReviewOrder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderGroup.setTag(null);
        this.textDate.setTag(null);
        this.textOrder.setTag(null);
        this.textTime.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4. executeBindings treats that bit as the
        // listener bit and, through mask 0x5, as a reason to reread the ticket.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 124 routes to setTicket and id 132 to setView; other ids return false, so the caller
        // knows this layout does not hold that variable.
        if (124 == variableId) {
            setTicket((com.dorridex.bikerapp.data.model.response.Ticket) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.ticketing.ticketdetail.TicketDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.dorridex.bikerapp.data.model.response.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so the next pass rereads every ticket field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.ticketing.ticketdetail.TicketDetailFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings does not test 0x2; this bit only keeps hasPendingBindings true until
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.dorridex.bikerapp.presentation.ticketing.ticketdetail.TicketDetailFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // The check and the call use one local reference, so a concurrent setView(null) cannot get
        // between them; clicks made with no view set do nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.onOrderDetailClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the setters' lock, so a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ticket
        com.dorridex.bikerapp.data.model.response.Ticket ticket = mTicket;
        // ticket.title
        java.lang.String ticketTitle = null;
        // ticket.localTimeFromUTC
        java.lang.String ticketLocalTimeFromUTC = null;
        // ticket.orderId
        java.lang.String ticketOrderId = null;
        // ticket.formatCreationShortDate
        java.lang.String ticketTextDate = null;
        // ticket.hasOrderId()
        boolean ticketHasOrderId = false;
        java.lang.String orderText = null;
        // These defaults are applied only under the same 0x5 mask that computes the real values,
        // so a pass without that mask never overwrites the views.
        int orderGroupVisibility = android.view.View.VISIBLE;

        if ((dirtyFlags & 0x5L) != 0) {

                    // A null ticket leaves every string null and ticketHasOrderId false, so the
                    // text views are cleared and the order group is hidden.
                    if (ticket != null) {
                        // read ticket.title
                        ticketTitle = ticket.getTitle();
                        // read ticket.hasOrderId()
                        ticketHasOrderId = ticket.hasOrderId();
                        // read ticket.formatCreationShortDate
                        ticketTextDate = ticket.getFormatCreationShortDate();
                        // read ticket.orderId
                        ticketOrderId = ticket.getOrderId();
                        // read ticket.localTimeFromUTC
                        ticketLocalTimeFromUTC = ticket.getLocalTimeFromUTC();
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(ticketHasOrderId) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                // A ticket whose hasOrderId() is true shows the group; false gives GONE, so the
                // group takes no layout space.
                orderGroupVisibility = ticketHasOrderId ? android.view.View.VISIBLE : android.view.View.GONE;
                // The label resource is prefixed to the raw id: an orderId of 42 gives the label
                // followed by 42. With a null ticket, string concatenation appends the word null.
                orderText = this.textOrder.getResources().getString(R.string.ticketing_order_id) + ticketOrderId;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The same callback instance is reused, so only a full invalidate attaches it.
            this.btnReviewOrder.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.orderGroup.setVisibility(orderGroupVisibility);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals the
            // current text, so rebinding an unchanged ticket does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, ticketTextDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrder, orderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, ticketLocalTimeFromUTC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, ticketTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

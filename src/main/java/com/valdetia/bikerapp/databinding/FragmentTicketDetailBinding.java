/*
 * Binds the fragment_ticket_detail layout. It keeps final references to ten of the layout's views
 * and holds a Ticket and a TicketDetailFragment as bindable variables, whose setters the concrete
 * subclass implements. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the result is
 * cast to this type. Callers reach the views through the public fields and supply data through
 * setTicket and setView.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.data.model.response.Ticket;
import com.valdetia.bikerapp.presentation.ticketing.ticketdetail.TicketDetailFragment;

public abstract class FragmentTicketDetailBinding extends ViewDataBinding {

    /**
     * Ticket whose fields the layout shows; it is written only by the subclass's setTicket and
     * stays null until that is called.
     */
    @Bindable
    protected Ticket mTicket;

    /**
     * Fragment that receives the review button's click. The getter named getView returns this
     * fragment, not the root view; the root view comes from getRoot.
     */
    @Bindable
    protected TicketDetailFragment mView;

    /**
     * Receives views that the subclass has already found and stores each in its field. The local
     * field count tells the base class how many observable fields it watches.
     */
    protected FragmentTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
                                          MaterialButton btnReviewOrder, Group orderGroup, RecyclerView recyclerView, AppBarLayout rideHistoryAppBar,
                                          AppCompatTextView textDate, AppCompatTextView textOrder, AppCompatTextView textTime, Toolbar ticketNotesListToolbar,
                                          AppCompatTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnReviewOrder = btnReviewOrder;
        this.orderGroup = orderGroup;
        this.recyclerView = recyclerView;
        this.rideHistoryAppBar = rideHistoryAppBar;
        this.textDate = textDate;
        this.textOrder = textOrder;
        this.textTime = textTime;
        this.ticketNotesListToolbar = ticketNotesListToolbar;
        this.txtTitle = txtTitle;
    }

    /**
     * The subclass stores the ticket, marks it dirty and requests a rebind. The views therefore
     * change on the next rebind or on executePendingBindings, not during this call.
     */
    public abstract void setTicket(@Nullable Ticket ticket);
    @Nullable
    public Ticket getTicket() { return mTicket; }
    /**
     * Replaces the click target; with a null fragment, clicks on the review button do nothing.
     */
    public abstract void setView(@Nullable TicketDetailFragment view);
    @Nullable
    public TicketDetailFragment getView() { return mView; }

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton btnReviewOrder;
    @NonNull
    public final Group orderGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppBarLayout rideHistoryAppBar;
    @NonNull
    public final AppCompatTextView textDate;
    @NonNull
    public final AppCompatTextView textOrder;
    @NonNull
    public final AppCompatTextView textTime;
    @NonNull
    public final Toolbar ticketNotesListToolbar;
    @NonNull
    public final AppCompatTextView txtTitle;
    /**
     * Inflates the layout with the default binding component.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root Optional root for binding.
     * @param attachToRoot Whether the include binding should attach to the root.
     * @return The FragmentTicketDetailBinding for the layout.
     */
    @NonNull
    public static FragmentTicketDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {

        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the layout with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The FragmentTicketDetailBinding for the layout.
     */
    @NonNull
    public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves as inflating with a null root and attachToRoot false, reached through the
        // two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached and no parent layout params are
        // applied.
        return (FragmentTicketDetailBinding) ViewDataBinding.inflateInternal(inflater,R.layout.fragment_ticket_detail, null, false,component);
    }

    @Deprecated
    @NonNull
    public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; the binding is returned
        // either way.
        return (FragmentTicketDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_detail, root, attachToRoot,component);
    }

    /**
     * Used for a view already inflated from fragment_ticket_detail; it delegates with the default
     * component.
     */
    public static FragmentTicketDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind an inflated view to the specified component.
     * @param view The view the binding object to.
     * @param component The optional DataBindingComponent.
     * @return A binding object for the specified component.
     */
    @Deprecated
    public static FragmentTicketDetailBinding bind(@NonNull View view,@Nullable Object component) {
        // The library finds or creates the binding for this view and layout id, and the result is
        // cast to this type.
        return (FragmentTicketDetailBinding) ViewDataBinding.bind(component,view,R.layout.fragment_ticket_detail);    }

}

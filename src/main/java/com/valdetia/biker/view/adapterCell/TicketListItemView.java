package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.navigation.NavController;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewTicketItemBinding;
import com.valdetia.biker.model.response.Ticket;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

/**
 * Ticket row of the ticket list; its review button opens the ticket's details.
 */
public class TicketListItemView
        extends BaseCustomView<ViewTicketItemBinding, TicketListItemView.ViewModel>
        implements GenericAdapterView<Ticket> {
    private Ticket ticket;
    NavController navController;

    public TicketListItemView(Context context) {
        super(context);
    }

    public TicketListItemView(Context context, NavController navController) {
        this(context);
        this.navController = navController;
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_ticket_item);
        binding.setVm(viewModel);
    }

    @Override
    public void onBind(Ticket model, int position, Object payload) {
        ticket = model;
        binding.setTicket(ticket);
    }

    public static class ViewModel extends BaseViewModel<TicketListItemView> {

        public ViewModel(TicketListItemView view) {
            super(view);
        }

        /**
         * Passes the row's ticket as TicketDetailFragment reads it; ignored without a NavController.
         */
        public void onReviewClick(View v) {
            if (view.navController == null) return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_TICKET", view.ticket);
            NavUtils.navigateSafe(view.navController, R.id.ticketDetailFragment, bundle, NavUtils.leftToRightNavOption().build());
        }
    }
}

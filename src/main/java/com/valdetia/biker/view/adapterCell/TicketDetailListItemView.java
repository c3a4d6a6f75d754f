package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.navigation.NavController;

import com.valdetia.biker.R;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ViewTicketDetailItemBinding;
import com.valdetia.biker.model.response.Ticket;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

/**
 * Head row of a ticket's details; its order button opens the ticket's order.
 */
public class TicketDetailListItemView
        extends BaseCustomView<ViewTicketDetailItemBinding, TicketDetailListItemView.ViewModel>
        implements GenericAdapterView<Ticket> {
    private Ticket ticket;
    NavController navController;

    public TicketDetailListItemView(Context context) {
        super(context);
    }

    public TicketDetailListItemView(Context context, NavController navController) {
        this(context);
        this.navController = navController;
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_ticket_detail_item);
        binding.setVm(viewModel);
    }

    @Override
    public void onBind(Ticket model, int position, Object payload) {
        ticket = model;
        binding.setTicket(ticket);
    }

    public static class ViewModel extends BaseViewModel<TicketDetailListItemView> {

        public ViewModel(TicketDetailListItemView view) {
            super(view);
        }

        /**
         * Passes the order id as OrderHistoryDetailFragment reads it; ignored without a
         * NavController or an order.
         */
        public void onReviewOrderClick(View v) {
            if (view.navController == null || view.ticket == null || view.ticket.getOrderId() == null) return;
            Bundle bundle = new Bundle();
            bundle.putString(Constants.EXTRA_ORDER_ID, view.ticket.getOrderId());
            NavUtils.navigateSafe(view.navController, R.id.orderDetails, bundle, NavUtils.leftToRightNavOption().build());
        }
    }
}

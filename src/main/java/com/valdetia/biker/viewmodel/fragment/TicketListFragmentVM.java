/*
 * Loads a paged list of support tickets, either all of them or only those of one order, and feeds
 * them to the fragment's adapter. loadOrderList schedules the request. Both API variants share one
 * result path: it filters by the fragment's status, clears the adapter on the first page, flags
 * the empty state when nothing is listed, and advances pageNumber. Call restPage before reloading
 * from the top, so that the first page replaces the list rather than appending to it.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.os.Handler;

import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.fragment.TicketListFragment;
import com.valdetia.biker.model.response.GetTicketsResponse;
import com.valdetia.biker.model.response.Ticket;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.List;

import okhttp3.Request;

import retrofit2.Response;

public class TicketListFragmentVM extends BaseViewModel<TicketListFragment> {

    /**
     * A 1-based page counter shared by the callbacks. It advances after every response that has
     * data, even when that page filters down to nothing.
     */
    public int pageNumber = 1;

    public TicketListFragmentVM(TicketListFragment view) {
        super(view);
    }

    @Override
    public void attach() {
        super.attach();
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {


            @Override
            public void getTicketsFailure(Object tag, Request request, Object error, Response response) {
                view.endless.loadMoreComplete();
                String msg = ApiErrorHelpers.getErrorMessage(response);
                SnackbarUtils.showTopErrorMessage(msg, view.binding.getRoot());
            }

            @Override
            public void getTicketsStart(Object tag, Request request) {

            }

            @Override
            public void getTicketsResult(GetTicketsResponse result, Request request, Object tag, Response response) {
                // Filtering happens on the client, so a page can contain tickets yet none with the
                // requested status. On page 1 this clears the adapter and sets the empty state; on
                // later pages the items already listed stay and the empty flag isn't set.
                if (result.getData() != null) {
                    List<Ticket> tickets = result.getData().filterByStatus(view.getExtraTicketStatus());
                    if (tickets == null || tickets.isEmpty()) {
                        if (pageNumber == 1)
                            view.adapter.clearData();
                        if (view.adapter.getItemCount() == 0)
                            view.binding.setIsEmpty(true);
                    } else {
                        if (pageNumber == 1)
                            view.adapter.clearData();
                        view.onTicketsResult(tickets);
                    }
                    pageNumber++;
                    // Marks the endless loader's current load as done. The failure path does the
                    // same, so loading can be triggered again either way.
                    view.endless.loadMoreComplete();
                }
            }

            @Override
            public void getTicketsForOrdersFailure(Object tag, Request request, Object error, Response response) {
                getTicketsFailure(tag, request, error, response);
            }

            @Override
            public void getTicketsForOrdersStart(Object tag, Request request) {
                getTicketsStart(tag, request);
            }

            @Override
            public void getTicketsForOrdersResult(GetTicketsResponse result, Request request, Object tag, Response response) {
                getTicketsResult(result, request, tag, response);
            }
        };
    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {
        return new AppEventBusCallbackMethods() {
        };
    }

    public void loadOrderList() {

        // Delays the fetch by 300 ms on a Handler tied to the calling thread's looper. The order
        // id is read when the fetch runs, not when it is scheduled.
        new Handler().postDelayed(this::doLoadTicketList, 300);

    }

    private void doLoadTicketList() {
        long orderId = view.getOrderId();
        // An order id of 0 means no order was given, so all tickets are requested.
        if (orderId == 0) {
            bikerApi.getTickets();
        } else {
            bikerApi.getTicketsForOrders(orderId);
        }
    }

    public void restPage() {
        pageNumber = 1;
    }
}

/*
 * Fetches the notes of the ticket the fragment was opened with as soon as the view-model attaches,
 * then reports the outcome back. The start callback switches the fragment into its loading state,
 * and a result is handed to the fragment. A failure shows the API's error message in a top
 * snackbar on the fragment's root view.
 */
package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.api.ApiErrorHelpers;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.fragment.TicketDetailFragment;
import com.valdetia.biker.model.response.TicketNotesResponse;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class TicketDetailFragmentVM extends BaseViewModel<TicketDetailFragment> {

    public TicketDetailFragmentVM(TicketDetailFragment view) {
        super(view);
    }

    @Override
    public void attach() {
        super.attach();
        // Runs after super.attach(), so whatever the base attach sets up is in place before the
        // request goes out. The fragment's extra ticket must already be available at this point.
        bikerApi.getTicketNotes(view.getExtraTicket().getIncidentid());
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void getTicketNotesFailure(Object tag, Request request, Object error, Response response) {
                String msg = ApiErrorHelpers.getErrorMessage(response);
                SnackbarUtils.showTopErrorMessage(msg, view.binding.getRoot());
            }

            @Override
            public void getTicketNotesStart(Object tag, Request request) {
                view.onTicketNotesLoading();
            }

            @Override
            public void getTicketNotesResult(TicketNotesResponse result, Request request, Object tag, Response response) {
                view.onTicketNotesResult(result);
            }
        };
    }
}

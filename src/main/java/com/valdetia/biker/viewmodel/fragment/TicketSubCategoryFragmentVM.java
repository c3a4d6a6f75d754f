/*
 * Loads the ticket sub-categories screen's category list for a ride type. The request is sent by
 * getTicketCategories, the fragment is told when the request starts, and the response is passed to
 * the fragment's result handler. On failure the base callback's default behaviour runs, and the
 * fragment receives no notice.
 */
package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.enums.RideType;
import com.valdetia.biker.fragment.TicketSubCategoryFragment;
import com.valdetia.biker.model.response.TicketCategoryResponse;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class TicketSubCategoryFragmentVM extends BaseViewModel<TicketSubCategoryFragment> {

    public TicketSubCategoryFragmentVM(TicketSubCategoryFragment view) {
        super(view);
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback(){
            @Override
            public void getTicketCategoriesFailure(Object tag, Request request, Object error, Response response) {
                super.getTicketCategoriesFailure(tag, request, error, response);
            }

            @Override
            public void getTicketCategoriesStart(Object tag, Request request) {
                view.onTicketCategoriesStart();
            }

            @Override
            public void getTicketCategoriesResult(TicketCategoryResponse result, Request request, Object tag, Response response) {
                view.onTicketCategoriesResult(result);
            }
        };
    }

    /**
     * Sends one category request for the given ride type. The outcome arrives asynchronously
     * through the callbacks above.
     */
    public void getTicketCategories(RideType rideType){
        bikerApi.getTicketCategories(rideType);
    }
}

/*
 * Handles logout and the guide link on the profile screen. logOut clears the cached offers and
 * then sends a logout request. Only a successful response broadcasts logout over the event bus;
 * the start and failure callbacks do nothing. The guide click opens a fixed help page through
 * Utilities and tags the call with a profile-page label.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.view.View;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.fragment.UserInfoFragment;
import com.valdetia.biker.model.request.LogoutRequest;
import com.valdetia.biker.model.response.LogoutResponse;
import com.valdetia.biker.repository.OfferRepository;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class UserInfoFragmentVM extends BaseViewModel<UserInfoFragment> {

    public UserInfoFragmentVM(UserInfoFragment view) {
        super(view);
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback(){
            @Override
            public void logoutStart(Object tag, Request request) {

            }

            @Override
            public void logoutFailure(Object tag, Request request, Object error, Response response) {

            }

            @Override
            public void logoutResult(LogoutResponse result, Request request, Object tag, Response response) {
                bus.broadcastLogout();
            }
        };
    }

    public void logOut(View view){
        // Offers are cleared before the request is sent, so they are gone even if the logout call
        // fails and no logout broadcast follows.
        OfferRepository.getInstance().clearOffers();
        bikerApi.logout(new LogoutRequest());
    }

    public void onDeliveryCategoryGuideClick(View view) {
        String url = "https://delivery.example/active_delivery_category/";
        Utilities.openUrl(url , this.view.binding.getRoot(), "UserProfilePage");
    }
}

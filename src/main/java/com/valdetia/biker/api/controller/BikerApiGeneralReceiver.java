/*
 * Reacts to results of general biker API calls by updating stored preferences and app-wide state:
 * login data, profile, balance, bank account, online status, logout cleanup and server config.
 * attach wraps an anonymous callback in a BikerApiCallbackMapper and subscribes it to the
 * publisher, and detach unregisters that same mapper. Because the mapper field is overwritten,
 * calling attach twice leaves the earlier mapper subscribed, and detach before attach does
 * nothing.
 */
package com.valdetia.biker.api.controller;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.api.BikerApiCallbackMapper;
import com.valdetia.biker.api.BikerApiPublisher;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.fcm.FCMRegistrationManager;
import com.valdetia.biker.helper.FcmTopicManager;
import com.dorridex.bikerapp.data.model.request.LoginWithPasswordRequest;
import com.valdetia.biker.model.request.VerifyOtpRequest;
import com.valdetia.biker.model.response.AccountData;
import com.valdetia.biker.model.response.BankAccountInfoResponse;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.CurrentBalanceResponse;
import com.valdetia.biker.model.response.DutyChangeResponse;
import com.valdetia.biker.model.response.LoginResponse;
import com.valdetia.biker.model.response.LogoutResponse;
import com.valdetia.biker.model.response.ProfileResponse;
import com.valdetia.biker.repository.OfferRepository;
import com.valdetia.biker.util.TimeUtil;
import com.yandex.metrica.YandexMetrica;

import okhttp3.Request;

import retrofit2.Response;

/**
 * Receiver to handle general API calls.
 */
public class BikerApiGeneralReceiver {
    /**
     * Kept so that detach can unregister exactly the instance that attach subscribed.
     */
    private BikerApiCallbackMapper mapper;
    BikerApiPublisher publisher;
    AppPreferences prefs;

    public BikerApiGeneralReceiver(BikerApiPublisher publisher, AppPreferences prefs) {
        this.publisher = publisher;
        this.prefs = prefs;
    }

    private BikerApiCallback createCallback() {
        return new BikerApiCallback() {

            private void handleLoginResponse(LoginResponse rspData, Object requestTag) {
                // Login data is applied only when the status code string is exactly "200"; a null
                // response or any other code leaves preferences untouched.
                if (rspData == null || !rspData.getStatusCode().contentEquals("200"))
                    return;

                // The login flag is set before the data check, so a "200" response with no data
                // marks the user logged in without storing an id or tokens.
                prefs.setLogin(true);
                if (rspData.getData() != null) {
                    // Stays 0 when the id string does not parse, for example "abc"; that 0 goes to
                    // FCM registration while the raw string is still stored in preferences.
                    long bikerId = 0;
                    try {
                        bikerId = Long.parseLong(rspData.getData().getBikerId());
                    } catch (Exception ignore) {
                    }
                    prefs.setBikerId(rspData.getData().getBikerId());
                    prefs.setToken(rspData.getData().getToken());
                    prefs.setRefreshToken(rspData.getData().getRefreshToken());

                    String phoneNumber = null;
                    // The phone number is known only when the caller passed its LoginWithPasswordRequest or
                    // VerifyOtpRequest as the request tag. Otherwise the stored mobile is kept and
                    // null goes to FCM.
                    if (requestTag instanceof LoginWithPasswordRequest)
                        phoneNumber = ((LoginWithPasswordRequest) requestTag).getPhoneNumber();
                    else if (requestTag instanceof VerifyOtpRequest)
                        phoneNumber = ((VerifyOtpRequest) requestTag).getPhoneNumber();


                    if (phoneNumber != null)
                        prefs.setMobile(phoneNumber);

                    // Runs even when no phone number was found, passing null as both the first
                    // argument and the phone number.
                    FCMRegistrationManager.sendRegistrationToServer(null, bikerId, phoneNumber);
                    YandexMetrica.setUserProfileID(rspData.getData().getBikerId());
                }
            }

            @Override
            public void loginResult(LoginResponse rspData, Request request, Object requestTag, Response response) {
                // Password login and OTP verification return the same response type and share one
                // handler.
                handleLoginResponse(rspData, requestTag);
            }

            @Override
            public void verifyOtpResult(LoginResponse rspData, Request request, Object requestTag, Response response) {
                handleLoginResponse(rspData, requestTag);
            }

            @Override
            public void getProfileResult(ProfileResponse rspData, Request request, Object requestTag, Response response) {
                if (rspData != null) {
                    prefs.setProfileData(rspData.getData());
                }

            }

            @Override
            public void changeBikerClassificationResult(Void rspData, Request request, Object requestTag, Response response) {
                super.changeBikerClassificationResult(rspData, request, requestTag, response);
            }

            @Override
            public void getCurrentBalanceResult(CurrentBalanceResponse response, Request request, Object requestTag, Response response1) {
                super.getCurrentBalanceResult(response, request, requestTag, response1);
                // The balance is stored as an int taken from getCurrentBalanceInt, after the base
                // class has handled the result.
                prefs.setCurrentBalance(response.getCurrentBalanceInt());
            }

            @Override
            public void doBankAccountInfoResult(BankAccountInfoResponse response, Request request, Object requestTag, Response rawResponse) {
                super.doBankAccountInfoResult(response, request, requestTag, rawResponse);
                // A response without account data leaves the stored bank details as they were; the
                // data is written through a new Injectable's prefs rather than the prefs field.
                AccountData accountData = response.getData();
                if (accountData != null) {
                    // Save it in app preference
                    new Injectable().prefs.setBankAccountData(accountData);
                }
            }

            @Override
            public void goOfflineResult(DutyChangeResponse rspData, Request request, Object requestTag, Response response) {
                // Going offline also broadcasts the new status and clears cached offers, whereas
                // going online below only sets the flag and broadcasts.
                prefs.setBikerOnline(false);
                new Injectable().bus.broadcastChangeBikerStatus(false);
                OfferRepository offerRepository = OfferRepository.getInstance();
                offerRepository.clearOffers();
            }

            @Override
            public void goOnlineResult(DutyChangeResponse rspData, Request request, Object requestTag, Response response) {
                prefs.setBikerOnline(true);
                //send event online status changed
                new Injectable().bus.broadcastChangeBikerStatus(true);
            }

            @Override
            public void logoutResult(LogoutResponse rspData, Request request, Object requestTag, Response response) {
                // Logout deletes the stored biker id, profile, inventory state, login and online
                // flags, then clears offers and unsubscribes all FCM topics; the token, refresh
                // token and mobile are not touched here.
                prefs.deleteBikerId();
                prefs.deleteProfileData();
                prefs.deleteInventoryState();
                prefs.deleteLogin();
                prefs.deleteBikerOnline();
                OfferRepository offerRepository = OfferRepository.getInstance();
                offerRepository.clearOffers();
                FcmTopicManager fcmTopicManager = new FcmTopicManager();
                fcmTopicManager.unsubscribeAll();
            }

            @Override
            public void getConfigResult(ConfigResponse rspData, Request request, Object requestTag, Response response) {
                // The topic manager is updated before the null check, so it also receives a null
                // config.
                FcmTopicManager fcmTopicManager = new FcmTopicManager();
                fcmTopicManager.onConfigUpdate(rspData);
                if(rspData != null) {
                    prefs.setConfig(rspData);
                    // Passes the times at which the request was sent and the response received, in
                    // milliseconds, so the time adjustment can take the round trip into account.
                    TimeUtil.adjustTime(rspData, response.raw().sentRequestAtMillis(), response.raw().receivedResponseAtMillis());
                }
            }
        };
    }


    /**
     * Attach.
     */
    public void attach() {
        // Any Throwable during setup is swallowed, leaving the receiver silently unsubscribed.
        try {
            mapper = new BikerApiCallbackMapper(createCallback());
            publisher.subscribe(mapper);
        } catch (Throwable th) {

        }
    }

    /**
     * Detach.
     */
    public void detach() {
        try {
            if (mapper != null)
                publisher.unregister(mapper);
        } catch (Throwable ignore) {
        }
    }

}

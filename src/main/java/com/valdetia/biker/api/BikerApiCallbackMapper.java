/*
 * Routes each BikerApiApiItem it receives to one method of a BikerApiCallback, chosen first by the
 * item's API type and then by its lifecycle state. Every listed type has a START, SUCCESS and
 * FAILURE branch. START forwards only the data and response. SUCCESS casts the data to that
 * endpoint's response model and adds the request and extras. FAILURE forwards the data uncast with
 * the same extra arguments. The mapper keeps no state besides the callback, so callbacks fire one
 * per matched item, in the order items reach accept.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.response.AppConfigResponse;
import com.valdetia.biker.model.response.AuthResponse;
import com.valdetia.biker.model.response.BankAccountInfoResponse;
import com.valdetia.biker.model.response.BlockSummaryResponse;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.CurrentBalanceResponse;
import com.valdetia.biker.model.response.DeliveredResponse;
import com.valdetia.biker.model.response.DutyChangeResponse;
import com.valdetia.biker.model.response.FCMRegistrationResponse;
import com.valdetia.biker.model.response.FcmUnregisterResponse;
import com.valdetia.biker.model.response.GetTicketsResponse;
import com.valdetia.biker.model.response.HasActiveTicketResponse;
import com.valdetia.biker.model.response.LoginResponse;
import com.valdetia.biker.model.response.LogoutResponse;
import com.valdetia.biker.model.response.NotificationAckResponse;
import com.valdetia.biker.model.response.OrderHistoryResponse;
import com.valdetia.biker.model.response.ProfileResponse;
import com.valdetia.biker.model.response.RefreshTokenResponse;
import com.valdetia.biker.model.response.SelfCheckResponse;
import com.valdetia.biker.model.response.SelfUpdateResponse;
import com.valdetia.biker.model.response.TicketCategoryResponse;
import com.valdetia.biker.model.response.TicketNotesResponse;
import com.valdetia.biker.model.response.TransactionHistoryResponse;
import com.valdetia.biker.model.response.UpdateBankInfoResponse;
import com.valdetia.biker.model.response.UpdateZoneFlagResponse;
import com.valdetia.biker.model.response.VideoResponse;
import com.valdetia.biker.util.TimeUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * As an RxJava Consumer, an instance can be handed straight to subscribe or doOnNext on a stream
 * of BikerApiApiItem values, and every item then passes through the single accept method below.
 */
public class BikerApiCallbackMapper implements Consumer<BikerApiApiItem> {
    /**
     * Receiver of every dispatched event; it is set once in the constructor and is not reassigned
     * anywhere in this class.
     */
    private BikerApiCallback callback;

    /**
     * No null check is made here, so a null callback only shows up as a NullPointerException when
     * the first item matches a case and a callback method is invoked.
     */
    public BikerApiCallbackMapper(BikerApiCallback callback) {
        this.callback = callback;
    }

    /**
     * Two nested switches pick the target method: the outer one on apiItem.type, the inner one on
     * apiItem.state. A type or state with no matching case drops out of both switches, and the
     * item is ignored without any callback. Anything thrown by a cast or by the callback itself is
     * not caught here; it propagates out of accept to whatever drives this Consumer.
     */
    @Override
    public void accept(BikerApiApiItem apiItem) throws Exception {
        // Switching on an enum throws NullPointerException when the value is null, so every item
        // must carry a type. A null state fails the same way in each inner switch.
        switch (apiItem.type) {

            // This block sets the pattern repeated for every type below: START, SUCCESS and
            // FAILURE map to the callback methods ending in Start, Result and Failure, each taking
            // the arguments shown here.
            case getVideoUrl:
                switch (apiItem.state) {
                    case START:
                        // The start event receives no request or extras, so a callback that needs
                        // them has to wait for the matching Result or Failure call.
                        callback.getVideoUrlStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // The cast is checked only at run time. If the data is not a
                        // VideoResponse, a ClassCastException is thrown before the callback runs.
                        // Null data passes the cast and reaches the callback as null.
                        callback.getVideoUrlResult((VideoResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        // Failure data keeps whatever static type the item gives it, so the
                        // callback must inspect it itself. The response, request and extras are
                        // passed exactly as the item holds them.
                        callback.getVideoUrlFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                // Each outer case ends with break. Without it, control would fall through into the
                // login case and fire a second, unrelated callback for the same item.
                break;

            case login:
                switch (apiItem.state) {
                    case START:
                        callback.loginStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // The same LoginResponse model is also delivered by the verifyOtp success
                        // further down, so both sign-in paths hand the callback the same result
                        // shape.
                        callback.loginResult((LoginResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.loginFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case logout:
                switch (apiItem.state) {
                    case START:
                        callback.logoutStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // LogoutResponse is used only by this type, so its handler cannot be
                        // shared with any other success callback in this switch.
                        callback.logoutResult((LogoutResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.logoutFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case forgotPassword:
                switch (apiItem.state) {
                    case START:
                        callback.forgotPasswordStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // A successful forgotPassword call is delivered as an AuthResponse, a
                        // model no other type in this switch uses.
                        callback.forgotPasswordResult((AuthResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.forgotPasswordFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case registerFCM:
                switch (apiItem.state) {
                    case START:
                        callback.registerFCMStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // Registration and unregistration succeed with different models,
                        // FCMRegistrationResponse here and FcmUnregisterResponse below, so each
                        // has its own result method.
                        callback.registerFCMResult((FCMRegistrationResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.registerFCMFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case unRegisterFCM:
                switch (apiItem.state) {
                    case START:
                        callback.unRegisterFCMStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // The cast must match the model the request layer produced for
                        // unregistration. Putting a registration model here would throw
                        // ClassCastException at this line.
                        callback.unRegisterFCMResult((FcmUnregisterResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.unRegisterFCMFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case getProfile:
                switch (apiItem.state) {
                    case START:
                        callback.getProfileStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // The profile result arrives typed as ProfileResponse, and the raw
                        // response is passed alongside it for any header or status checks the
                        // callback needs.
                        callback.getProfileResult((ProfileResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.getProfileFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case getConfig:
                switch (apiItem.state) {
                    case START:
                        callback.getConfigStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // ConfigResponse is a different model from the AppConfigResponse that
                        // getLoginMethods delivers further down, so the two config-like calls are
                        // not interchangeable.
                        callback.getConfigResult((ConfigResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.getConfigFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case getCurrentBalance:
                switch (apiItem.state) {
                    case START:
                        callback.getCurrentBalanceStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // The balance is delivered as a CurrentBalanceResponse. This model is
                        // separate from the transaction history and income summary results below,
                        // which arrive in other shapes.
                        callback.getCurrentBalanceResult((CurrentBalanceResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.getCurrentBalanceFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;


            case sendNotificationAck:
                switch (apiItem.state) {
                    case START:
                        callback.sendNotificationAckStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // The acknowledgement result is typed as NotificationAckResponse, while
                        // notificationTest further down succeeds with no body at all.
                        callback.sendNotificationAckResult((NotificationAckResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.sendNotificationAckFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case doBankAccountInfo:
                switch (apiItem.state) {
                    case START:
                        callback.doBankAccountInfoStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // Reading bank details yields BankAccountInfoResponse, whereas the update
                        // call in the next case yields UpdateBankInfoResponse, so the two results
                        // cannot share a result method.
                        callback.doBankAccountInfoResult((BankAccountInfoResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.doBankAccountInfoFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case doUpdateBankAccountInfo:
                switch (apiItem.state) {
                    case START:
                        callback.doUpdateBankAccountInfoStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        callback.doUpdateBankAccountInfoResult((UpdateBankInfoResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.doUpdateBankAccountInfoFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case getOngoingOrder:
                switch (apiItem.state) {
                    case START:
                        callback.getOngoingOrderStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // A raw ArrayList cast checks only that the data is an ArrayList; the
                        // element types are not checked. A list holding the wrong element type
                        // therefore fails later, where the callback reads the elements, not at
                        // this line.
                        callback.getOngoingOrderResult((ArrayList) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.getOngoingOrderFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case goOnline:
                switch (apiItem.state) {
                    case START:
                        callback.goOnlineStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // goOnline and goOffline both succeed with a DutyChangeResponse. Only the
                        // method they reach tells the callback which direction the duty status
                        // changed.
                        callback.goOnlineResult((DutyChangeResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.goOnlineFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case goOffline:
                switch (apiItem.state) {
                    case START:
                        callback.goOfflineStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        callback.goOfflineResult((DutyChangeResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.goOfflineFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;
            // A case label placed straight after the previous break behaves the same as one after
            // a blank line, because break has already left the outer switch.
            case getOrderHistory:
                switch (apiItem.state) {
                    case START:
                        callback.getOrderHistoryStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        callback.getOrderHistoryResult((OrderHistoryResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.getOrderHistoryFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case doTransactionHistoryCall:
                switch (apiItem.state) {
                    case START:
                        callback.doTransactionHistoryCallStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // Transaction history arrives as a single TransactionHistoryResponse
                        // object, unlike incomeSummary, whose success data is a raw list.
                        callback.doTransactionHistoryCallResult((TransactionHistoryResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.doTransactionHistoryCallFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case changeZoneFlagOnOff:
                switch (apiItem.state) {
                    case START:
                        callback.changeZoneFlagOnOffStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // The zone flag result is typed as UpdateZoneFlagResponse regardless of
                        // whether the call turned the flag on or off.
                        callback.changeZoneFlagOnOffResult((UpdateZoneFlagResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.changeZoneFlagOnOffFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case getConnectionRequest:
                switch (apiItem.state) {
                    case START:
                        callback.getConnectionRequestStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // Success for getConnectionRequest is delivered as a SelfCheckResponse,
                        // the only place that model appears in this switch.
                        callback.getConnectionRequestResult((SelfCheckResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.getConnectionRequestFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case selfUpdate:
                switch (apiItem.state) {
                    case START:
                        callback.selfUpdateStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // selfUpdate succeeds with its own SelfUpdateResponse model, separate from
                        // the profile model returned by getProfile.
                        callback.selfUpdateResult((SelfUpdateResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.selfUpdateFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;
            case refreshToken:
                switch (apiItem.state) {
                    case START:
                        callback.refreshTokenStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // The refreshed token arrives as RefreshTokenResponse. Like every other
                        // type, a failed refresh is only passed on to refreshTokenFailure; no
                        // retry or other step happens in this class.
                        callback.refreshTokenResult((RefreshTokenResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.refreshTokenFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;
            case logEmqx:
                switch (apiItem.state) {
                    case START:
                        callback.logEmqxStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // A cast to Void succeeds only for null, because Void has no ordinary
                        // instances. Any non-null data for this type throws ClassCastException
                        // here, and logEmqxResult is never reached. The same holds for every other
                        // Void cast below.
                        callback.logEmqxResult((Void) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.logEmqxFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case incomeSummary:
                switch (apiItem.state) {
                    case START:
                        callback.incomeSummaryStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // As with getOngoingOrder, the raw ArrayList cast leaves the element type
                        // unchecked until the callback iterates the list.
                        callback.incomeSummaryResult((ArrayList) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.incomeSummaryFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case changeBikerClassification:
                switch (apiItem.state) {
                    case START:
                        callback.changeBikerClassificationStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // Success here carries no body. The callback must rely on the response,
                        // request and extras, since the data is always null if the cast passes.
                        callback.changeBikerClassificationResult((Void) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.changeBikerClassificationFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case getBlockSummary:
                switch (apiItem.state) {
                    case START:
                        callback.getBlockSummaryStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // Block summary and the isBikerQualified check below both succeed with a
                        // BlockSummaryResponse.
                        callback.getBlockSummaryResult((BlockSummaryResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.getBlockSummaryFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;
            case notificationTest:
                switch (apiItem.state) {
                    case START:
                        callback.notificationTestStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // notificationTest follows the same no-body rule: only null data passes
                        // the Void cast.
                        callback.notificationTestResult((Void) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.notificationTestFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case isBikerQualified:
                switch (apiItem.state) {
                    case START:
                        callback.isBikerQualifiedStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // The qualification check reuses BlockSummaryResponse, so the callback
                        // receives the same model as getBlockSummary and only the method name
                        // tells them apart.
                        callback.isBikerQualifiedResult((BlockSummaryResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.isBikerQualifiedFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case requestOtp:
                switch (apiItem.state) {
                    case START:
                        callback.requestOtpStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // Requesting an OTP succeeds with no body. The login result only comes
                        // later, through verifyOtpResult.
                        callback.requestOtpResult((Void) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.requestOtpFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case verifyOtp:
                switch (apiItem.state) {
                    case START:
                        callback.verifyOtpStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // Verifying an OTP ends with the same LoginResponse as the password login
                        // case, which completes the two-step OTP flow that starts with requestOtp.
                        callback.verifyOtpResult((LoginResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.verifyOtpFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case getLoginMethods:
                switch (apiItem.state) {
                    case START:
                        callback.getLoginMethodsStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // The login methods are delivered inside an AppConfigResponse, not the
                        // ConfigResponse that getConfig uses.
                        callback.getLoginMethodsResult((AppConfigResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.getLoginMethodsFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case getTickets:
                switch (apiItem.state) {
                    case START:
                        callback.getTicketsStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        callback.getTicketsResult((GetTicketsResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.getTicketsFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case getTicketsForOrders:
                switch (apiItem.state) {
                    case START:
                        callback.getTicketsForOrdersStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // Tickets fetched for orders share the GetTicketsResponse model with
                        // getTickets, so one parsing path in the callback can serve both.
                        callback.getTicketsForOrdersResult((GetTicketsResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.getTicketsForOrdersFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case getTicketNotes:
                switch (apiItem.state) {
                    case START:
                        callback.getTicketNotesStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // Notes for a ticket arrive as TicketNotesResponse, a model separate from
                        // the ticket list models above.
                        callback.getTicketNotesResult((TicketNotesResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.getTicketNotesFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case getTicketCategories:
                switch (apiItem.state) {
                    case START:
                        callback.getTicketCategoriesStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // Categories are typed as TicketCategoryResponse and are delivered
                        // independently of any ticket creation call.
                        callback.getTicketCategoriesResult((TicketCategoryResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.getTicketCategoriesFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case createTicketWithImage:
                switch (apiItem.state) {
                    case START:
                        callback.createTicketWithImageStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // Creating a ticket with an image and without one (next case) both succeed
                        // with a DeliveredResponse. Only the method name shows which upload path
                        // was taken.
                        callback.createTicketWithImageResult((DeliveredResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.createTicketWithImageFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case createTicket:
                switch (apiItem.state) {
                    case START:
                        callback.createTicketStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        callback.createTicketResult((DeliveredResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.createTicketFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case hasActiveTicket:
                switch (apiItem.state) {
                    case START:
                        callback.hasActiveTicketStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // The active-ticket check has its own HasActiveTicketResponse model,
                        // distinct from the ticket lists.
                        callback.hasActiveTicketResult((HasActiveTicketResponse) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.hasActiveTicketFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                break;

            case getCurrentTime:
                switch (apiItem.state) {
                    case START:
                        callback.getCurrentTimeStart(apiItem.data, apiItem.response);
                        break;
                    case SUCCESS:
                        // The time result is typed as the nested TimeUtil.WorldTimeApi class, not
                        // as a model from the response package used by every other case.
                        callback.getCurrentTimeResult((TimeUtil.WorldTimeApi) apiItem.data,
                                apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                    case FAILURE:
                        callback.getCurrentTimeFailure(apiItem.data, apiItem.response,
                                apiItem.request, apiItem.extras);
                        break;
                }
                // This is the last case, and there is no default branch, so any type not listed
                // above is ignored.
                break;
        }
    }
}

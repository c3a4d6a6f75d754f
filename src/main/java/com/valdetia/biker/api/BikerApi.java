/*
 * Declares the HTTP endpoints of the backend as a Retrofit interface, with one method per call,
 * each returning a Retrofit Call. Relative paths resolve against the base URL of whichever
 * Retrofit instance creates the implementation. Request objects or maps go in JSON bodies, and
 * identifiers go in path segments or query parameters. Methods returning Call<Void> send a request
 * but do not read a response body.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.enums.RideType;
import com.dorridex.bikerapp.data.model.request.ForgotPasswordRequest;
import com.valdetia.biker.model.request.ConfigRequest;
import com.valdetia.biker.model.request.CurrentBalanceRequest;
import com.valdetia.biker.model.request.DutyChangeRequest;
import com.valdetia.biker.model.request.FCMRegistrationRequest;
import com.valdetia.biker.model.request.FcmUnRegisterRequest;
import com.valdetia.biker.model.request.FetchBankAccountInfoRequest;
import com.dorridex.bikerapp.data.model.request.OtpRequest;
import com.dorridex.bikerapp.data.model.request.LoginWithPasswordRequest;
import com.valdetia.biker.model.request.LogoutRequest;
import com.valdetia.biker.model.request.NotificationAckRequest;
import com.dorridex.bikerapp.data.model.request.NotificationTestRequest;
import com.valdetia.biker.model.request.OrderHistoryRequest;
import com.valdetia.biker.model.request.ProfileRequest;
import com.valdetia.biker.model.request.SelfCheckRequest;
import com.valdetia.biker.model.request.TransactionHistoryRequest;
import com.valdetia.biker.model.request.UpdateBankDataRequest;
import com.valdetia.biker.model.request.UpdateZoneFlagRequest;
import com.valdetia.biker.model.request.VerifyOtpRequest;
import com.valdetia.biker.model.request.VideoRequest;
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
import com.dorridex.bikerapp.data.model.response.IncomeResult;
import com.valdetia.biker.model.response.LoginResponse;
import com.valdetia.biker.model.response.LogoutResponse;
import com.valdetia.biker.model.response.NotificationAckResponse;
import com.valdetia.biker.model.response.OrderDetailResponse;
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

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BikerApi {
    @POST("auth/send-otp")
    Call<Void> requestOtp(@Body OtpRequest body);

    @POST("auth/login")
    Call<LoginResponse> login(@Body LoginWithPasswordRequest body);

    @POST("auth/otp-login")
    Call<LoginResponse> verifyOtp(@Body VerifyOtpRequest body);

    @GET("biker/app-config")
    Call<AppConfigResponse> getLoginMethods();

    @POST("auth/forgot_password")
    Call<AuthResponse> forgotPassword(@Body ForgotPasswordRequest body);

    @POST("biker/register_fcm")
    Call<FCMRegistrationResponse> registerFCM(@Body FCMRegistrationRequest body);

    @POST("biker/deregister_fcm")
    Call<FcmUnregisterResponse> unRegisterFCM(@Body FcmUnRegisterRequest body);

    @POST("biker/profile")
    Call<ProfileResponse> getProfile(@Body ProfileRequest body);

    @POST("biker/config")
    Call<ConfigResponse> getConfig(@Body ConfigRequest body);

    @POST("biker/current_balance")
    Call<CurrentBalanceResponse> getCurrentBalance(@Body CurrentBalanceRequest body);

    @POST("biker/notif/ack")
    Call<NotificationAckResponse> sendNotificationAck(@Body NotificationAckRequest body);

    @GET("biker/ongoing-order")
    Call<ArrayList<OrderDetailResponse>> getOngoingOrder();

    @POST("biker/go_online")
    Call<DutyChangeResponse> goOnline(@Body DutyChangeRequest body);

    @POST("biker/go_offline")
    Call<DutyChangeResponse> goOffline(@Body DutyChangeRequest body);

    @POST("biker/order_history")
    Call<OrderHistoryResponse> getOrderHistory(@Body OrderHistoryRequest body);

    @POST("biker/transaction_history")
    Call<TransactionHistoryResponse> doTransactionHistoryCall(@Body TransactionHistoryRequest body);

    @POST("biker/bank_account/view")
    Call<BankAccountInfoResponse> doBankAccountInfo(@Body FetchBankAccountInfoRequest body);

    @POST("biker/bank_account/add")
    Call<UpdateBankInfoResponse> doUpdateBankAccountInfo(@Body UpdateBankDataRequest body);

    @POST("biker/zone/onOff")
    Call<UpdateZoneFlagResponse> changeZoneFlagOnOff(@Body UpdateZoneFlagRequest body);

    @POST("biker/manually/send_notification")
    Call<SelfCheckResponse> getConnectionRequest(@Body SelfCheckRequest body);

    @POST("config/comm_url")
    Call<VideoResponse> getVideoUrl(@Body VideoRequest body);

    /**
     * The version code and both refresh-token values are placed into the URL path, which Retrofit
     * URL-encodes by default.
     */
    @GET("biker/check-version/{versionCode}")
    Call<SelfUpdateResponse> selfUpdate(@Path("versionCode") int versionCode);

    @POST("auth/refresh-token/{bikerId}/{refresh-token}")
    Call<RefreshTokenResponse> refreshToken(@Path("bikerId") long bikerId, @Path("refresh-token") String refreshToken);

    /**
     * Takes a free-form map as the JSON body, so the caller decides which keys are sent.
     */
    @POST("biker/emqx-log")
    Call<Void> logEmqx(@Body HashMap<String, Object> data);

    @PUT("biker/classification/onOff")
    Call<Void> changeBikerClassification(@Body HashMap<String, Object> data);

    @GET("biker/income-summary")
    Call<ArrayList<IncomeResult>> incomeSummary();

    @GET("biker/block-summary")
    Call<BlockSummaryResponse> getBlockSummary();

    @POST("biker/qualified")
    Call<BlockSummaryResponse> isBikerQualified();

    @POST("auth/destroy")
    Call<LogoutResponse> logout(@Body LogoutRequest body);

    @POST("biker/notification/test")
    Call<Void> notificationTest(@Body NotificationTestRequest data);

    /**
     * Shares its path with getTicketsForOrders; the only difference is that the other method adds
     * an orderId query parameter.
     */
    @GET("biker-crm/ticket")
    Call<GetTicketsResponse> getTickets();

    @GET("biker-crm/ticket")
    Call<GetTicketsResponse> getTicketsForOrders(@Query("orderId") long orderId);

    @GET("biker-crm/ticket/notes/{ticket-id}")
    Call<TicketNotesResponse> getTicketNotes(@Path("ticket-id") String ticketId);

    /**
     * The enum value is converted to a string and sent as the ride-type query parameter.
     */
    @GET("biker-crm/ticket/categories")
    Call<TicketCategoryResponse> getTicketCategories(
            @Query("ride-type") RideType rideType);

    /**
     * Sends a multipart request whose only part is the attachment, while the ticket fields travel
     * as query parameters.
     */
    @Multipart
    @POST("biker-crm/ticket")
    Call<DeliveredResponse> createTicketWithImage(
            @Query("caseTitleId") String caseTitleId,
            @Query(value = "description", encoded = true) String description,
            @Query("orderId") Long orderId,
            @Query("customerRefId") String customerRefId,
            @Part MultipartBody.Part attachment
    );

    @POST("biker-crm/ticket")
    Call<DeliveredResponse> createTicket(
            @Query("caseTitleId") String caseTitleId,
            @Query(value = "description", encoded = true) String description,
            @Query("orderId") Long orderId,
            @Query("customerRefId") String customerRefId);

    @GET("biker-crm/ticket/active")
    Call<HasActiveTicketResponse> hasActiveTicket(@Query("orderId") long orderId);

    /**
     * An absolute URL overrides the Retrofit base URL, so this call goes to an external time
     * service instead of the backend.
     */
    @GET("https://worldtimeapi.org/api/ip")
    Call<TimeUtil.WorldTimeApi> getCurrentTime();
}

/*
 * Wraps each endpoint of BikerApi so that calling it starts an asynchronous Retrofit request and
 * reports its progress as BikerApiApiItem events rather than returning a value. Every endpoint
 * method has four overloads: with or without a BikerApiCallbackMapper, and with or without a
 * requester tag. All four build a Call from the api field and pass it into the four-argument
 * callApi. That method notifies the handler, then either the shared RxBus or the given mapper, of
 * a START item. It then records the call in pendingCalls, enqueues it, and on completion delivers
 * a SUCCESS or FAILURE item by the same route.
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

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import net.bravivik.androidutils.eventbus.RxBus;
import net.bravivik.rxbusretrofitschema.API_STATE;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one BikerApi, one bus and one handler for its lifetime; this class never reassigns them
 * after construction, so every call made through one instance shares the same bus, handler and
 * pending-call map.
 */
public class BikerApiPublisher {
    /**
     * Maps each in-flight Call to the requester passed with it, or null when the overload has
     * none. An entry is added just before enqueue and removed in onResponse or onFailure, so the
     * map holds exactly the calls that have not completed. Only the network-failure path reads the
     * removed value.
     */
    HashMap<Call, Object> pendingCalls = new HashMap<>();
    /**
     * Retrofit service whose methods each return a new Call; the wrappers below call it eagerly,
     * before callApi runs, so the request is fully built at that point.
     */
    BikerApi api;
    /**
     * Receives START, SUCCESS and FAILURE items only for calls made without a mapper; listeners
     * attach through subscribe and detach through unregister.
     */
    RxBus<BikerApiApiItem> eventBus;
    /**
     * Hook that runs ahead of the bus or the mapper at every state of every call, so its work is
     * done before any listener sees the item.
     */
    BikerApiApiHandler handler;
    /**
     * Creates its own bus and handler, so consumers subscribed on one publisher never receive
     * items from calls made through another instance.
     */
    public BikerApiPublisher(BikerApi api) {
        this.api = api;
        eventBus = new RxBus<>();
        // The constructor takes no handler argument, so after construction the handler is always a
        // BikerHandler.
        handler = new BikerHandler();
    }
    /**
     * Shortest funnel: no mapper and no requester, so the items go to the bus with a null
     * requester. Each short callApi overload only fills the missing arguments with null and
     * delegates to the four-argument version.
     */
    protected void callApi(BikerApiApiType callType, Call call) {
        callApi(null,callType,call,null);
    }
    /**
     * First of the requester-tagged, bus-only overloads, which run down to verifyOtp. Each builds
     * its Call from the matching api method and passes the requester along. The requester comes
     * back on every item of that call, so a subscriber can tell whose request finished.
     */
    public void changeBikerClassification(java.util.HashMap<String,Object> requestBody, Object requester) {
        callApi(BikerApiApiType.changeBikerClassification,api.changeBikerClassification(requestBody),requester);
    }
    public void changeZoneFlagOnOff(UpdateZoneFlagRequest requestBody, Object requester) {
        callApi(BikerApiApiType.changeZoneFlagOnOff,api.changeZoneFlagOnOff(requestBody),requester);
    }
    /**
     * orderId is a boxed Long here, unlike the primitive long in getTicketsForOrders and
     * hasActiveTicket, so a null order can be passed straight through to api.createTicket.
     */
    public void createTicket(String subject,String content,Long orderId,String category, Object requester) {
        callApi(BikerApiApiType.createTicket,api.createTicket(subject,content,orderId,category),requester);
    }
    /**
     * Same as createTicket plus a multipart image part, which is handed to
     * api.createTicketWithImage exactly as the caller built it, with no check here.
     */
    public void createTicketWithImage(String subject,String content,Long orderId,String category,MultipartBody.Part image, Object requester) {
        callApi(BikerApiApiType.createTicketWithImage,api.createTicketWithImage(subject,content,orderId,category,image),requester);
    }
    public void doBankAccountInfo(FetchBankAccountInfoRequest requestBody, Object requester) {
        callApi(BikerApiApiType.doBankAccountInfo,api.doBankAccountInfo(requestBody),requester);
    }
    public void doTransactionHistoryCall(TransactionHistoryRequest requestBody, Object requester) {
        callApi(BikerApiApiType.doTransactionHistoryCall,api.doTransactionHistoryCall(requestBody),requester);
    }
    public void doUpdateBankAccountInfo(UpdateBankDataRequest requestBody, Object requester) {
        callApi(BikerApiApiType.doUpdateBankAccountInfo,api.doUpdateBankAccountInfo(requestBody),requester);
    }
    public void forgotPassword(ForgotPasswordRequest requestBody, Object requester) {
        callApi(BikerApiApiType.forgotPassword,api.forgotPassword(requestBody),requester);
    }
    /**
     * Endpoints with no request body still accept a requester; the Call comes from the no-argument
     * api method and the requester is only used for the emitted items.
     */
    public void getBlockSummary(Object requester) {
        callApi(BikerApiApiType.getBlockSummary,api.getBlockSummary(),requester);
    }
    public void getConfig(ConfigRequest requestBody, Object requester) {
        callApi(BikerApiApiType.getConfig,api.getConfig(requestBody),requester);
    }
    public void getConnectionRequest(SelfCheckRequest requestBody, Object requester) {
        callApi(BikerApiApiType.getConnectionRequest,api.getConnectionRequest(requestBody),requester);
    }
    public void getCurrentBalance(CurrentBalanceRequest requestBody, Object requester) {
        callApi(BikerApiApiType.getCurrentBalance,api.getCurrentBalance(requestBody),requester);
    }
    public void getCurrentTime(Object requester) {
        callApi(BikerApiApiType.getCurrentTime,api.getCurrentTime(),requester);
    }
    public void getLoginMethods(Object requester) {
        callApi(BikerApiApiType.getLoginMethods,api.getLoginMethods(),requester);
    }
    public void getOngoingOrder(Object requester) {
        callApi(BikerApiApiType.getOngoingOrder,api.getOngoingOrder(),requester);
    }
    public void getOrderHistory(OrderHistoryRequest requestBody, Object requester) {
        callApi(BikerApiApiType.getOrderHistory,api.getOrderHistory(requestBody),requester);
    }
    public void getProfile(ProfileRequest requestBody, Object requester) {
        callApi(BikerApiApiType.getProfile,api.getProfile(requestBody),requester);
    }
    public void getTicketCategories(RideType type, Object requester) {
        callApi(BikerApiApiType.getTicketCategories,api.getTicketCategories(type),requester);
    }
    public void getTicketNotes(String ticketId, Object requester) {
        callApi(BikerApiApiType.getTicketNotes,api.getTicketNotes(ticketId),requester);
    }
    public void getTickets(Object requester) {
        callApi(BikerApiApiType.getTickets,api.getTickets(),requester);
    }
    /**
     * orderId is a primitive long for this lookup, so a null order id cannot be passed; a caller
     * holding a null Long would fail on unboxing before this method runs.
     */
    public void getTicketsForOrders(long orderId, Object requester) {
        callApi(BikerApiApiType.getTicketsForOrders,api.getTicketsForOrders(orderId),requester);
    }
    public void getVideoUrl(VideoRequest requestBody, Object requester) {
        callApi(BikerApiApiType.getVideoUrl,api.getVideoUrl(requestBody),requester);
    }
    /**
     * goOffline and goOnline take the same DutyChangeRequest type and differ only in the api
     * method called and the BikerApiApiType reported on the items.
     */
    public void goOffline(DutyChangeRequest requestBody, Object requester) {
        callApi(BikerApiApiType.goOffline,api.goOffline(requestBody),requester);
    }
    public void goOnline(DutyChangeRequest requestBody, Object requester) {
        callApi(BikerApiApiType.goOnline,api.goOnline(requestBody),requester);
    }
    public void hasActiveTicket(long orderId, Object requester) {
        callApi(BikerApiApiType.hasActiveTicket,api.hasActiveTicket(orderId),requester);
    }
    public void incomeSummary(Object requester) {
        callApi(BikerApiApiType.incomeSummary,api.incomeSummary(),requester);
    }
    public void isBikerQualified(Object requester) {
        callApi(BikerApiApiType.isBikerQualified,api.isBikerQualified(),requester);
    }
    /**
     * Takes a raw HashMap body like changeBikerClassification, so no typed request class
     * constrains its keys or values before they reach api.logEmqx.
     */
    public void logEmqx(java.util.HashMap<String,Object> requestBody, Object requester) {
        callApi(BikerApiApiType.logEmqx,api.logEmqx(requestBody),requester);
    }
    public void login(LoginWithPasswordRequest requestBody, Object requester) {
        callApi(BikerApiApiType.login,api.login(requestBody),requester);
    }
    public void logout(LogoutRequest requestBody, Object requester) {
        callApi(BikerApiApiType.logout,api.logout(requestBody),requester);
    }
    public void notificationTest(NotificationTestRequest requestBody, Object requester) {
        callApi(BikerApiApiType.notificationTest,api.notificationTest(requestBody),requester);
    }
    /**
     * Takes userId and platform as separate values rather than a request object and passes them in
     * that order to api.refreshToken.
     */
    public void refreshToken(long userId,String platform, Object requester) {
        callApi(BikerApiApiType.refreshToken,api.refreshToken(userId,platform),requester);
    }
    public void registerFCM(FCMRegistrationRequest requestBody, Object requester) {
        callApi(BikerApiApiType.registerFCM,api.registerFCM(requestBody),requester);
    }
    public void requestOtp(OtpRequest requestBody, Object requester) {
        callApi(BikerApiApiType.requestOtp,api.requestOtp(requestBody),requester);
    }
    /**
     * platformId is passed to api.selfUpdate unchanged as an int.
     */
    public void selfUpdate(int platformId, Object requester) {
        callApi(BikerApiApiType.selfUpdate,api.selfUpdate(platformId),requester);
    }
    public void sendNotificationAck(NotificationAckRequest requestBody, Object requester) {
        callApi(BikerApiApiType.sendNotificationAck,api.sendNotificationAck(requestBody),requester);
    }
    /**
     * Registers a consumer on the bus. Any exception the bus throws while subscribing is
     * swallowed, so a failed registration is silent and the consumer simply receives nothing. Only
     * calls made without a mapper reach bus consumers.
     */
    public void subscribe(Consumer<BikerApiApiItem> observer){
        try {
            eventBus.subscribe(observer);
        }catch (Exception ignored){}
    }
    public void unRegisterFCM(FcmUnRegisterRequest requestBody, Object requester) {
        callApi(BikerApiApiType.unRegisterFCM,api.unRegisterFCM(requestBody),requester);
    }
    /**
     * Detaches a consumer added through subscribe; any exception from the bus while unregistering
     * is swallowed, so the caller gets no signal either way.
     */
    public void unregister(Consumer<BikerApiApiItem> observer){
        try {
            eventBus.unregister(observer);
        } catch (Exception ignored){}
    }
    public void verifyOtp(VerifyOtpRequest requestBody, Object requester) {
        callApi(BikerApiApiType.verifyOtp,api.verifyOtp(requestBody),requester);
    }
    /**
     * Requester-tagged, bus-only funnel used by the first overload family; it passes a null
     * mapper, so every state of the call is published on eventBus.
     */
    protected void callApi(BikerApiApiType callType, Call call, Object requester) {
        callApi(null,callType,call,requester);
    }
    /**
     * No-requester, bus-only overloads start here and run down to verifyOtp. Their items carry a
     * null requester. The START item's data slot is null as well, because that slot is filled with
     * the requester.
     */
    public void changeBikerClassification(java.util.HashMap<String,Object> requestBody) {
        callApi(BikerApiApiType.changeBikerClassification,api.changeBikerClassification(requestBody));
    }
    public void changeZoneFlagOnOff(UpdateZoneFlagRequest requestBody) {
        callApi(BikerApiApiType.changeZoneFlagOnOff,api.changeZoneFlagOnOff(requestBody));
    }
    public void createTicket(String subject,String content,Long orderId,String category) {
        callApi(BikerApiApiType.createTicket,api.createTicket(subject,content,orderId,category));
    }
    public void createTicketWithImage(String subject,String content,Long orderId,String category,MultipartBody.Part image) {
        callApi(BikerApiApiType.createTicketWithImage,api.createTicketWithImage(subject,content,orderId,category,image));
    }
    public void doBankAccountInfo(FetchBankAccountInfoRequest requestBody) {
        callApi(BikerApiApiType.doBankAccountInfo,api.doBankAccountInfo(requestBody));
    }
    public void doTransactionHistoryCall(TransactionHistoryRequest requestBody) {
        callApi(BikerApiApiType.doTransactionHistoryCall,api.doTransactionHistoryCall(requestBody));
    }
    public void doUpdateBankAccountInfo(UpdateBankDataRequest requestBody) {
        callApi(BikerApiApiType.doUpdateBankAccountInfo,api.doUpdateBankAccountInfo(requestBody));
    }
    public void forgotPassword(ForgotPasswordRequest requestBody) {
        callApi(BikerApiApiType.forgotPassword,api.forgotPassword(requestBody));
    }
    public void getBlockSummary() {
        callApi(BikerApiApiType.getBlockSummary,api.getBlockSummary());
    }
    public void getConfig(ConfigRequest requestBody) {
        callApi(BikerApiApiType.getConfig,api.getConfig(requestBody));
    }
    public void getConnectionRequest(SelfCheckRequest requestBody) {
        callApi(BikerApiApiType.getConnectionRequest,api.getConnectionRequest(requestBody));
    }
    public void getCurrentBalance(CurrentBalanceRequest requestBody) {
        callApi(BikerApiApiType.getCurrentBalance,api.getCurrentBalance(requestBody));
    }
    public void getCurrentTime() {
        callApi(BikerApiApiType.getCurrentTime,api.getCurrentTime());
    }
    public void getLoginMethods() {
        callApi(BikerApiApiType.getLoginMethods,api.getLoginMethods());
    }
    public void getOngoingOrder() {
        callApi(BikerApiApiType.getOngoingOrder,api.getOngoingOrder());
    }
    public void getOrderHistory(OrderHistoryRequest requestBody) {
        callApi(BikerApiApiType.getOrderHistory,api.getOrderHistory(requestBody));
    }
    public void getProfile(ProfileRequest requestBody) {
        callApi(BikerApiApiType.getProfile,api.getProfile(requestBody));
    }
    public void getTicketCategories(RideType type) {
        callApi(BikerApiApiType.getTicketCategories,api.getTicketCategories(type));
    }
    public void getTicketNotes(String ticketId) {
        callApi(BikerApiApiType.getTicketNotes,api.getTicketNotes(ticketId));
    }
    public void getTickets() {
        callApi(BikerApiApiType.getTickets,api.getTickets());
    }
    public void getTicketsForOrders(long orderId) {
        callApi(BikerApiApiType.getTicketsForOrders,api.getTicketsForOrders(orderId));
    }
    public void getVideoUrl(VideoRequest requestBody) {
        callApi(BikerApiApiType.getVideoUrl,api.getVideoUrl(requestBody));
    }
    public void goOffline(DutyChangeRequest requestBody) {
        callApi(BikerApiApiType.goOffline,api.goOffline(requestBody));
    }
    public void goOnline(DutyChangeRequest requestBody) {
        callApi(BikerApiApiType.goOnline,api.goOnline(requestBody));
    }
    public void hasActiveTicket(long orderId) {
        callApi(BikerApiApiType.hasActiveTicket,api.hasActiveTicket(orderId));
    }
    public void incomeSummary() {
        callApi(BikerApiApiType.incomeSummary,api.incomeSummary());
    }
    public void isBikerQualified() {
        callApi(BikerApiApiType.isBikerQualified,api.isBikerQualified());
    }
    public void logEmqx(java.util.HashMap<String,Object> requestBody) {
        callApi(BikerApiApiType.logEmqx,api.logEmqx(requestBody));
    }
    /**
     * Bus-only and untagged, so a subscriber receives a login item with a null requester and must
     * match it by its BikerApiApiType alone.
     */
    public void login(LoginWithPasswordRequest requestBody) {
        callApi(BikerApiApiType.login,api.login(requestBody));
    }
    public void logout(LogoutRequest requestBody) {
        callApi(BikerApiApiType.logout,api.logout(requestBody));
    }
    public void notificationTest(NotificationTestRequest requestBody) {
        callApi(BikerApiApiType.notificationTest,api.notificationTest(requestBody));
    }
    public void refreshToken(long userId,String platform) {
        callApi(BikerApiApiType.refreshToken,api.refreshToken(userId,platform));
    }
    public void registerFCM(FCMRegistrationRequest requestBody) {
        callApi(BikerApiApiType.registerFCM,api.registerFCM(requestBody));
    }
    public void requestOtp(OtpRequest requestBody) {
        callApi(BikerApiApiType.requestOtp,api.requestOtp(requestBody));
    }
    public void selfUpdate(int platformId) {
        callApi(BikerApiApiType.selfUpdate,api.selfUpdate(platformId));
    }
    public void sendNotificationAck(NotificationAckRequest requestBody) {
        callApi(BikerApiApiType.sendNotificationAck,api.sendNotificationAck(requestBody));
    }
    public void unRegisterFCM(FcmUnRegisterRequest requestBody) {
        callApi(BikerApiApiType.unRegisterFCM,api.unRegisterFCM(requestBody));
    }
    public void verifyOtp(VerifyOtpRequest requestBody) {
        callApi(BikerApiApiType.verifyOtp,api.verifyOtp(requestBody));
    }
    /**
     * Mapper funnel without a requester: items go only to the mapper and carry a null requester in
     * every state.
     */
    protected void callApi(BikerApiCallbackMapper mapper, BikerApiApiType callType, Call call) {
        callApi(mapper,callType,call,null);
    }
    /**
     * Mapper-with-requester overloads start here. The mapper receives every state of this one
     * call, and the bus sees none of them, so bus subscribers are never told about these requests.
     */
    public void changeBikerClassification(BikerApiCallbackMapper mapper, java.util.HashMap<String,Object> requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.changeBikerClassification,api.changeBikerClassification(requestBody),requester);
    }
    public void changeZoneFlagOnOff(BikerApiCallbackMapper mapper, UpdateZoneFlagRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.changeZoneFlagOnOff,api.changeZoneFlagOnOff(requestBody),requester);
    }
    public void createTicket(BikerApiCallbackMapper mapper, String subject,String content,Long orderId,String category, Object requester) {
        callApi(mapper,BikerApiApiType.createTicket,api.createTicket(subject,content,orderId,category),requester);
    }
    public void createTicketWithImage(BikerApiCallbackMapper mapper, String subject,String content,Long orderId,String category,MultipartBody.Part image, Object requester) {
        callApi(mapper,BikerApiApiType.createTicketWithImage,api.createTicketWithImage(subject,content,orderId,category,image),requester);
    }
    public void doBankAccountInfo(BikerApiCallbackMapper mapper, FetchBankAccountInfoRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.doBankAccountInfo,api.doBankAccountInfo(requestBody),requester);
    }
    public void doTransactionHistoryCall(BikerApiCallbackMapper mapper, TransactionHistoryRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.doTransactionHistoryCall,api.doTransactionHistoryCall(requestBody),requester);
    }
    public void doUpdateBankAccountInfo(BikerApiCallbackMapper mapper, UpdateBankDataRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.doUpdateBankAccountInfo,api.doUpdateBankAccountInfo(requestBody),requester);
    }
    public void forgotPassword(BikerApiCallbackMapper mapper, ForgotPasswordRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.forgotPassword,api.forgotPassword(requestBody),requester);
    }
    public void getBlockSummary(BikerApiCallbackMapper mapper, Object requester) {
        callApi(mapper,BikerApiApiType.getBlockSummary,api.getBlockSummary(),requester);
    }
    public void getConfig(BikerApiCallbackMapper mapper, ConfigRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.getConfig,api.getConfig(requestBody),requester);
    }
    public void getConnectionRequest(BikerApiCallbackMapper mapper, SelfCheckRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.getConnectionRequest,api.getConnectionRequest(requestBody),requester);
    }
    public void getCurrentBalance(BikerApiCallbackMapper mapper, CurrentBalanceRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.getCurrentBalance,api.getCurrentBalance(requestBody),requester);
    }
    public void getCurrentTime(BikerApiCallbackMapper mapper, Object requester) {
        callApi(mapper,BikerApiApiType.getCurrentTime,api.getCurrentTime(),requester);
    }
    public void getLoginMethods(BikerApiCallbackMapper mapper, Object requester) {
        callApi(mapper,BikerApiApiType.getLoginMethods,api.getLoginMethods(),requester);
    }
    public void getOngoingOrder(BikerApiCallbackMapper mapper, Object requester) {
        callApi(mapper,BikerApiApiType.getOngoingOrder,api.getOngoingOrder(),requester);
    }
    public void getOrderHistory(BikerApiCallbackMapper mapper, OrderHistoryRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.getOrderHistory,api.getOrderHistory(requestBody),requester);
    }
    public void getProfile(BikerApiCallbackMapper mapper, ProfileRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.getProfile,api.getProfile(requestBody),requester);
    }
    public void getTicketCategories(BikerApiCallbackMapper mapper, RideType type, Object requester) {
        callApi(mapper,BikerApiApiType.getTicketCategories,api.getTicketCategories(type),requester);
    }
    public void getTicketNotes(BikerApiCallbackMapper mapper, String ticketId, Object requester) {
        callApi(mapper,BikerApiApiType.getTicketNotes,api.getTicketNotes(ticketId),requester);
    }
    public void getTickets(BikerApiCallbackMapper mapper, Object requester) {
        callApi(mapper,BikerApiApiType.getTickets,api.getTickets(),requester);
    }
    public void getTicketsForOrders(BikerApiCallbackMapper mapper, long orderId, Object requester) {
        callApi(mapper,BikerApiApiType.getTicketsForOrders,api.getTicketsForOrders(orderId),requester);
    }
    public void getVideoUrl(BikerApiCallbackMapper mapper, VideoRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.getVideoUrl,api.getVideoUrl(requestBody),requester);
    }
    public void goOffline(BikerApiCallbackMapper mapper, DutyChangeRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.goOffline,api.goOffline(requestBody),requester);
    }
    public void goOnline(BikerApiCallbackMapper mapper, DutyChangeRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.goOnline,api.goOnline(requestBody),requester);
    }
    public void hasActiveTicket(BikerApiCallbackMapper mapper, long orderId, Object requester) {
        callApi(mapper,BikerApiApiType.hasActiveTicket,api.hasActiveTicket(orderId),requester);
    }
    public void incomeSummary(BikerApiCallbackMapper mapper, Object requester) {
        callApi(mapper,BikerApiApiType.incomeSummary,api.incomeSummary(),requester);
    }
    public void isBikerQualified(BikerApiCallbackMapper mapper, Object requester) {
        callApi(mapper,BikerApiApiType.isBikerQualified,api.isBikerQualified(),requester);
    }
    public void logEmqx(BikerApiCallbackMapper mapper, java.util.HashMap<String,Object> requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.logEmqx,api.logEmqx(requestBody),requester);
    }
    public void login(BikerApiCallbackMapper mapper, LoginWithPasswordRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.login,api.login(requestBody),requester);
    }
    public void logout(BikerApiCallbackMapper mapper, LogoutRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.logout,api.logout(requestBody),requester);
    }
    public void notificationTest(BikerApiCallbackMapper mapper, NotificationTestRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.notificationTest,api.notificationTest(requestBody),requester);
    }
    public void refreshToken(BikerApiCallbackMapper mapper, long userId,String platform, Object requester) {
        callApi(mapper,BikerApiApiType.refreshToken,api.refreshToken(userId,platform),requester);
    }
    public void registerFCM(BikerApiCallbackMapper mapper, FCMRegistrationRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.registerFCM,api.registerFCM(requestBody),requester);
    }
    public void requestOtp(BikerApiCallbackMapper mapper, OtpRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.requestOtp,api.requestOtp(requestBody),requester);
    }
    public void selfUpdate(BikerApiCallbackMapper mapper, int platformId, Object requester) {
        callApi(mapper,BikerApiApiType.selfUpdate,api.selfUpdate(platformId),requester);
    }
    public void sendNotificationAck(BikerApiCallbackMapper mapper, NotificationAckRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.sendNotificationAck,api.sendNotificationAck(requestBody),requester);
    }
    public void unRegisterFCM(BikerApiCallbackMapper mapper, FcmUnRegisterRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.unRegisterFCM,api.unRegisterFCM(requestBody),requester);
    }
    public void verifyOtp(BikerApiCallbackMapper mapper, VerifyOtpRequest requestBody, Object requester) {
        callApi(mapper,BikerApiApiType.verifyOtp,api.verifyOtp(requestBody),requester);
    }
    // Without a mapper, every state (START, SUCCESS, FAILURE) goes to the event bus; with one, only to the mapper.
    protected void callApi(final BikerApiCallbackMapper mapper, final BikerApiApiType callType, Call call, final Object requester) {
        // The OkHttp Request is read from the Call before it is enqueued and captured for all
        // three items, so the SUCCESS and FAILURE items carry the same request as the START item.
        final Request request = call.request();
        BikerApiApiHandler apiHandler = this.handler;
        // The start hook runs before any START item is published, so the handler acts on the
        // request before any bus consumer or mapper sees it.
        if (apiHandler != null) {
            apiHandler.onRequestStart(callType,request,requester);
        }
        // The mapper reference is captured by the callback too, so START, SUCCESS and FAILURE for
        // one call all follow the same route, either all to the bus or all to the mapper.
        if (mapper == null) {
            // START item: the data slot holds the requester (the same object as the requester
            // slot), and the response slot is null because nothing has been received yet.
            eventBus.publish(new BikerApiApiItem(API_STATE.START,callType,requester,request,requester,null));
        } else {
            try {
                // Exceptions thrown by the mapper are swallowed at every state, so a failing
                // mapper cannot stop the call from being enqueued or the later items from being
                // built. Exceptions from eventBus.publish are not caught anywhere in this method.
                mapper.accept(new BikerApiApiItem(API_STATE.START,callType,requester,request,requester,null));
            } catch (Exception ignored){}
        }
        // The entry is put before enqueue, so it is in place before any callback can remove it.
        // Two calls with the same requester get two entries, one per Call object.
        pendingCalls.put(call,requester);
        // enqueue returns at once and one of the two callbacks arrives later. A Retrofit Call can
        // be enqueued only once; that holds here because every wrapper invocation builds a new
        // Call from api.
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call finishedCall, Response response) {
                // The HTTP success and HTTP error paths drop the map entry but use the requester
                // captured as a parameter rather than the removed value.
                pendingCalls.remove(finishedCall);
                // isSuccessful means a status from 200 to 299. For example, a 201 takes this
                // branch, while a 404 or 500 goes to the errorBody branch below, still inside
                // onResponse and not onFailure.
                if (response.isSuccessful()) {
                    // Body as converted by Retrofit; it can be null, for instance on a 204 or 205
                    // reply, and is passed to the handler and the item as it is.
                    Object body = response.body();
                    BikerApiApiHandler responseHandler = handler;
                    if (responseHandler != null) {
                        responseHandler.onResponse(callType,body,response,request,requester);
                    }
                    if (mapper == null) {
                        // SUCCESS item: data is the converted body, and the full Response is
                        // attached so status and headers remain available to the listener.
                        eventBus.publish(new BikerApiApiItem(API_STATE.SUCCESS,callType,body,request,requester,response));
                    } else {
                        try {
                            mapper.accept(new BikerApiApiItem(API_STATE.SUCCESS,callType,body,request,requester,response));
                        } catch (Exception ignored){}
                    }
                } else {
                    // Raw error body for a non-2xx status. It is shared by the handler and the
                    // listener, and an OkHttp ResponseBody can be read only once, so whichever
                    // reads it first consumes it.
                    ResponseBody errorBody = response.errorBody();
                    BikerApiApiHandler responseHandler = handler;
                    if (responseHandler != null) {
                        responseHandler.onErrorResponse(callType,errorBody,response,request,requester);
                    }
                    if (mapper == null) {
                        // HTTP-error FAILURE carries the ResponseBody as data together with the
                        // Response, so a listener can read the status code. The network FAILURE
                        // further down carries a Throwable and a null Response instead.
                        eventBus.publish(new BikerApiApiItem(API_STATE.FAILURE,callType,errorBody,request,requester,response));
                    } else {
                        try {
                            mapper.accept(new BikerApiApiItem(API_STATE.FAILURE,callType,errorBody,request,requester,response));
                        } catch (Exception ignored){}
                    }
                }
            }

            @Override
            public void onFailure(Call failedCall, Throwable error) {
                // Here the requester comes from the map rather than from the captured parameter.
                // Both hold the same object, because the entry was put with that requester, so a
                // call made with a null requester yields null. The remove also clears the entry.
                Object callRequester = pendingCalls.remove(failedCall);
                // Retrofit reaches onFailure on a network exception or an unexpected exception
                // while creating the request or processing the response, never for an HTTP error
                // status, which arrives through onResponse.
                handler.onFailure(callType,error,request,callRequester);
                if (mapper == null) {
                    // Network FAILURE: data is the Throwable and the response slot is null, which
                    // is how a listener tells it apart from an HTTP-error FAILURE with the same
                    // state.
                    eventBus.publish(new BikerApiApiItem(API_STATE.FAILURE,callType,error,request,callRequester,null));
                } else {
                    try {
                        mapper.accept(new BikerApiApiItem(API_STATE.FAILURE,callType,error,request,callRequester,null));
                    } catch (Exception ignored){}
                }
            }
        });
    }
    /**
     * Mapper overloads without a requester start here and run to the end of the class; results go
     * only to the mapper, and the requester slot of each item is null.
     */
    public void changeBikerClassification(BikerApiCallbackMapper mapper, java.util.HashMap<String,Object> requestBody) {
        callApi(mapper,BikerApiApiType.changeBikerClassification,api.changeBikerClassification(requestBody));
    }
    public void changeZoneFlagOnOff(BikerApiCallbackMapper mapper, UpdateZoneFlagRequest requestBody) {
        callApi(mapper,BikerApiApiType.changeZoneFlagOnOff,api.changeZoneFlagOnOff(requestBody));
    }
    public void createTicket(BikerApiCallbackMapper mapper, String subject,String content,Long orderId,String category) {
        callApi(mapper,BikerApiApiType.createTicket,api.createTicket(subject,content,orderId,category));
    }
    public void createTicketWithImage(BikerApiCallbackMapper mapper, String subject,String content,Long orderId,String category,MultipartBody.Part image) {
        callApi(mapper,BikerApiApiType.createTicketWithImage,api.createTicketWithImage(subject,content,orderId,category,image));
    }
    public void doBankAccountInfo(BikerApiCallbackMapper mapper, FetchBankAccountInfoRequest requestBody) {
        callApi(mapper,BikerApiApiType.doBankAccountInfo,api.doBankAccountInfo(requestBody));
    }
    public void doTransactionHistoryCall(BikerApiCallbackMapper mapper, TransactionHistoryRequest requestBody) {
        callApi(mapper,BikerApiApiType.doTransactionHistoryCall,api.doTransactionHistoryCall(requestBody));
    }
    public void doUpdateBankAccountInfo(BikerApiCallbackMapper mapper, UpdateBankDataRequest requestBody) {
        callApi(mapper,BikerApiApiType.doUpdateBankAccountInfo,api.doUpdateBankAccountInfo(requestBody));
    }
    public void forgotPassword(BikerApiCallbackMapper mapper, ForgotPasswordRequest requestBody) {
        callApi(mapper,BikerApiApiType.forgotPassword,api.forgotPassword(requestBody));
    }
    public void getBlockSummary(BikerApiCallbackMapper mapper) {
        callApi(mapper,BikerApiApiType.getBlockSummary,api.getBlockSummary());
    }
    public void getConfig(BikerApiCallbackMapper mapper, ConfigRequest requestBody) {
        callApi(mapper,BikerApiApiType.getConfig,api.getConfig(requestBody));
    }
    public void getConnectionRequest(BikerApiCallbackMapper mapper, SelfCheckRequest requestBody) {
        callApi(mapper,BikerApiApiType.getConnectionRequest,api.getConnectionRequest(requestBody));
    }
    public void getCurrentBalance(BikerApiCallbackMapper mapper, CurrentBalanceRequest requestBody) {
        callApi(mapper,BikerApiApiType.getCurrentBalance,api.getCurrentBalance(requestBody));
    }
    public void getCurrentTime(BikerApiCallbackMapper mapper) {
        callApi(mapper,BikerApiApiType.getCurrentTime,api.getCurrentTime());
    }
    public void getLoginMethods(BikerApiCallbackMapper mapper) {
        callApi(mapper,BikerApiApiType.getLoginMethods,api.getLoginMethods());
    }
    public void getOngoingOrder(BikerApiCallbackMapper mapper) {
        callApi(mapper,BikerApiApiType.getOngoingOrder,api.getOngoingOrder());
    }
    public void getOrderHistory(BikerApiCallbackMapper mapper, OrderHistoryRequest requestBody) {
        callApi(mapper,BikerApiApiType.getOrderHistory,api.getOrderHistory(requestBody));
    }
    public void getProfile(BikerApiCallbackMapper mapper, ProfileRequest requestBody) {
        callApi(mapper,BikerApiApiType.getProfile,api.getProfile(requestBody));
    }
    public void getTicketCategories(BikerApiCallbackMapper mapper, RideType type) {
        callApi(mapper,BikerApiApiType.getTicketCategories,api.getTicketCategories(type));
    }
    public void getTicketNotes(BikerApiCallbackMapper mapper, String ticketId) {
        callApi(mapper,BikerApiApiType.getTicketNotes,api.getTicketNotes(ticketId));
    }
    public void getTickets(BikerApiCallbackMapper mapper) {
        callApi(mapper,BikerApiApiType.getTickets,api.getTickets());
    }
    public void getTicketsForOrders(BikerApiCallbackMapper mapper, long orderId) {
        callApi(mapper,BikerApiApiType.getTicketsForOrders,api.getTicketsForOrders(orderId));
    }
    public void getVideoUrl(BikerApiCallbackMapper mapper, VideoRequest requestBody) {
        callApi(mapper,BikerApiApiType.getVideoUrl,api.getVideoUrl(requestBody));
    }
    public void goOffline(BikerApiCallbackMapper mapper, DutyChangeRequest requestBody) {
        callApi(mapper,BikerApiApiType.goOffline,api.goOffline(requestBody));
    }
    public void goOnline(BikerApiCallbackMapper mapper, DutyChangeRequest requestBody) {
        callApi(mapper,BikerApiApiType.goOnline,api.goOnline(requestBody));
    }
    public void hasActiveTicket(BikerApiCallbackMapper mapper, long orderId) {
        callApi(mapper,BikerApiApiType.hasActiveTicket,api.hasActiveTicket(orderId));
    }
    public void incomeSummary(BikerApiCallbackMapper mapper) {
        callApi(mapper,BikerApiApiType.incomeSummary,api.incomeSummary());
    }
    public void isBikerQualified(BikerApiCallbackMapper mapper) {
        callApi(mapper,BikerApiApiType.isBikerQualified,api.isBikerQualified());
    }
    public void logEmqx(BikerApiCallbackMapper mapper, java.util.HashMap<String,Object> requestBody) {
        callApi(mapper,BikerApiApiType.logEmqx,api.logEmqx(requestBody));
    }
    public void login(BikerApiCallbackMapper mapper, LoginWithPasswordRequest requestBody) {
        callApi(mapper,BikerApiApiType.login,api.login(requestBody));
    }
    public void logout(BikerApiCallbackMapper mapper, LogoutRequest requestBody) {
        callApi(mapper,BikerApiApiType.logout,api.logout(requestBody));
    }
    public void notificationTest(BikerApiCallbackMapper mapper, NotificationTestRequest requestBody) {
        callApi(mapper,BikerApiApiType.notificationTest,api.notificationTest(requestBody));
    }
    public void refreshToken(BikerApiCallbackMapper mapper, long userId,String platform) {
        callApi(mapper,BikerApiApiType.refreshToken,api.refreshToken(userId,platform));
    }
    public void registerFCM(BikerApiCallbackMapper mapper, FCMRegistrationRequest requestBody) {
        callApi(mapper,BikerApiApiType.registerFCM,api.registerFCM(requestBody));
    }
    public void requestOtp(BikerApiCallbackMapper mapper, OtpRequest requestBody) {
        callApi(mapper,BikerApiApiType.requestOtp,api.requestOtp(requestBody));
    }
    public void selfUpdate(BikerApiCallbackMapper mapper, int platformId) {
        callApi(mapper,BikerApiApiType.selfUpdate,api.selfUpdate(platformId));
    }
    public void sendNotificationAck(BikerApiCallbackMapper mapper, NotificationAckRequest requestBody) {
        callApi(mapper,BikerApiApiType.sendNotificationAck,api.sendNotificationAck(requestBody));
    }
    public void unRegisterFCM(BikerApiCallbackMapper mapper, FcmUnRegisterRequest requestBody) {
        callApi(mapper,BikerApiApiType.unRegisterFCM,api.unRegisterFCM(requestBody));
    }
    /**
     * Like every wrapper, this builds its Call before calling callApi. An exception thrown by
     * api.verifyOtp while creating the Call therefore reaches the caller directly, before any
     * handler hook runs or any START item is emitted.
     */
    public void verifyOtp(BikerApiCallbackMapper mapper, VerifyOtpRequest requestBody) {
        callApi(mapper,BikerApiApiType.verifyOtp,api.verifyOtp(requestBody));
    }
}

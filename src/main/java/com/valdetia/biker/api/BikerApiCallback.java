/*
 * Supplies a base set of no-op callback hooks for the app's network calls, three per call: a Start
 * hook that receives the caller's tag and the OkHttp Request, a Result hook that receives the
 * typed result along with the request, tag and raw Retrofit Response, and a Failure hook that
 * receives the failure as a plain Object with the same three context values. Every method body is
 * empty and the class declares no fields, so invoking any hook has no effect and no hook depends
 * on another having run first. Because the class is concrete, a subclass can override just the
 * hooks it needs and inherit silent defaults for the rest.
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

import okhttp3.Request;

import retrofit2.Response;

public class BikerApiCallback {

    /**
     * Start hooks take (tag, request), while Result and Failure hooks take their first value
     * followed by (request, tag, response). An override copied from one shape to the other must
     * swap the order of tag and request.
     */
    public void getVideoUrlStart(Object tag, Request request) {

	}

    /**
     * The Response parameter is a raw type with no type argument, so response.body() in an
     * override yields Object and needs a cast. The already-typed first parameter avoids that cast.
     */
    public void getVideoUrlResult(VideoResponse result, Request request, Object tag, Response response) {

    }

    /**
     * The failure arrives as Object rather than Throwable. An override must check its runtime type
     * before treating it as an exception or reading anything from it.
     */
    public void getVideoUrlFailure(Object failure, Request request, Object tag, Response response) {

	}

    /**
     * The result type is the nested WorldTimeApi class inside TimeUtil. Renaming or moving that
     * nested class breaks this signature and every override of it.
     */
    public void getCurrentTimeResult(TimeUtil.WorldTimeApi result, Request request, Object tag, Response response) {

	}

    public void getCurrentTimeFailure(Object failure, Request request, Object tag, Response response) {
	}

    public void getCurrentTimeStart(Object tag, Request request) {

	}

    public void loginStart(Object tag, Request request) {

	}

    /**
     * Shares LoginResponse with verifyOtpResult, so a change to that model reaches both the
     * password login hook and the OTP hook at once.
     */
    public void loginResult(LoginResponse result, Request request, Object tag, Response response) {

	}

    public void loginFailure(Object failure, Request request, Object tag, Response response) {

	}

    /**
     * Takes AuthResponse, not LoginResponse. A handler written for loginResult cannot be reused
     * here without changing its parameter type.
     */
    public void forgotPasswordResult(AuthResponse result, Request request, Object tag, Response response) {

    }

    public void forgotPasswordFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void forgotPasswordStart(Object tag, Request request) {

	}

    public void logoutResult(LogoutResponse result, Request request, Object tag, Response response) {

	}

    public void logoutFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void logoutStart(Object tag, Request request) {

	}

    public void refreshTokenStart(Object tag, Request request) {

	}

    public void refreshTokenResult(RefreshTokenResponse result, Request request, Object tag, Response response) {

	}

    public void refreshTokenFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void getProfileStart(Object tag, Request request) {

	}

    public void getProfileResult(ProfileResponse result, Request request, Object tag, Response response) {

    }

    public void getProfileFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void getCurrentBalanceStart(Object tag, Request request) {

	}

    public void getCurrentBalanceResult(CurrentBalanceResponse result, Request request, Object tag, Response response) {

	}

    public void getCurrentBalanceFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void getOngoingOrderStart(Object tag, Request request) {

	}

    /**
     * Receives a bare ArrayList rather than a wrapper model, so an override should cope with an
     * empty list. Because the declared type is the concrete ArrayList, changing it to List here
     * would make existing subclass methods stop overriding this hook.
     */
    public void getOngoingOrderResult(ArrayList<OrderDetailResponse> result, Request request, Object tag, Response response) {

	}

    public void getOngoingOrderFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void incomeSummaryStart(Object tag, Request request) {

    }

    /**
     * As with getOngoingOrderResult, the result is a bare ArrayList, here of IncomeResult, whose
     * import comes from a different package than the other response models.
     */
    public void incomeSummaryResult(ArrayList<IncomeResult> result, Request request, Object tag, Response response) {

    }

    public void incomeSummaryFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void doBankAccountInfoStart(Object tag, Request request) {

    }

    /**
     * Reading and updating bank details use separate models, BankAccountInfoResponse here and
     * UpdateBankInfoResponse in doUpdateBankAccountInfoResult, so editing one model leaves the
     * other hook untouched.
     */
    public void doBankAccountInfoResult(BankAccountInfoResponse result, Request request, Object tag, Response response) {

    }

    public void doBankAccountInfoFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void doUpdateBankAccountInfoStart(Object tag, Request request) {

    }

    public void doUpdateBankAccountInfoResult(UpdateBankInfoResponse result, Request request, Object tag, Response response) {

    }

    public void doUpdateBankAccountInfoFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void doTransactionHistoryCallStart(Object tag, Request request) {

    }

    public void doTransactionHistoryCallResult(TransactionHistoryResponse result, Request request, Object tag, Response response) {

    }

    public void doTransactionHistoryCallFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void getOrderHistoryStart(Object tag, Request request) {

    }

    public void getOrderHistoryResult(OrderHistoryResponse result, Request request, Object tag, Response response) {

    }

    public void getOrderHistoryFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void getConfigStart(Object tag, Request request) {

    }

    public void getConfigResult(ConfigResponse result, Request request, Object tag, Response response) {

    }

    public void getConfigFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void getLoginMethodsStart(Object tag, Request request) {

    }

    /**
     * Receives AppConfigResponse, while getConfigResult receives ConfigResponse. The two hooks use
     * distinct models and cannot share one handler signature.
     */
    public void getLoginMethodsResult(AppConfigResponse result, Request request, Object tag, Response response) {

    }

    public void getLoginMethodsFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void verifyOtpStart(Object tag, Request request) {

    }

    public void verifyOtpResult(LoginResponse result, Request request, Object tag, Response response) {

    }

    public void verifyOtpFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void requestOtpStart(Object tag, Request request) {

    }

    /**
     * A Void parameter can only ever hold null, so the result carries nothing. An override has to
     * read success or failure from the Response, for example its status code.
     */
    public void requestOtpResult(Void result, Request request, Object tag, Response response) {

    }

    public void requestOtpFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void hasActiveTicketStart(Object tag, Request request) {

    }

    public void hasActiveTicketResult(HasActiveTicketResponse result, Request request, Object tag, Response response) {

    }

    public void hasActiveTicketFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void getTicketCategoriesStart(Object tag, Request request) {

	}

    public void getTicketCategoriesResult(TicketCategoryResponse result, Request request, Object tag, Response response) {

	}

    public void getTicketCategoriesFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void registerFCMStart(Object tag, Request request) {

	}

    public void registerFCMResult(FCMRegistrationResponse result, Request request, Object tag, Response response) {

	}

    public void registerFCMFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void unRegisterFCMStart(Object tag, Request request) {

	}

    public void unRegisterFCMResult(FcmUnregisterResponse result, Request request, Object tag, Response response) {

	}

    public void unRegisterFCMFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void getTicketsStart(Object tag, Request request) {

	}

    /**
     * Uses the same GetTicketsResponse model as getTicketsForOrdersResult, so one parsing or
     * display routine can serve both overrides.
     */
    public void getTicketsResult(GetTicketsResponse result, Request request, Object tag, Response response) {

	}

    public void getTicketsFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void createTicketStart(Object tag, Request request) {

	}

    /**
     * createTicketResult and createTicketWithImageResult both receive DeliveredResponse, so code
     * that handles a newly created ticket can treat the plain and image variants alike.
     */
    public void createTicketResult(DeliveredResponse result, Request request, Object tag, Response response) {

	}

    public void createTicketFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void getTicketsForOrdersStart(Object tag, Request request) {

	}

    public void getTicketsForOrdersResult(GetTicketsResponse result, Request request, Object tag, Response response) {

	}

    public void getTicketsForOrdersFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void getTicketNotesStart(Object tag, Request request) {

	}

    public void getTicketNotesResult(TicketNotesResponse result, Request request, Object tag, Response response) {

	}

    public void getTicketNotesFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void createTicketWithImageStart(Object tag, Request request) {

	}

    public void createTicketWithImageResult(DeliveredResponse result, Request request, Object tag, Response response) {

	}

    public void createTicketWithImageFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void goOnlineStart(Object tag, Request request) {

	}

    /**
     * goOnlineResult and goOfflineResult both receive DutyChangeResponse. The type alone does not
     * say which change was requested, so an override learns that from which of the two hooks was
     * called.
     */
    public void goOnlineResult(DutyChangeResponse result, Request request, Object tag, Response response) {

	}

    public void goOnlineFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void goOfflineStart(Object tag, Request request) {

	}

    public void goOfflineResult(DutyChangeResponse result, Request request, Object tag, Response response) {

	}

    public void goOfflineFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void selfUpdateStart(Object tag, Request request) {

	}

    public void selfUpdateResult(SelfUpdateResponse result, Request request, Object tag, Response response) {

	}

    public void selfUpdateFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void getConnectionRequestStart(Object tag, Request request) {

	}

    public void getConnectionRequestResult(SelfCheckResponse result, Request request, Object tag, Response response) {

	}

    public void getConnectionRequestFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void sendNotificationAckStart(Object tag, Request request) {

	}

    public void sendNotificationAckResult(NotificationAckResponse result, Request request, Object tag, Response response) {

	}

    public void sendNotificationAckFailure(Object failure, Request request, Object tag, Response response) {

	}

    public void changeZoneFlagOnOffStart(Object tag, Request request) {

    }

    public void changeZoneFlagOnOffResult(UpdateZoneFlagResponse result, Request request, Object tag, Response response) {

    }

    public void changeZoneFlagOnOffFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void changeBikerClassificationStart(Object tag, Request request) {

    }

    /**
     * Another Void result that is always null. Only the Response shows how the server answered the
     * classification change.
     */
    public void changeBikerClassificationResult(Void result, Request request, Object tag, Response response) {

    }

    public void changeBikerClassificationFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void isBikerQualifiedStart(Object tag, Request request) {

    }

    /**
     * Reuses BlockSummaryResponse, the same model getBlockSummaryResult receives, so both hooks
     * can share handling code.
     */
    public void isBikerQualifiedResult(BlockSummaryResponse result, Request request, Object tag, Response response) {

    }

    public void isBikerQualifiedFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void getBlockSummaryStart(Object tag, Request request) {

    }

    public void getBlockSummaryResult(BlockSummaryResponse result, Request request, Object tag, Response response) {

    }

    public void getBlockSummaryFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void notificationTestStart(Object tag, Request request) {

    }

    /**
     * As with requestOtpResult, the Void result is always null here and in logEmqxResult below.
     * Any outcome check has to use the Response.
     */
    public void notificationTestResult(Void result, Request request, Object tag, Response response) {

    }

    public void notificationTestFailure(Object failure, Request request, Object tag, Response response) {

    }

    public void logEmqxStart(Object tag, Request request) {

    }

    public void logEmqxResult(Void result, Request request, Object tag, Response response) {

    }

    /**
     * A new call added to this class needs its own Start, Result and Failure trio, using the same
     * parameter shapes, so that subclasses can handle it the same way as the existing calls.
     */
    public void logEmqxFailure(Object failure, Request request, Object tag, Response response) {

    }



}

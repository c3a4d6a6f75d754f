/*
 * Retrofit contract for wallet endpoints. Each method is a suspend function whose trailing
 * Continuation receives the decoded body. Some responses arrive raw and others come wrapped in
 * ServerResponse, so callers must unwrap only the latter.
 */
package com.valdetia.wallet.data.source;

import app.wallet.cashout.CashOutInfoDto;
import app.wallet.cashout.CashOutTypeUpdateRequest;
import app.wallet.cashout.InstantCashOutResponse;

import java.util.List;

import app.net.ServerResponse;

import transaction.dto.IncomeDto;
import transaction.dto.TransactionHistoryResponse;

import kotlin.coroutines.Continuation;

import wallet.WalletsResponse;

import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalletRemoteSource {

    @GET("v2/transaction/driver-income")
    Object getDriverIncome(Continuation<? super List<IncomeDto>> continuation);

    @POST("v1/wallet/cashout/instant")
    Object requestInstantCashOut(Continuation<? super InstantCashOutResponse> continuation);

    @GET("v1/wallet/account/by-biker")
    Object getBikerAccount(Continuation<? super ServerResponse<CashOutInfoDto>> continuation);

    /**
     * The boolean is sent as a query string, so true yields v3/wallets?aggregated=true.
     */
    @GET("v3/wallets")
    Object getWallets(@Query("aggregated") boolean aggregated, Continuation<? super WalletsResponse> continuation);

    /**
     * Paging is purely query-based: pageSize 20 and pageNumber 1 request
     * v1/transaction/history/by-biker?pageSize=20&pageNumber=1.
     */
    @GET("v1/transaction/history/by-biker")
    Object getTransactionHistory(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber, Continuation<? super ServerResponse<TransactionHistoryResponse>> continuation);

    /**
     * This shares its path with the GET above, but sends a CashOutTypeUpdateRequest body and
     * returns CashOutInfoDto unwrapped rather than inside ServerResponse.
     */
    @PATCH("v1/wallet/account/by-biker")
    Object updateBikerAccount(@retrofit2.http.Body CashOutTypeUpdateRequest cashOutTypeUpdateRequest, Continuation<? super CashOutInfoDto> continuation);
}

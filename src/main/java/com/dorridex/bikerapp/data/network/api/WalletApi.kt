/*
 * Declares the wallet endpoints for balance, paged transaction history, bank account details,
 * cash-out type, income summary and instant cash-out. Three constants share the path
 * v1/wallet/account/by-biker, so only the HTTP method selects the action: GET reads bank info,
 * POST updates it and PATCH changes the cash-out type. Return types vary: some are wrapped in
 * BaseResponse, some are bare models, and updateBankInfo receives an unparsed ResponseBody.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.data.model.request.BankInfoUpdateDetail
import com.dorridex.bikerapp.data.model.request.CashOutType
import com.dorridex.bikerapp.data.model.response.BankInfoData
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.CurrentBalance
import com.dorridex.bikerapp.data.model.response.IncomeResult
import com.dorridex.bikerapp.data.model.response.InstantCashOut
import com.dorridex.bikerapp.data.model.response.TransactionHistoryResponse
import com.dorridex.bikerapp.data.network.api.interceptor.EventTag

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletApi {

    @EventTag("CURRENT_BALANCE")
    @GET(CURRENT_BALANCE)
    suspend fun getBikerBalance(): BaseResponse<CurrentBalance>

    /**
     * Both values are appended as query parameters; 2 and 20 give ?pageNumber=2&pageSize=20.
     */
    @EventTag("TRANSACTION_HISTORY")
    @GET(TRANSACTION_HISTORY)
    suspend fun getTransactionHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<TransactionHistoryResponse>

    @EventTag("GET_BANK_INFO")
    @GET(GET_BANK_INFO)
    suspend fun getBankInfo(): BaseResponse<BankInfoData>

    @EventTag("UPDATE_BANK_INFO")
    @POST(UPDATE_BANK_INFO)
    suspend fun updateBankInfo(@Body req: BankInfoUpdateDetail): ResponseBody

    @EventTag("UPDATE_CASH_OUT_TYPE")
    @PATCH(UPDATE_CASH_OUT_TYPE)
    suspend fun updateCashOutType(@Body cashoutType: CashOutType): BankInfoData

    @EventTag("INCOME_SUMMARY")
    @GET(INCOME_SUMMARY)
    suspend fun getIncomeSummary(): ArrayList<IncomeResult>

    /**
     * Sends a POST with no body or parameters and parses the reply directly as InstantCashOut,
     * without a BaseResponse wrapper.
     */
    @EventTag("POST_INSTANT_CASH_OUT")
    @POST(POST_INSTANT_CASH_OUT)
    suspend fun postInstantCashOut(): InstantCashOut

    companion object {
        const val CURRENT_BALANCE = "v1/wallet/current_balance/by-biker"
        const val TRANSACTION_HISTORY = "v1/transaction/history/by-biker"
        const val GET_BANK_INFO = "v1/wallet/account/by-biker"
        const val UPDATE_BANK_INFO = "v1/wallet/account/by-biker"
        const val UPDATE_CASH_OUT_TYPE = "v1/wallet/account/by-biker"
        const val INCOME_SUMMARY = "v2/transaction/driver-income"
        const val POST_INSTANT_CASH_OUT = "v1/wallet/cashout/instant"
    }

}

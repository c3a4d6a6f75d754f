/*
 * Declares the Retrofit endpoints for the biker's wallet: the current balance, paged transaction
 * history, and reading and updating bank account details. Each method carries an @EventTag whose
 * string getEventTag reads back from the Retrofit invocation to label failed calls in analytics.
 */
package com.valdetia.bikerapp.data.network.api

import com.valdetia.bikerapp.data.model.request.BankInfoUpdateDetail
import com.valdetia.bikerapp.data.model.response.BankInfoData
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.data.model.response.CurrentBalance
import com.valdetia.bikerapp.data.model.response.TransactionHistoryResponse
import com.valdetia.bikerapp.data.network.api.interceptor.EventTag

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletApi {

    @EventTag("CURRENT_BALANCE")
    @GET(CURRENT_BALANCE)
    suspend fun getBikerBalance() : BaseResponse<CurrentBalance>

    @EventTag("TRANSACTION_HISTORY")
    @GET(TRANSACTION_HISTORY)
    suspend fun getTransactionHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ) : BaseResponse<TransactionHistoryResponse>

    @EventTag("GET_BANK_INFO")
    @GET(GET_BANK_INFO)
    suspend fun getBankInfo() : BaseResponse<BankInfoData>

    @EventTag("UPDATE_BANK_INFO")
    @POST(UPDATE_BANK_INFO)
    suspend fun updateBankInfo(@Body req: BankInfoUpdateDetail) : Response<Unit>

    companion object {
        const val CURRENT_BALANCE = "v1/wallet/current_balance/by-biker"
        const val TRANSACTION_HISTORY = "v1/transaction/history/by-biker"
        const val GET_BANK_INFO = "v1/wallet/account/by-biker"
        // Same path as GET_BANK_INFO; only the HTTP method (GET vs POST) tells the two calls
        // apart.
        const val UPDATE_BANK_INFO = "v1/wallet/account/by-biker"
    }
}

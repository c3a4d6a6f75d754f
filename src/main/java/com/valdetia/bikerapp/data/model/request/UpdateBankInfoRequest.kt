/*
 * Gson request body that pairs a biker id with new bank details, which are sent as
 * bankAccountDetails.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class UpdateBankInfoRequest(
    @SerializedName("bikerId")
    val bikerId: Long,

    @SerializedName("bankAccountDetails")
    val bankInfoDetail: BankInfoUpdateDetail
) : BaseRequest()

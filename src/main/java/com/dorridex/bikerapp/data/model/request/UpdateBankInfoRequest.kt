/*
 * Request body that pairs a biker id with bank details nested under bankAccountDetails.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class UpdateBankInfoRequest(
    @SerializedName("bikerId")
    val bikerId: Long,
    @SerializedName("bankAccountDetails")
    val bankInfoDetail: BankInfoUpdateDetail,
) : BaseRequest()

package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * bankInfoDetail is sent under the key bankAccountDetails.
 */
data class UpdateBankInfoRequest(
    @c_2("bikerId")
    val bikerId: Long,
    @c_2("bankAccountDetails")
    val bankInfoDetail: BankInfoUpdateDetail,
) : BaseRequest()

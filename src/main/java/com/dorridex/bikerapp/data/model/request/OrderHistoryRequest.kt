package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults ask for page 0 with 20 entries; bikerId stays 0 until set.
 */
data class OrderHistoryRequest(
   @c_2("bikerId") var bikerId: Long = 0,
   @c_2("pageNumber") var pageNumber: Int = 0,
   @c_2("pageSize") var pageSize: Int = 20,
) : BaseRequest()

/*
 * Paged request for one biker's order history, defaulting to pageNumber 0 and pageSize 20, and
 * extending BaseRequest.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class OrderHistoryRequest(
   @SerializedName("bikerId") var bikerId: Long = 0,
   @SerializedName("pageNumber") var pageNumber: Int = 0,
   @SerializedName("pageSize") var pageSize: Int = 20,
) : BaseRequest()

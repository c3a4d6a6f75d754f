/*
 * Holds one private biker id and, unlike the other requests here, has no SerializedName
 * annotation.
 */
package com.valdetia.bikerapp.data.model.request

data class GetBankInfoRequest(
    private val bikerId: Long,
):BaseRequest()

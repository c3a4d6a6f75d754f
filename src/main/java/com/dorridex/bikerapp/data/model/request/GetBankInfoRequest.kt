/*
 * Holds one biker id that is private, so callers cannot read it back.
 */
package com.dorridex.bikerapp.data.model.request

data class GetBankInfoRequest(
    private val bikerId: Long
) : BaseRequest()

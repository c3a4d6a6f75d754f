package com.valdetia.baraneh.model.response

import json.JsonKey

/**
 * Every field is nullable with a null default, so an instance can hold any subset of values. Only
 * status is typed as an enum, and referredBy stays untyped as Any?.
 */
data class DriverInfoDTO(
    @field:JsonKey("address") val address: String? = null,
    @field:JsonKey("city") val city: String? = null,
    @field:JsonKey("dateOfBirth") val dateOfBirth: String? = null,
    @field:JsonKey("englishFirstName") val englishFirstName: String? = null,
    @field:JsonKey("englishLastName") val englishLastName: String? = null,
    @field:JsonKey("fatherName") val fatherName: String? = null,
    @field:JsonKey("firstName") val firstName: String? = null,
    @field:JsonKey("gender") val gender: String? = null,
    @field:JsonKey("id") val id: Int? = null,
    @field:JsonKey("lastName") val lastName: String? = null,
    @field:JsonKey("martialStatus") val martialStatus: String? = null,
    @field:JsonKey("nationalId") val nationalId: String? = null,
    @field:JsonKey("personalIdNumber") val personalIdNumber: String? = null,
    @field:JsonKey("postalCode") val postalCode: String? = null,
    @field:JsonKey("primaryCellphone") val primaryCellphone: String? = null,
    @field:JsonKey("promissoryNumber") val promissoryNumber: String? = null,
    @field:JsonKey("recruitmentType") val recruitmentType: String? = null,
    @field:JsonKey("referredBy") val referredBy: Any? = null,
    @field:JsonKey("secondaryCellphone") val secondaryCellphone: String? = null,
    @field:JsonKey("status") val status: DriverStatus? = null,
)

/*
 * Carries a driver's profile parsed from JSON by Gson. SerializedName sits on each backing field,
 * where Gson reads it, and every property is nullable.
 */
package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName

/**
 * With all parameters defaulted, Kotlin emits a no-argument constructor Gson can use, so omitted
 * keys stay null. status must equal a DriverStatus constant name or it reads as null, and
 * referredBy holds whatever Gson builds, such as a map or string.
 */
data class DriverInfoDTO(
    @field:SerializedName("address") val address: String? = null,
    @field:SerializedName("city") val city: String? = null,
    @field:SerializedName("dateOfBirth") val dateOfBirth: String? = null,
    @field:SerializedName("englishFirstName") val englishFirstName: String? = null,
    @field:SerializedName("englishLastName") val englishLastName: String? = null,
    @field:SerializedName("fatherName") val fatherName: String? = null,
    @field:SerializedName("firstName") val firstName: String? = null,
    @field:SerializedName("gender") val gender: String? = null,
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("lastName") val lastName: String? = null,
    @field:SerializedName("martialStatus") val martialStatus: String? = null,
    @field:SerializedName("nationalId") val nationalId: String? = null,
    @field:SerializedName("personalIdNumber") val personalIdNumber: String? = null,
    @field:SerializedName("postalCode") val postalCode: String? = null,
    @field:SerializedName("primaryCellphone") val primaryCellphone: String? = null,
    @field:SerializedName("promissoryNumber") val promissoryNumber: String? = null,
    @field:SerializedName("recruitmentType") val recruitmentType: String? = null,
    @field:SerializedName("referredBy") val referredBy: Any? = null,
    @field:SerializedName("secondaryCellphone") val secondaryCellphone: String? = null,
    @field:SerializedName("status") val status: DriverStatus? = null,
)

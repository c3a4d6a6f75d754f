/*
 * Gson maps a vehicle record from JSON into this data class, binding each property to the key
 * named in its @SerializedName annotation.
 */
package com.valdetia.support.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that
 * property null. insuranceExpireDate arrives as a plain string, while licenseIssueDate is parsed
 * into a nested LicenseIssueDate object.
 */
data class VehicleDTO(
    @SerializedName("character")
    val character: Int? = null,
    @SerializedName("deliveryCategory")
    val deliveryCategory: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("insuranceExpireDate")
    val insuranceExpireDate: String? = null,
    @SerializedName("insuranceId")
    val insuranceId: String? = null,
    @SerializedName("iranId")
    val iranId: String? = null,
    @SerializedName("licenceType")
    val licenceType: String? = null,
    @SerializedName("licenseIssueDate")
    val licenseIssueDate: LicenseIssueDate? = null,
    @SerializedName("licenseValidity")
    val licenseValidity: Int? = null,
    @SerializedName("owner")
    val owner: String? = null,
    @SerializedName("ownerFullName")
    val ownerFullName: String? = null,
    @SerializedName("ownerNationalId")
    val ownerNationalId: String? = null,
    @SerializedName("partA")
    val partA: String? = null,
    @SerializedName("partB")
    val partB: String? = null,
    @SerializedName("productionYear")
    val productionYear: String? = null
)

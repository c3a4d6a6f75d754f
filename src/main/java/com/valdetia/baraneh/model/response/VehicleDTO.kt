/*
 * Describes a vehicle as Gson fills it from JSON, with each property bound to the key in its
 * @SerializedName. Every property is nullable and defaults to null, so a key absent from the JSON
 * stays null. licenseIssueDate holds a nested LicenseIssueDate object.
 */
package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor, and
 * VehicleDTO() builds an all-null instance.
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

package com.valdetia.baraneh.model.response

import serialization.JsonKey

/**
 * Every property defaults to null, so VehicleDTO() builds with no arguments. Any field,
 * licenseIssueDate included, may be null, and callers must check before use.
 */
data class VehicleDTO(
    @JsonKey("character")
    val character: Int? = null,
    @JsonKey("deliveryCategory")
    val deliveryCategory: String? = null,
    @JsonKey("id")
    val id: Int? = null,
    @JsonKey("insuranceExpireDate")
    val insuranceExpireDate: String? = null,
    @JsonKey("insuranceId")
    val insuranceId: String? = null,
    @JsonKey("iranId")
    val iranId: String? = null,
    @JsonKey("licenceType")
    val licenceType: String? = null,
    @JsonKey("licenseIssueDate")
    val licenseIssueDate: LicenseIssueDate? = null,
    @JsonKey("licenseValidity")
    val licenseValidity: Int? = null,
    @JsonKey("owner")
    val owner: String? = null,
    @JsonKey("ownerFullName")
    val ownerFullName: String? = null,
    @JsonKey("ownerNationalId")
    val ownerNationalId: String? = null,
    @JsonKey("partA")
    val partA: String? = null,
    @JsonKey("partB")
    val partB: String? = null,
    @JsonKey("productionYear")
    val productionYear: String? = null
)

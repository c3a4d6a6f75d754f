/*
 * Holds one promoter record that Gson maps from JSON keys of the same names, covering identity,
 * contact, banking and supervisor details plus group ids.
 */
package com.valdetia.baraneh.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor: JSON keys that are
 * absent keep these defaults, while an explicit JSON null still sets null.
 */
data class Promoter(
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("firstName") var firstName: String? = "",
    @SerializedName("lastName") var lastName: String? = "",
    @SerializedName("fatherName") var fatherName: String? = "",
    @SerializedName("nationalId") var nationalId: String? = "",
    @SerializedName("mobileNumber") var mobileNumber: String? = "",
    @SerializedName("shebaNumber") var shebaNumber: String? = "",
    @SerializedName("bankAccountNumber") var bankAccountNumber: String? = "",
    @SerializedName("address") var address: String? = "",
    @SerializedName("isSupervisor") var isSupervisor: Boolean? = false,
    @SerializedName("supervisorName") var supervisorName: String? = "",
    @SerializedName("groupIds") var groupIds: List<Int>? = null

)

package com.valdetia.baraneh.model.response

import serialization.JsonKey

/**
 * Every field is nullable with a default, so a missing key yields an empty string, 0 or false.
 * groupIds alone defaults to null rather than empty.
 */
data class Promoter(
    @JsonKey("id") var id: Int? = 0,
    @JsonKey("firstName") var firstName: String? = "",
    @JsonKey("lastName") var lastName: String? = "",
    @JsonKey("fatherName") var fatherName: String? = "",
    @JsonKey("nationalId") var nationalId: String? = "",
    @JsonKey("mobileNumber") var mobileNumber: String? = "",
    @JsonKey("shebaNumber") var shebaNumber: String? = "",
    @JsonKey("bankAccountNumber") var bankAccountNumber: String? = "",
    @JsonKey("address") var address: String? = "",
    @JsonKey("isSupervisor") var isSupervisor: Boolean? = false,
    @JsonKey("supervisorName") var supervisorName: String? = "",
    @JsonKey("groupIds") var groupIds: List<Int>? = null

)

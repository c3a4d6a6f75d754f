package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey
import json.ResponseField

/**
 * All the information about a ticket subcategory
 */
@Parcelize
data class TicketSubCategory(
    @ResponseField
    @JsonKey("new_subject")
    var subject: String? = null,

    @ResponseField
    @JsonKey("new_keyword")
    var keyword: String? = null,

    @ResponseField
    @JsonKey("new_name")
    var name: String? = null,

    @ResponseField
    @JsonKey("new_casetitleid")
    var casetitleId: String? = null,

    @ResponseField
    @JsonKey("new_defaultdescription")
    var defaultDescription: String? = null,

    @ResponseField
    @JsonKey("new_priority")
    var priority: Int? = null,

    @ResponseField
    @JsonKey("new_inride")
    var inride: String? = null,

    @ResponseField
    @JsonKey("new_showinapp")
    var showInApp: String? = null

) : Parcelable

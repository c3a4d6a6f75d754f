package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * All the information about a ticket subcategory
 */
@Parcelize
data class TicketSubCategory(
    @Expose
    @SerializedName("new_subject")
    var subject: String? = null,

    @Expose
    @SerializedName("new_keyword")
    var keyword: String? = null,

    @Expose
    @SerializedName("new_name")
    var name: String? = null,

    @Expose
    @SerializedName("new_casetitleid")
    var casetitleId: String? = null,

    @Expose
    @SerializedName("new_defaultdescription")
    var defaultDescription: String? = null,

    @Expose
    @SerializedName("new_priority")
    var priority: Int? = null,

    @Expose
    @SerializedName("new_inride")
    var inride: String? = null,

    @Expose
    @SerializedName("new_showinapp")
    var showInApp: String? = null

) : Parcelable

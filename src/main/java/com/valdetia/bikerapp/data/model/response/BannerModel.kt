package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.util.TimeUtils

data class BannerModel(
    @SerializedName("id") var id: Long = 0L,
    @SerializedName("eventTitle") var eventTitle: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("message") var message: String = "",
    @SerializedName("popupContent") var popupContent: String = "",
    @SerializedName("uri") var uri: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("dismissAfterClick") var dismissAfterClick: Boolean = false,
    @SerializedName("needsPopup") var needsPopup: Boolean? = null,
    @SerializedName("expireDate") var expireDate: Long = 0L,
    @SerializedName("type") var type: BannerType? = null
) {

    /**
     * Left false by default; nothing in this class ever changes it.
     */
    var viewReported: Boolean = false

    /**
     * The event title, or the numeric `id` when the title is blank, or "Unknown" when neither is set.
     */
    val eventTitleOrId: String
        get() = when {
            // The `!!` is needed because a `var` property is not smart-cast after the blank check;
            // it cannot throw here.
            !eventTitle.isNullOrBlank() -> eventTitle!!
            // An `id` of 0 is the default and is treated as unset.
            id != 0L -> id.toString()
            else -> "Unknown"
        }

    /** Time remaining until expireDate */
    val remaining: Long
        get() = expireDate - TimeUtils.currentTime()

    /** True if expireDate has been reached */
    val isExpired: Boolean
        get() = remaining <= 0L
}

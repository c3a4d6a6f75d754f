/*
 * Holds one banner as read from JSON through its Gson field names, with derived views of how long
 * it has left and a display label. Equality and hashing are written by hand over the eleven
 * constructor fields, so the mutable viewReported flag never changes whether two banners match or
 * where they land in a hash set.
 */
package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.util.TimeUtil

import com.google.gson.annotations.SerializedName

data class BannerModel(
    @field:SerializedName("id")
    var id: Long = 0,

    @field:SerializedName("eventTitle")
    var eventTitle: String? = null,

    @field:SerializedName("title")
    var title: String? = null,

    @field:SerializedName("message")
    var message: String = "",

    @field:SerializedName("popupContent")
    var popupContent: String = "",

    @field:SerializedName("uri")
    var uri: String? = null,

    @field:SerializedName("icon")
    var icon: String? = null,

    @field:SerializedName("dismissAfterClick")
    var dismissAfterClick: Boolean = false,

    @field:SerializedName("needsPopup")
    var needsPopup: Boolean? = null,

    @field:SerializedName("expireDate")
    var expireDate: Long = 0L,

    @field:SerializedName("type")
    var type: BannerType? = null,
) {

    /**
     * Whether a view of this banner has already been reported. Not part of equality.
     */
    var viewReported: Boolean = false

    /**
     * The [eventTitle] if it is not blank, otherwise the [id] when it is non-zero, else "Unknown".
     */
    val eventTitleOrId: String
        get() = eventTitle?.takeIf { it.isNotBlank() }
            ?: id.takeIf { it != 0L }?.toString()
            ?: "Unknown"

    /**
     * Milliseconds left until expireDate, measured against TimeUtil's current time and negative
     * once passed; for example, expireDate 5000 at a current time of 7000 gives -2000.
     */
    val remaining
        get() = expireDate - TimeUtil.getCurrentMillis()

    /**
     * True when remaining is zero or below, so a banner left with the default expireDate of 0
     * counts as expired for any positive current time.
     */
    val isExpired
        get() = remaining <= 0L

    /**
     * Checks the exact runtime class first, so an instance of any other class never equals a
     * BannerModel, then compares every constructor field in turn, leaving out viewReported.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BannerModel

        if (id != other.id) return false
        if (eventTitle != other.eventTitle) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (popupContent != other.popupContent) return false
        if (uri != other.uri) return false
        if (icon != other.icon) return false
        if (dismissAfterClick != other.dismissAfterClick) return false
        if (needsPopup != other.needsPopup) return false
        if (expireDate != other.expireDate) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Folds the same eleven fields as equals with the multiplier 31, a null counting as 0 and
     * dismissAfterClick as 1 or 0, so banners that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (eventTitle?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        result = 31 * result + popupContent.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (if (dismissAfterClick) 1 else 0)
        result = 31 * result + (needsPopup?.hashCode() ?: 0)
        result = 31 * result + expireDate.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}

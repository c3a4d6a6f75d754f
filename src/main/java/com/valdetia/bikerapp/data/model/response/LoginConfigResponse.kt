/*
 * Models the login configuration read from JSON through Gson and turns its raw method names into
 * LoginMethod values for the login screen. Each name is upper-cased with Locale.US and matched by
 * enum name, so unknown names are dropped rather than thrown. The primary, secondary and title
 * members all build on that parsing, and each getter recomputes on every call. Parcelable is
 * implemented by hand, writing each nullable field as a presence flag followed by its value.
 */
package com.valdetia.bikerapp.data.model.response

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.LoginMethod
import com.valdetia.module.architecture.extensions.string
import java.util.Locale

data class LoginConfigResponse(
    @SerializedName("loginMethods")
    val loginMethods: List<String> = emptyList(),
    @SerializedName("otpTimeOut")
    val otpTimeOutInMin: Int?,
    @SerializedName("otpCodeCount")
    val otpCodeCount: Int?,
    @SerializedName("defaultMethod")
    val defaultMethod: String?,
    @SerializedName("isSmsRetrieverEnable")
    val isSmsRetrieverEnable: Boolean?
) : Parcelable {

    /**
     * Counts parsed methods, not raw strings, so unrecognised entries never make this true.
     */
    val hasMultipleLoginMethods: Boolean
        get() = loginMethodsEnum.size > 1

    val loginMethodsEnum: List<LoginMethod>
        get() = loginMethods.mapNotNull {
            try {
                LoginMethod.valueOf(it.uppercase(Locale.US))
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    // Falls back to the first configured method when the default one is missing or unknown
    val primaryLoginMethod: LoginMethod?
        get() = defaultMethod?.uppercase(Locale.US)?.let {
            try {
                LoginMethod.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: if (loginMethods.isNotEmpty()) {
            // This fallback reads the raw first entry rather than loginMethodsEnum, so an
            // unrecognised first name yields null even when later names parse.
            try {
                LoginMethod.valueOf(loginMethods[0].uppercase(Locale.US))
            } catch (e: IllegalArgumentException) {
                null
            }
        } else null


    /**
     * When primary is null this is just the first parsed method, and with only one parsed method
     * equal to the primary it is null.
     */
    val secondaryLoginMethod: LoginMethod?
        get() = loginMethodsEnum.firstOrNull { it != primaryLoginMethod }


    /**
     * With a single method a generic login label is shown; with several, the primary's own title,
     * or an empty string when no primary resolves.
     */
    fun getPrimaryLoginMethodTitle(context: Context): String {
        return if (hasMultipleLoginMethods) {
            primaryLoginMethod?.let { string(context, it.titleRes) } ?: ""
        } else string(context, R.string.auth_title_btn_login)
    }

    fun getSecondaryLoginMethodTitle(context: Context): String =
        secondaryLoginMethod?.let { string(context, it.titleRes) } ?: ""


    // Parcelable implementation
    override fun describeContents(): Int = 0

    /**
     * Each nullable Int or Boolean is written as a 1 or 0 flag, then its value only when present;
     * createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(loginMethods)
        dest.writeInt(if (otpTimeOutInMin != null) 1 else 0)
        if (otpTimeOutInMin != null) dest.writeInt(otpTimeOutInMin)
        dest.writeInt(if (otpCodeCount != null) 1 else 0)
        if (otpCodeCount != null) dest.writeInt(otpCodeCount)
        dest.writeString(defaultMethod)
        dest.writeInt(if (isSmsRetrieverEnable != null) 1 else 0)
        if (isSmsRetrieverEnable != null) dest.writeInt(if (isSmsRetrieverEnable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LoginConfigResponse> {
        /**
         * The not-null assertion holds because writeToParcel always writes the list, even when it
         * is empty.
         */
        override fun createFromParcel(parcel: Parcel): LoginConfigResponse = LoginConfigResponse(
            loginMethods = parcel.createStringArrayList()!!,
            otpTimeOutInMin = if (parcel.readInt() != 0) parcel.readInt() else null,
            otpCodeCount = if (parcel.readInt() != 0) parcel.readInt() else null,
            defaultMethod = parcel.readString(),
            isSmsRetrieverEnable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        override fun newArray(size: Int): Array<LoginConfigResponse?> = arrayOfNulls(size)
    }
}

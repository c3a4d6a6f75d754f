/*
 * Holds the login settings that Gson reads from JSON and turns the raw method names into
 * LoginMethod values for the login screen. Each name is uppercased with Locale.US and dropped if
 * it is not an enum constant, so unknown entries from the server are ignored instead of throwing.
 * The primary method comes from defaultMethod, or else from the first list entry. The secondary
 * method is the first parsed method that differs from the primary, and the title helpers build on
 * both. writeToParcel and CREATOR share one field order.
 */
package com.dorridex.bikerapp.data.model.response

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.dorridex.bikerapp.common.enums.LoginMethod
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.string
import com.google.gson.annotations.SerializedName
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
    val isSmsRetrieverEnable: Boolean?,
) : Parcelable {

    fun getLoginMethodsEnum(): List<LoginMethod> {
        return loginMethods.mapNotNull {
            try {
                // Locale.US keeps the uppercasing independent of the device locale, so a Turkish
                // locale cannot turn "i" into a dotted capital.
                LoginMethod.valueOf(it.uppercase(Locale.US))
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    fun getPrimaryLoginMethod(): LoginMethod? {
        defaultMethod?.let {
            try {
                return LoginMethod.valueOf(it.uppercase(Locale.US))
            } catch (e: IllegalArgumentException) {
                // Fallback to first in list
            }
        }
        
        // Only the first list entry is tried here: if it is not a known name, the result is null
        // even when later entries would parse.
        return if (loginMethods.isNotEmpty()) {
            try {
                LoginMethod.valueOf(loginMethods[0].uppercase(Locale.US))
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
    }
    
    val hasMultipleLoginMethods: Boolean
        get() = getLoginMethodsEnum().size > 1
    
    fun getSecondaryLoginMethod(): LoginMethod? {
        val methods = getLoginMethodsEnum()
        val primary = getPrimaryLoginMethod()
        // When there is no primary, this returns the first parsed method. When the only valid
        // method equals the primary, it returns null.
        return methods.firstOrNull { it != primary }
    }
    
    fun getPrimaryLoginMethodTitle(context: Context): String {
        // With zero or one valid method, the button shows the generic login string instead of a
        // method-specific title.
        return if (hasMultipleLoginMethods) {
            getPrimaryLoginMethod()?.titleRes?.let { context.string(it) } ?: ""
        } else {
            context.string(R.string.auth_title_btn_login)
        }
    }
    
    fun getSecondaryLoginMethodTitle(context: Context): String {
        return getSecondaryLoginMethod()?.titleRes?.let { context.string(it) } ?: ""
    }

    companion object CREATOR : Parcelable.Creator<LoginConfigResponse> {
        override fun createFromParcel(parcel: Parcel): LoginConfigResponse {
            // Reads must mirror writeToParcel exactly: first the list, then each nullable value as
            // a presence int followed by its value.
            return LoginConfigResponse(
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LoginConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(loginMethods)
        // Nullable ints are written as a 0/1 presence flag and then the value, so an
        // otpTimeOutInMin of 5 writes 1 then 5, and null writes only 0.
        if (otpTimeOutInMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otpTimeOutInMin)
        }
        if (otpCodeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otpCodeCount)
        }
        parcel.writeString(defaultMethod)
        if (isSmsRetrieverEnable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSmsRetrieverEnable) 1 else 0)
        }
    }
}

/*
 * Carries broker connection settings (enable flag, timeout, keep-alive, URL, credentials, topic
 * list) that Gson parses, and passes them between Android components as a Parcelable. The
 * secondary constructor and writeToParcel must read and write the fields in the same order.
 * CREATOR routes all unparceling through that constructor.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmqxConfigData(
    @SerializedName("enable") val enable: Boolean? = null,
    @SerializedName("timeout") val timeoutInSeconds: Int? = null,
    @SerializedName("keepAlive") val keepAliveInSeconds: Int? = null,
    @SerializedName("brokerUrl") val brokerUrl: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("topic") val topics: List<String> = emptyList()
) : Parcelable {

    /**
     * Each nullable Boolean or Int is preceded by a presence flag: 0 means null, and any other
     * value means the real value follows. For example, a timeout of 30 is read as 1, then 30.
     */
    constructor(source: Parcel) : this(
        enable = if (source.readInt() != 0) source.readInt() != 0 else null, // Booleans
        timeoutInSeconds = if (source.readInt() != 0) source.readInt() else null, // Ints
        keepAliveInSeconds = if (source.readInt() != 0) source.readInt() else null, // Ints
        brokerUrl = source.readString(), // String?
        username = source.readString(), // String?
        password = source.readString(), // String?
        topics = source.createStringArrayList() ?: emptyList() // ArrayList<String>?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // enable = false writes 1 then 0, while null writes only 0; this keeps the flag layout the
        // constructor expects.
        if (enable != null) {
            writeInt(1)
            writeInt(if (enable) 1 else 0)
        } else {
            writeInt(0)
        }
        if (timeoutInSeconds != null) {
            writeInt(1)
            writeInt(timeoutInSeconds)
        } else {
            writeInt(0)
        }
        if (keepAliveInSeconds != null) {
            writeInt(1)
            writeInt(keepAliveInSeconds)
        } else {
            writeInt(0)
        }
        writeString(brokerUrl)
        writeString(username)
        writeString(password)
        writeStringList(topics)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmqxConfigData> = object : Parcelable.Creator<EmqxConfigData> {
            override fun createFromParcel(source: Parcel): EmqxConfigData =
                EmqxConfigData(source)

            override fun newArray(size: Int): Array<EmqxConfigData?> =
                arrayOfNulls(size)
        }
    }
}

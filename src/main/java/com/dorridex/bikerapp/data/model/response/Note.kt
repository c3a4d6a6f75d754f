/*
 * Note model read by Gson and passed around as Parcelable or Serializable. Its severity string is
 * resolved to a NoteType, which decides how the note is shown. isValidNote needs a known severity
 * and non-empty content. popupASAP builds on that and on isAlreadyIgnored, which checks
 * AppPreferences only for warnings.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable

import com.dorridex.bikerapp.common.util.AppPreferences

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

@Parcelize
data class Note(
    var title: String? = null,
    var content: List<String>? = arrayListOf(),
    var version: String? = null,
    @SerializedName("severity") var type: String? = null,
    @SerializedName("actions") var actions: ArrayList<NoteAction>? = null,
) : Parcelable, Serializable {

    /**
     * Left out of parcels and, being JVM transient, out of Java serialization and Gson, so it is 0
     * again after either one.
     */
    @IgnoredOnParcel
    @Transient
    var orderRefId: Long = 0

    /**
     * The match ignores case because the string is uppercased with Locale.US, so "warning" gives
     * WARNING; a null or unknown string gives null.
     */
    val enumType: NoteType?
        get() = NoteType.values().find { it.name == type?.uppercase(Locale.US) }

    val isValidNote
        get() = enumType != null && hasContent

    fun isAlreadyIgnored(prefs: AppPreferences): Boolean {
        return if (enumType == NoteType.WARNING) {
            prefs.isNoteIgnored(this)
        } else false
    }

    /**
     * Only valid notes pop up automatically: INFO never does; ERROR always does; WARNING does
     * unless ignored.
     */
    fun popupASAP(prefs: AppPreferences): Boolean {
        return if (!isValidNote || enumType == NoteType.INFO) false else !isAlreadyIgnored(prefs)
    }

    val hasTitle
        get() = !title.isNullOrEmpty()

    val hasContent
        get() = content.isNullOrEmpty().not()

    val hasGotItButton
        get() = true

    val popupByHelpButton
        get() = isValidNote
}

/*
 * Holds a note parsed by Gson, where "severity" fills type, and flattens it into a Parcel by hand.
 * Derived properties turn the severity string into a NoteType and decide whether the note is
 * valid, pops up at once or offers a do-not-show-again button. Only WARNING notes ask
 * AppPreferences, fetched from the Koin root scope, whether the user has ignored them.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.util.AppPreferences
import org.koin.java.KoinJavaComponent
import java.io.Serializable
import java.util.Locale

data class Note(
    var title: String? = null,
    var content: MutableList<String>? = mutableListOf(),
    var version: String? = null,
    @SerializedName("severity") var type: String? = null,
    @SerializedName("actions") var actions: ArrayList<NoteAction>? = null,
) : Parcelable, Serializable {

    /**
     * Uppercases with Locale.US before matching, so "warning" gives WARNING; a null or unknown
     * severity gives null.
     */
    val enumType: NoteType?
        get() = NoteType.values().find { enum -> enum.name == type?.toUpperCase(Locale.US) }

    val hasTitle: Boolean
        get() = !title.isNullOrEmpty()

    val hasContent: Boolean
        get() = !content.isNullOrEmpty()

    val hasGotItButton: Boolean
        get() = true

    /**
     * A note with a title but empty or null content is invalid, as is one whose severity is
     * unknown.
     */
    val isValidNote: Boolean
        get() = enumType != null && hasContent

    val popupByHelpButton: Boolean
        get() = isValidNote

    /**
     * Only valid notes pop up here, so notes with an unknown severity do not.
     */
    val popupASAP: Boolean
        get() = isValidNote && enumType != NoteType.INFO && !isAlreadyIgnored

    val hasDoNotShowAgainButton: Boolean
        get() = enumType == NoteType.WARNING && !isAlreadyIgnored

    // preferences are resolved through the global dependency container
    val isAlreadyIgnored: Boolean
        get() = if (enumType == NoteType.WARNING)
            /**
             * Only WARNING notes reach the container; INFO and ERROR return false without it, so
             * they never count as ignored.
             */
            KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<AppPreferences>(AppPreferences::class, null, null).isNoteIgnored(this)
        else false

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeStringList(content)
            writeString(version)
            writeString(type)
            // Actions are written as a 1/0 presence flag, then a count, then each action in its
            // own layout, so [a, b] becomes 1, 2, a, b.
            actions?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(this, 0)
                }
            } ?: parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Note> {

            override fun newArray(size: Int): Array<Note?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Note {
                return Note(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.run {
                        // Reads the same flag, so a flag of 0 restores null rather than an empty
                        // list.
                        if (parcel.readInt() != 0) {
                            val size = parcel.readInt()
                            ArrayList<NoteAction>(size).apply {
                                repeat(size) {
                                    add(
                                        NoteAction.CREATOR.createFromParcel(parcel)
                                    )
                                }
                            }
                        } else null
                    }
                )
            }
        }
    }
}

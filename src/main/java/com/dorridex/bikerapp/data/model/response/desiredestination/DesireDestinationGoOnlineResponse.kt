/*
 * Adds a list of recent desired destinations and a validity time to the disablement response, and
 * writes both into a Parcel by hand. writeToParcel writes a presence flag for each field. After
 * the flag it writes a count and each location for the list, or a long for the time.
 * createFromParcel must read the same sequence in the same order, so any change to one side has to
 * be made to the other.
 */
package com.dorridex.bikerapp.data.model.response.desiredestination

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class DesireDestinationGoOnlineResponse(
    @SerializedName("lastDesiredDestinations")
    var lastDesiredDestinations: List<LastFenvoLioLocation>? = null,
    @SerializedName("validTo")
    var validationTime: Long? = null
) : FenvoLioDisablementResponse() {
    companion object CREATOR : Parcelable.Creator<DesireDestinationGoOnlineResponse> {
        override fun createFromParcel(source: Parcel): DesireDestinationGoOnlineResponse {
            // A leading 0 marks a null list. Otherwise the next int is the element count: for
            // example, 1 then 2 is followed by two encoded locations.
            val lastFenvoLioLocation = if (source.readInt() == 0) null else {
                val size = source.readInt()
                val list = ArrayList<LastFenvoLioLocation>(size)

                for (i in 0 until size) {
                    // Each element is decoded by the parcelize creator, which pairs with the
                    // per-element writeToParcel calls on the writing side.
                    list.add(parcelableCreator<LastFenvoLioLocation>().createFromParcel(source))
                }
                list
            }

            // Uses the same flag scheme as the list: 0 means null, and anything else means a long
            // follows.
            val validationTime = if (source.readInt() == 0) null else source.readLong()
            return DesireDestinationGoOnlineResponse(lastFenvoLioLocation, validationTime)
        }

        override fun newArray(size: Int): Array<DesireDestinationGoOnlineResponse?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (lastDesiredDestinations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so the reader can size the list and knows where
            // the validTo flag begins.
            dest.writeInt(lastDesiredDestinations!!.size)
            lastDesiredDestinations!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (validationTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(validationTime!!)
        }
    }
}

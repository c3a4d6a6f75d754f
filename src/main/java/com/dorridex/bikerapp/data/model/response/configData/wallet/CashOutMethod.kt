/*
 * Describes one cash-out option, filled from JSON by Gson and carried in a Parcel: its text
 * labels, eligible banks, an enabled flag and amount limits. writeToParcel writes the four strings
 * directly. It writes the list, the Booleans and the Longs each behind an int presence flag. The
 * Creator reads them back in the same order, so adding or reordering a field means changing both
 * sides together.
 */
package com.dorridex.bikerapp.data.model.response.configData.wallet

import android.os.Parcel
import android.os.Parcelable
import com.valdetia.bikerapp.data.model.BankModel
import com.google.gson.annotations.SerializedName

data class CashOutMethod(

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("notes")
    val notes: String?,

    @field:SerializedName("settingDescription")
    val settingDescription: String?,

    @field:SerializedName("eligibleBanks")
    val eligibleBanks: List<BankModel>?,

    @field:SerializedName("enable")
    val enable: Boolean?,

    @field:SerializedName("minimumAmount")
    val minimumAmount: Long?,

    @field:SerializedName("maximumAmount")
    val maximumAmount: Long?,

    @field:SerializedName("minimumAmountEnabled")
    val minimumAmountEnabled: Boolean?

) : Parcelable {
    /**
     * Reads are positional, so the read order must match both the constructor's parameter order
     * and the order writeToParcel uses.
     */
    class Creator : Parcelable.Creator<CashOutMethod> {
        // each nullable value is preceded by a presence flag
        override fun createFromParcel(source: Parcel): CashOutMethod = CashOutMethod(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null
                else source.readInt().let { size ->
                    MutableList(size) { BankModel.CREATOR.createFromParcel(source) }
                },
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readInt().let { if (it == 0) null else source.readLong() },
                source.readInt().let { if (it == 0) null else source.readLong() },
                if (source.readInt() == 0) null else source.readInt() != 0
        )
        override fun newArray(size: Int): Array<CashOutMethod?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(type)
        writeString(notes)
        writeString(settingDescription)
        // A non-null list of three banks writes 1, then 3, then three BankModel records, which
        // BankModel.CREATOR reads back.
        eligibleBanks.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(this, flags) }
            }
        }
        // A Boolean takes two ints, the flag 1 and then 1 for true or 0 for false, so false stays
        // distinct from null, which is a single 0.
        enable.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
        // For example, minimumAmount = 500 writes int 1 then long 500; null writes only int 0, and
        // the reader then skips readLong.
        minimumAmount.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(it)
            }
        }
        maximumAmount.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(it)
            }
        }
        minimumAmountEnabled.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashOutMethod> = Creator()
    }
}

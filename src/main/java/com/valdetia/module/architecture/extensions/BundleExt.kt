/*
 * put chooses the typed Bundle setter from a value's runtime class. shallowCopy duplicates a
 * Parcelable by writing it to a Parcel and reading it back through the given creator. args
 * attaches a bundle to a fragment.
 */
package com.valdetia.module.architecture.extensions

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Returns the same fragment, so it can be chained right after construction.
 */
fun <T : Fragment> T.args(bundle: Bundle) = apply {
    arguments = bundle
}

fun Bundle.put(key: String, value: Any) = apply {
    // Branch order matters: String is tested before CharSequence, and Parcelable before
    // Serializable, so a value that is both takes the more specific setter. A value matching no
    // branch is silently not stored.
    when (value) {
        is Boolean -> putBoolean(key, value)
        is Byte -> putByte(key, value)
        is Char -> putChar(key, value)
        is Short -> putShort(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is String -> putString(key, value)
        is CharSequence -> putCharSequence(key, value)
        is BooleanArray -> putBooleanArray(key, value)
        is ByteArray -> putByteArray(key, value)
        is ShortArray -> putShortArray(key, value)
        is CharArray -> putCharArray(key, value)
        is IntArray -> putIntArray(key, value)
        is LongArray -> putLongArray(key, value)
        is FloatArray -> putFloatArray(key, value)
        is DoubleArray -> putDoubleArray(key, value)
        is Parcelable -> putParcelable(key, value)
        is ArrayList<*> -> when (value.find { it != null }) {
            is Int -> {
                // The list's type comes from its first non-null element only. For example, [null,
                // 3] goes to putIntegerArrayList, while an empty or all-null list falls through to
                // putSerializable.
                @Suppress("UNCHECKED_CAST")
                putIntegerArrayList(key, value as ArrayList<Int>)
            }
            is String -> {
                @Suppress("UNCHECKED_CAST")
                putStringArrayList(key, value as ArrayList<String>)
            }
            is CharSequence -> {
                @Suppress("UNCHECKED_CAST")
                putCharSequenceArrayList(key, value as ArrayList<CharSequence>)
            }
            is Parcelable -> {
                @Suppress("UNCHECKED_CAST")
                putParcelableArrayList(key, value as ArrayList<Parcelable>)
            }
            else -> putSerializable(key, value)
        }
        is Array<*> -> when (value.find { it != null }) {
            is String -> {
                // Arrays follow the same first-non-null rule. An empty array, an all-null array,
                // or one whose first non-null element is neither text nor Parcelable is stored
                // with putSerializable.
                @Suppress("UNCHECKED_CAST")
                putStringArray(key, value as Array<String>)
            }
            is CharSequence -> {
                @Suppress("UNCHECKED_CAST")
                putCharSequenceArray(key, value as Array<CharSequence>)
            }
            is Parcelable -> {
                @Suppress("UNCHECKED_CAST")
                putParcelableArray(key, value as Array<Parcelable>)
            }
            else -> putSerializable(key, value as Serializable)
        }
        is Serializable -> putSerializable(key, value)
    }
}


inline fun <reified T : Parcelable> T.shallowCopy(creator: Parcelable.Creator<T>): T?
{
    // Parcels come from a shared pool and are recycled below once read.
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    // Rewinds so createFromParcel reads from the start of what was just written.
    parcel.setDataPosition(0)
    val result = creator.createFromParcel(parcel)
    parcel.recycle()
    // Falls back to the original object if the creator returns null.
    return result?:this
}

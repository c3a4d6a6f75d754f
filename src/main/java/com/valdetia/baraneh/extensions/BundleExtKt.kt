/*
 * Helpers for building fragment arguments and copying parcelables. put sends a value of any type
 * to the matching typed Bundle setter. It checks types in order, so the first matching branch
 * wins. args attaches a finished bundle to a fragment and returns it for chaining. shallowCopy
 * round-trips a Parcelable through a Parcel.
 */
package com.valdetia.baraneh.extensions

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Replaces any existing arguments rather than merging with them, and returns the same fragment so
 * it can be chained after construction.
 */
fun <T : Fragment> T.args(bundle: Bundle): T {
    arguments = bundle
    return this
}

@Suppress("UNCHECKED_CAST")
fun <T> Bundle.put(key: String, value: T): Bundle {
    // Order matters: String is checked before CharSequence, and Parcelable before Serializable, so
    // a value that is both goes to the more specific setter. A value that matches no branch is
    // silently dropped, as is null.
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
        is ArrayList<*> -> {
            // Picks the list type from the first non-null element; an empty, all-null or
            // otherwise-typed list is stored as Serializable.
            when (value.firstOrNull { it != null }) {
                is Int -> putIntegerArrayList(key, value as ArrayList<Int>)
                is String -> putStringArrayList(key, value as ArrayList<String>)
                is CharSequence -> putCharSequenceArrayList(key, value as ArrayList<CharSequence>)
                is Parcelable -> putParcelableArrayList(key, value as ArrayList<Parcelable>)
                else -> putSerializable(key, value)
            }
        }
        is Array<*> -> {
            // Uses the same first-non-null rule as lists; any other element type, or an empty or
            // all-null array, is stored as Serializable.
            when (value.firstOrNull { it != null }) {
                is String -> putStringArray(key, value as Array<String>)
                is CharSequence -> putCharSequenceArray(key, value as Array<CharSequence>)
                is Parcelable -> putParcelableArray(key, value as Array<Parcelable>)
                else -> putSerializable(key, value as Serializable)
            }
        }
        is Serializable -> putSerializable(key, value)
        null -> {
            // no-op
        }
    }
    return this
}

fun <T : Parcelable> T.shallowCopy(creator: Parcelable.Creator<T>): T {
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    // Rewinds so createFromParcel reads from the start of what was just written.
    parcel.setDataPosition(0)
    val copy: T? = creator.createFromParcel(parcel)
    parcel.recycle()
    // Falls back to the original object when the creator returns null.
    return copy ?: this
}

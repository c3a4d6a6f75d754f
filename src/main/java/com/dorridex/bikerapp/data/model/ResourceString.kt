package com.dorridex.bikerapp.data.model

import androidx.annotation.StringRes
import com.valdetia.bikerapp.R

/**
 * Represents a localized string with optional arguments. This can be used, for example, in view
 * models to get localized strings then converted to a final string at the view layer using string().
 *
 * @param resId         The string resource ID. May be zero if format is being used.
 * @param args          Arguments to the string
 */
class ResourceString private constructor(
    @StringRes val resId: Int,
    val formatStr: String?,
    val namedArgs: HashMap<String, *>?,
    val args: Array<out Any>,
    var treatAsHtml: Boolean = false
) {
    /**
     * With the default resId of 0 and no format, string() returns an empty string.
     */
    constructor(@StringRes resId: Int = 0, vararg args: Any) : this(resId, null, null, args)
    /**
     * resId stays 0 so string() takes the format path.
     */
    constructor(formatStr: String, vararg args: Any) : this(0, formatStr, null, args)

    companion object {
        fun namedArgs(@StringRes resId: Int, namedArgs: HashMap<String, *>?, vararg args: Any): ResourceString = ResourceString(resId, null, namedArgs, args)
        fun namedArgs(formatStr: String, namedArgs: HashMap<String, *>?, vararg args: Any): ResourceString = ResourceString(0, formatStr, namedArgs, args)

        // Only 1 to 9 have ordinal resources; any other n gives resId 0, which renders as an empty
        // string.
        fun ordinalFromInt(n: Int): ResourceString = ResourceString(
            when (n) {
                1 -> R.string.ordinal_1
                2 -> R.string.ordinal_2
                3 -> R.string.ordinal_3
                4 -> R.string.ordinal_4
                5 -> R.string.ordinal_5
                6 -> R.string.ordinal_6
                7 -> R.string.ordinal_7
                8 -> R.string.ordinal_8
                9 -> R.string.ordinal_9
                else -> 0
            }
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        //noinspection SimplifiableIfStatement
        if (javaClass != other?.javaClass) return false
        // treatAsHtml is left out of both equals and hashCode, so instances differing only in that
        // flag are equal.
        other as ResourceString
        if (resId != other.resId) return false
        if (formatStr != other.formatStr) return false
        if (namedArgs != other.namedArgs) return false
        // Arrays compare by identity, so args are compared element by element.
        return args.contentEquals(other.args)
    }

    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + (formatStr?.hashCode() ?: 0)
        result = 31 * result + (namedArgs?.hashCode() ?: 0)
        result = 31 * result + args.contentHashCode()
        return result
    }
}

/*
 * Models display text that is resolved against an Android Context only when needed: a string
 * resource, a formatted resource, a literal, the shared empty value, or a concatenation. Factories
 * in the companion pick the variant, and resolve works through nested values recursively.
 */
package com.valdetia.common.presentation.text

import android.content.Context
import androidx.annotation.StringRes

sealed interface UiString {

  fun resolve(context: Context): String

  companion object {
    fun ofResource(@StringRes resId: Int): UiString = StringResource(resId)
    fun ofFormat(@StringRes resId: Int, vararg formatArgs: Any): UiString = StringResourceWithArgument(resId, formatArgs)
    /**
     * With no arguments this yields a plain StringResource, the same value ofResource returns.
     */
    fun fromRes(@StringRes resId: Int, vararg formatArgs: Any): UiString = if (formatArgs.isEmpty()) ofResource(resId) else ofFormat(resId, *formatArgs)
    fun fromText(value: String): UiString = ofLiteral(value)
    fun ofLiteral(value: String): UiString {
      // Empty text maps to EmptyString so that the plus operator can drop it.
      if (value.isEmpty()) return EmptyString
      return StringLiteral(value)
    }
  }

  data class StringResource(
    @StringRes val resId: Int,
  ) : UiString {
    override fun resolve(context: Context): String =
      context.getString(resId)
  }


  data class StringResourceWithArgument(
    @StringRes val resId: Int,
    val formatArgs: Array<out Any>,
  ) : UiString {
    override fun resolve(context: Context): String =
      context.getString(resId, *formatArgs.map { if (it is UiString) it.resolve(context) else it }.toTypedArray())

    /**
     * Generated data class equality would compare the array by identity, so equals and hashCode
     * compare its contents.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is StringResourceWithArgument && resId == other.resId && formatArgs.contentEquals(other.formatArgs)
    }

    override fun hashCode(): Int = resId * 31 + formatArgs.contentHashCode()
  }

  data class StringLiteral(val value: String) : UiString {
    override fun resolve(context: Context): String = value
  }

  data object EmptyString : UiString{
    override fun resolve(context: Context): String = ""
  }

  data class Concat(val parts: List<UiString>) : UiString {
    override fun resolve(context: Context): String =
      buildString {
        parts.forEach { append(it.resolve(context)) }
      }
  }

}

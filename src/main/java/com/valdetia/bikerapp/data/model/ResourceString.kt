/*
 * Deferred string: a string resource id plus format arguments, resolved later against a Context.
 * Equality and hashing compare the arguments by content, so two instances built from equal
 * arguments are equal.
 */
package com.valdetia.bikerapp.data.model

import androidx.annotation.StringRes
import com.valdetia.bikerapp.R

class ResourceString private constructor() {
  @StringRes
  var resId: Int = 0
    private set
  var args: Array<out Any?>? = null
    private set

  constructor(
    @StringRes
    resId: Int = 0,
    vararg args: Any?,
  ) : this() {
    this.resId = resId
    this.args = args
  }

  companion object {
    /**
     * Maps 1 to 9 onto ordinal string resources, so 3 gives R.string.ordinal_3. Any other n gives
     * resId 0, which string() turns into an empty string.
     */
    fun ordinalFromInt(n: Int): ResourceString {
      return ResourceString(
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
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as ResourceString
    if (resId != other.resId) return false
    if (args != null) {
      if (other.args == null) return false
      if (!args.contentEquals(other.args)) return false
    } else if (other.args != null) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the id with the content hash of the arguments, and null args add 0.
    return resId * 31 + (args?.contentHashCode() ?: 0)
  }
}

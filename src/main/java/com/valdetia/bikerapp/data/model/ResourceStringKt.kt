/*
 * Resolves a possibly null ResourceString to text. Null or resId 0 gives an empty string, and
 * nested ResourceString arguments are resolved first.
 */
@file:JvmName("ResourceStringKt")

package com.valdetia.bikerapp.data.model

import android.content.Context

fun ResourceString?.string(ctx: Context): String {
  return if (this == null || this.resId == 0) ""
  else if (this.args.isNullOrEmpty()) {
    ctx.getString(this.resId)
  } else ctx.getString(
    this.resId,
    *this.args?.map { if (it is ResourceString) it.string(ctx) else it }?.toTypedArray() ?: arrayOf()
  )
}

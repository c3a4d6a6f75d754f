/*
 * Combines the two flags with logical AND and can be passed directly as a (Boolean, Boolean) ->
 * Boolean function.
 */
package com.valdetia.bikerapp.services.controllers

internal object LocationControllerCombineTimeout : (Boolean, Boolean) -> Boolean {
  fun combineTimeout(timeout: Boolean, hintIsShow: Boolean): Boolean {
    return timeout && hintIsShow
  }

  override fun invoke(timeout: Boolean, hintIsShow: Boolean): Boolean {
    return combineTimeout(timeout, hintIsShow)
  }
}

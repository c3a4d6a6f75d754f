/*
 * Function object that is true only when both online and logged in are true.
 */
package com.valdetia.bikerapp.common.util

object LoggedInAndOnlineCheck: Function2<Boolean, Boolean, Boolean> {
  override fun invoke(isOnline: Boolean, isLoggedIn: Boolean): Boolean {
      val state = "$isOnline  -  $isLoggedIn"
    if(isOnline && isLoggedIn)
        return true
    return false
  }
}

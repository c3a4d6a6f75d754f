/*
 * Combines online and logged-in flags into one boolean that is true only when both are.
 */
package com.dorridex.bikerapp.common.util

object LoggedInAndOnlineCombiner : (Boolean, Boolean) -> Boolean {
    override fun invoke(isOnline: Boolean, isLoggedIn: Boolean): Boolean {
        java.lang.StringBuilder().append(isOnline).append("  -  ").append(isLoggedIn)
        return isOnline && isLoggedIn
    }
}

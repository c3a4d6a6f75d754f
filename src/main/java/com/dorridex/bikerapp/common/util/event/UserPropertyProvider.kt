/*
 * Wraps a lazily evaluated string, number or boolean user property. For a given key, it turns the
 * property into an AppMetrica profile attribute update or a fixed-width log line. Each call
 * invokes the value provider again, so the two outputs can differ if the value changes in between.
 */
package com.dorridex.bikerapp.common.util.event

import androidx.annotation.Keep
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfileUpdate

@Keep
sealed class UserPropertyProvider {
    abstract fun appMetrica(key: String): UserProfileUpdate<*>

    abstract fun logString(key: String): String

    class StringProvider(val valueProvider: () -> String) : UserPropertyProvider() {

        override fun appMetrica(key: String): UserProfileUpdate<*> =
            Attribute.customString(key).withValue(valueProvider.invoke())

        override fun logString(key: String): String =
            "${key.padEnd(25)} string  ${valueProvider.invoke()}"
    }

    class NumberProvider(val valueProvider: () -> Number) : UserPropertyProvider() {
        override fun appMetrica(key: String): UserProfileUpdate<*> =
            Attribute.customNumber(key).withValue(valueProvider.invoke().toDouble())

        override fun logString(key: String): String =
            "${key.padEnd(25)} number  ${valueProvider.invoke()}"
    }

    class BooleanProvider(val valueProvider: () -> Boolean) : UserPropertyProvider() {
        override fun appMetrica(key: String): UserProfileUpdate<*> =
            Attribute.customBoolean(key).withValue(valueProvider.invoke())

        override fun logString(key: String): String =
            "${key.padEnd(25)}  bool   ${valueProvider.invoke()}"
    }
}

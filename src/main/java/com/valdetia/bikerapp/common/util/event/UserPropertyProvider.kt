/*
 * Wraps a value supplier as a user-profile attribute. Under a given key, it becomes either an
 * AppMetrica custom attribute update or an aligned log line. Each subclass calls its supplier
 * again inside both methods, so the update and the log show the value at call time.
 */
package com.valdetia.bikerapp.common.util.event

import androidx.annotation.Keep
import com.yandex.metrica.impl.ob.vp
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfileUpdate

@Keep
sealed class UserPropertyProvider {

    abstract fun appMetrica(key: String): UserProfileUpdate<out vp>

    abstract fun logString(key: String): String

    class StringProperty(private val valueProvider: () -> String) : UserPropertyProvider() {

        override fun appMetrica(key: String): UserProfileUpdate<out vp> =
            Attribute.customString(key).withValue(valueProvider())

        /**
         * padEnd fills the key to 25 characters so the columns line up. For example, "city" is
         * followed by 21 spaces before "string".
         */
        override fun logString(key: String) = "${key.padEnd(25)} string  ${valueProvider()}"
    }

    class BooleanProperty(private val valueProvider: () -> Boolean) : UserPropertyProvider() {

        override fun appMetrica(key: String): UserProfileUpdate<out vp> =
            Attribute.customBoolean(key).withValue(valueProvider())

        override fun logString(key: String) = "${key.padEnd(25)}  bool   ${valueProvider()}"
    }
}

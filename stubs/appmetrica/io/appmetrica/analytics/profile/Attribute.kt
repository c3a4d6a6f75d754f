// Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics.profile.Attribute): custom attributes by key.
package io.appmetrica.analytics.profile

object Attribute {
    @JvmStatic
    fun customString(key: String) = StringAttribute(key)

    @JvmStatic
    fun customNumber(key: String) = NumberAttribute(key)

    @JvmStatic
    fun customBoolean(key: String) = BooleanAttribute(key)
}

class StringAttribute internal constructor(private val key: String) {
    fun withValue(value: String): UserProfileUpdate<out UserProfileUpdatePatcher> = UserProfileUpdate(key, value)
}

class NumberAttribute internal constructor(private val key: String) {
    fun withValue(value: Double): UserProfileUpdate<out UserProfileUpdatePatcher> = UserProfileUpdate(key, value)
}

class BooleanAttribute internal constructor(private val key: String) {
    fun withValue(value: Boolean): UserProfileUpdate<out UserProfileUpdatePatcher> = UserProfileUpdate(key, value)
}

// Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics.profile.UserProfile): the attribute values applied.
package io.appmetrica.analytics.profile

class UserProfile private constructor(val attributes: Map<String, Any?>) {
    class Builder internal constructor() {
        private val attributes = linkedMapOf<String, Any?>()

        fun apply(update: UserProfileUpdate<*>): Builder {
            attributes[update.key] = update.value
            return this
        }

        fun build() = UserProfile(attributes.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

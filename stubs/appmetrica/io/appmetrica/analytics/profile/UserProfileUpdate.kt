// Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics.profile.UserProfileUpdate): one attribute's new value.
package io.appmetrica.analytics.profile

class UserProfileUpdate<T : UserProfileUpdatePatcher> internal constructor(val key: String, val value: Any?)

/** The kind of attribute an update belongs to. */
interface UserProfileUpdatePatcher

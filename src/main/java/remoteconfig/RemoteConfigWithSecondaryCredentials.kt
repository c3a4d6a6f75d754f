/*
 * Immutable pair of a remote configuration and secondary credentials, passed as one value.
 */
package remoteconfig

import account.model.SecondaryCredentials

data class RemoteConfigWithSecondaryCredentials(
    val remoteConfig: RemoteConfig,
    val secondaryCredentials: SecondaryCredentials,
)

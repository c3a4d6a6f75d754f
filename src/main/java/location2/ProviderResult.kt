/*
 * A provider outcome: either a bare success, or a failure carrying the exception, the provider
 * name and a resolvable flag.
 */
package location2

sealed interface ProviderResult {
    data object Success : ProviderResult

    data class Failure(
        val exception: Exception,
        val providerName: String,
        val isResolvable: Boolean
    ) : ProviderResult
}

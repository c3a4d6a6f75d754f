/*
 * Sealed states of a location request: the initial state, a success carrying a snapshot, or a
 * failure carrying its cause.
 */
package location2

sealed interface LocationState {

    /**
     * Initial state
     */
    data object Init : LocationState

    data class Success(
        val locationSnapshot: LocationSnapshot,
        val allTypeLocations: List<LocationSnapshot> = emptyList(),
    ) : LocationState

    data class Failure(
        val exception: Exception,
        val providerName: String,
        val isResolvable: Boolean,
    ) : LocationState

}

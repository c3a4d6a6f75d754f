/*
 * Models which location status row is shown and whether it is visible, with two data class
 * variants.
 */
package location

sealed interface LocationUpdateState {
    val isVisible: Boolean

    companion object {
        /**
         * Returns a copy that changes only isVisible and keeps the variant and receivedTime. It is
         * a companion member extension, so callers need the companion in scope.
         */
        fun LocationUpdateState.withVisibility(
            visible: Boolean,
        ): LocationUpdateState {
            return when (this) {
                is NormalUpdateRate -> copy(isVisible = visible)
                is DelayedUpdate -> copy(isVisible = visible)
            }
        }
    }

    data class NormalUpdateRate(
        val receivedTime: String,
        override val isVisible: Boolean,
    ) : LocationUpdateState

    data class DelayedUpdate(
        override val isVisible: Boolean,
    ) : LocationUpdateState
}

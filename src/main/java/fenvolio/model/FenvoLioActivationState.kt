package fenvolio.model

import kotlinx.serialization.Serializable
import kotlin.time.Duration

@Serializable
sealed interface FenvoLioActivationState {
    /**
     * validationTime may be null here, unlike the non-null Duration in FenvoLioState.
     */
    @Serializable
    data class Enable(val validationTime: Duration?) : FenvoLioActivationState

    @Serializable
    data object Disable : FenvoLioActivationState
}

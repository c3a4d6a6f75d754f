package app.useraccount.usecase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the survey notice has been displayed (its bottom sheet seen) and answered (its banner
 * dismissed), as a pair in that order. Both start false; storing a new remote config resets them.
 */
@Singleton
class GetSurveyNoticeVisibilityStateStreamUseCase @Inject constructor() {
    private val visibilityState = MutableStateFlow(false to false)

    fun getVisibilityStateStream(): Flow<Pair<Boolean, Boolean>> = visibilityState.asStateFlow()

    fun setVisibilityState(displayed: Boolean, answered: Boolean) {
        visibilityState.value = displayed to answered
    }
}

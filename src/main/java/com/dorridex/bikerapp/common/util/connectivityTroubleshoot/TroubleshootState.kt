package com.dorridex.bikerapp.common.util.connectivityTroubleshoot

import android.content.Context
import androidx.annotation.DrawableRes
import com.dorridex.bikerapp.common.enums.TroubleShootActionType
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.TroubleshootAction.PrimaryAction
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.TroubleshootAction.SecondaryAction
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.exception.QualificationException
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.exception.TroubleshootException
import com.dorridex.bikerapp.data.model.response.BlockSummaryData
import com.valdetia.bikerapp.R
import org.koin.java.KoinJavaComponent

/**
 * Represents the state of a connectivity troubleshoot process.
 *
 * This sealed class defines all possible states during the troubleshooting flow,  
 * from initial idle state to various progress, success, or failure conditions.
 *
 * Use pattern matching to handle different states in UI layers:
 * ```
 * when (state) {
 *     is TroubleshootState.Idle -> TODO()
 *     is TroubleshootState.Loading -> TODO()
 *     is TroubleshootState.Success -> TODO()
 *     is TroubleshootState.Failure -> TODO()
 *     is TroubleshootState.Active -> TODO()
 *     is TroubleshootState.Progress -> TODO()
 * }
 * ```
 *
 * @see TroubleshootAction
 * @see TroubleshootException
 */
sealed class TroubleshootState {

    /**
     * Idle state indicating no troubleshoot process has been started yet.
     * This is the initial state before any troubleshoot checks are performed.
     */
    object Idle: TroubleshootState()

    /**
     * Active state of the troubleshoot process.
     */
    object Active: TroubleshootState()

    /**
     * Loading state indicating that a troubleshoot operation is in progress.
     */
    object Loading: TroubleshootState()

    /**
     * Progress state that tracks the completion of a multi-step troubleshoot operation.
     *
     * @property progress The current step number
     * @property progressMax Total number of steps in the troubleshoot process
     */
    class Progress(val progress: Int, val progressMax: Int): TroubleshootState()

    /**
     * Success state that indicates the troubleshoot step completed successfully.
     *
     * @property message User-friendly description of the success status
     * @property icon Drawable resource ID for a success icon
     */
    class Success(val message: String, @DrawableRes val icon: Int): TroubleshootState()

    /**
     * Failure state indicating that a troubleshoot step encountered a problem,
     * providing both context and resolution path.
     *
     * @property icon Drawable resource ID for an error-specific icon
     * @property exception Contextual exception with localized error message
     * @property action Suggested action to resolve the failure
     * @see TroubleshootException
     */
    class Failure(
        @DrawableRes val icon: Int,
        val exception: TroubleshootException,
        val action: TroubleshootAction
    ): TroubleshootState() {

        /**
         * Convenience accessor for the human-readable error message.
         * @return The error message or empty string if none provided
         */
        val message: String get() = exception.message ?: ""
    }

    /**
     * Checks whether this state is the Active state.
     *
     * @return true if in Active state, false otherwise
     */
    val isActive: Boolean
        get() = this is Active

    /**
     * Checks whether this state represents a failed operation.
     *
     * @return true if in Failure state, false otherwise
     */
    val isFailure: Boolean
        get() = this is Failure

    /**
     * Checks whether this state represents a successful operation.
     *
     * @return true if in Success state, false otherwise
     */
    val isSuccess: Boolean
        get() = this is Success

    /**
     * Checks whether this state represents the incipient idle state.
     *
     * @return true if in Idle state, false otherwise
     */
    val isIdle: Boolean
        get() = this is Idle

    /**
     * Checks whether this state has an associated secondary action.
     *
     * @return true if in failed state having a secondary action, false otherwise
     */
    val hasSecondaryAction: Boolean get() = (this as? Failure)?.action is SecondaryAction

    /**
     * This is true only for Progress. The progress and progressMax values are taken as given, and
     * neither their range nor their order is checked here.
     */
    val isProgress: Boolean get() = this is Progress

    /**
     * Loading and Active are separate singletons, so a Loading state reports isActive false.
     */
    val isLoading: Boolean get() = this is Loading

    /**
     * Checks whether this state has an associated primary action.
     *
     * @return true if in failed state having a primary action, false otherwise
     */
    val hasPrimaryAction: Boolean get() = (this as? Failure)?.action is PrimaryAction
    /**
     * Every factory below looks up the application Context from the global Koin instance at the
     * moment it is called. The lazy wrapper is read straight away by the resolve helpers, so the
     * lookup is not deferred, and Koin must already be started with a Context binding or creation
     * throws. The text is read once into a plain String, so a state built earlier keeps its
     * wording even if resources change later.
     */
    companion object {

        /**
         * Creates a Success state with a custom message and success icon.
         *
         * @param msgRes string resource for the success message
         */
        fun success(msgRes: Int): Success =
            Success(resolveSuccessContext(lazy { KoinJavaComponent.getKoin().get<Context>() }).getString(msgRes), R.drawable.ic_connectivity_troubleshoot_success)

        /**
         * Creates a Warning Failure state with configurable title, message, and a secondary action.
         *
         * @param msgRes string resource for the warning message
         * @param titleRes string resource for the action title
         * @param actionType a type of resolving action
         * @return a Failure state with warning icon and the assigned action
         * @see TroubleshootException
         */
        fun warning (
            msgRes: Int,
            titleRes: Int,
            actionType: TroubleShootActionType,
        ): Failure =
            Failure(
                R.drawable.ic_connectivity_troubleshoot_warning,
                TroubleshootException(resolveWarningContext(lazy { KoinJavaComponent.getKoin().get<Context>() }).getString(msgRes)),
                SecondaryAction(actionType, titleRes),
            )

        /**
         * Delegates to troubleshootTestOfferReviewFailure. The result is a Failure with the info
         * icon and a PrimaryAction, so hasPrimaryAction is true even though the state is
         * informational rather than an error.
         */
        fun testOfferReview() = troubleshootTestOfferReviewFailure()

        /**
         * Delegates to troubleshootQualificationFailure. The resulting state reports
         * hasSecondaryAction true and hasPrimaryAction false, because its action is a
         * SecondaryAction.
         */
        fun qualificationFailure(data: BlockSummaryData): Failure = troubleshootQualificationFailure(data)

        /**
         * Creates an Error Failure state with custom icon, message, and action.
         *
         * @param msg error message to display
         * @param actionIcon drawable resource for action icon
         * @param actionType a type of resolving action
         * @return a Failure state with error icon and specified action
         * @see TroubleshootException
         */
        fun error (
            msg: String,
            @DrawableRes actionIcon: Int,
            actionType: TroubleShootActionType,
        ) = Failure(R.drawable.ic_connectivity_troubleshoot_error, TroubleshootException(msg), PrimaryAction(actionType, actionIcon))

        /**
         * Creates a general error Failure state with the general error message.
         *
         * @param icon optional custom icon (default: error icon)
         * @return a Failure state with general error icon and report with bell icon action
         */
        fun report(
            icon: Int = R.drawable.ic_connectivity_troubleshoot_error
        ): Failure =
            Failure(
                icon,
                TroubleshootException(resolveReportContext(lazy { KoinJavaComponent.getKoin().get<Context>() }).getString(R.string.error_troubleshoot_exception_general)),
                PrimaryAction(TroubleShootActionType.REPORT, R.drawable.ic_bell_circle_red),
            )

        /**
         * Creates an API retry Failure state.
         *
         * @return a Failure state with warning icon and an action to retry the API connection
         */
        fun apiRetry(): Failure = TroubleshootState.warning(
            R.string.warning_troubleshoot_connection_retry,
            R.string.title_troubleshoot_action_retry,
            TroubleShootActionType.RETRY
        )

        /** Resolves Koin context for warning-related operations. */
        private fun resolveWarningContext(context: Lazy<Context>): Context = context.value

        /** Resolves Koin context for success-related operations. */
        private fun resolveSuccessContext(context: Lazy<Context>): Context = context.value

        /** Resolves Koin context for report/general error operations. */
        private fun resolveReportContext(context: Lazy<Context>): Context = context.value

        /** Resolves Koin context for test offer review operations. */
        private fun resolveTestOfferContext(context: Lazy<Context>): Context = context.value
        /**
         * Like the other resolve helpers, this only forces the lazy it is given. Each call site
         * passes a fresh lazy, so nothing is cached between calls.
         */
        private fun resolveQualificationContext(context: Lazy<Context>): Context = context.value

        /**
         * Creates a Failure state for test offer review workflows.
         *
         * @return a Failure state with view-test-order message and appropriate action
         */
        private fun troubleshootTestOfferReviewFailure(): Failure =
            Failure(
                R.drawable.ic_connectivity_troubleshoot_info,
                TroubleshootException(resolveTestOfferContext(lazy { KoinJavaComponent.getKoin().get<Context>() }).getString(R.string.msg_info_view_test_order)),
                PrimaryAction(TroubleShootActionType.VIEW_TEST_OFFER, R.drawable.ic_eye)
            )

        /**
         * Uses the warning icon like warning(), but the exception is a QualificationException
         * built from the message and the given info. Callers that need the block data must cast
         * the exception to reach it. The action is a SecondaryAction whose resource is a title
         * string rather than an icon, matching how warning() uses titleRes.
         */
        private fun troubleshootQualificationFailure(info: BlockSummaryData): Failure =
            Failure(
                R.drawable.ic_connectivity_troubleshoot_warning,
                QualificationException(resolveQualificationContext(lazy { KoinJavaComponent.getKoin().get<Context>() }).getString(R.string.warning_troubleshoot_qualification), info),
                SecondaryAction(TroubleShootActionType.SHOW_QUALIFICATION_ISSUES, R.string.title_troubleshoot_action_view)
            )
    }
}

package com.dorridex.bikerapp.common.util.connectivityTroubleshoot

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorridex.bikerapp.common.enums.TroubleShootActionType
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.ConnectivityAction.PrimaryAction
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.ConnectivityAction.SecondaryAction
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.exception.QualificationException
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.exception.TroubleshootException
import com.dorridex.bikerapp.data.model.response.BlockSummaryData
import com.valdetia.bikerapp.R

/**
 * The state of one connectivity troubleshoot step, from idle through its check to a message or an
 * error; texts are string resources, read by the view that shows the step.
 */
sealed class ConnectivityState {

    /** The step has not been reached yet. */
    object Idle : ConnectivityState()

    /** The step waits for the biker to start it. */
    object ActiveState : ConnectivityState()

    /** The step's check is running. */
    object Begin : ConnectivityState()

    /** The step waits for something, [progress] of [progressMax] milliseconds left. */
    class Countdown(val progress: Int, val progressMax: Int) : ConnectivityState()

    /** The step passed. */
    class MessageState(@StringRes val message: Int, @DrawableRes val icon: Int) : ConnectivityState()

    /** The step found a problem, with what the biker can do about it. */
    class ErrorState(
        @DrawableRes val icon: Int,
        val exception: TroubleshootException,
        val action: ConnectivityAction
    ) : ConnectivityState() {
        @get:StringRes
        val message: Int get() = exception.messageRes
    }

    val isIdle: Boolean get() = this is Idle

    val isActive: Boolean get() = this is ActiveState

    val isLoading: Boolean get() = this is Begin

    val isProgress: Boolean get() = this is Countdown

    val isSuccess: Boolean get() = this is MessageState

    val hasPrimaryAction: Boolean get() = (this as? ErrorState)?.action is PrimaryAction

    val hasSecondaryAction: Boolean get() = (this as? ErrorState)?.action is SecondaryAction

    companion object {

        fun success(@StringRes msgRes: Int) = MessageState(msgRes, R.drawable.ic_connectivity_troubleshoot_success)

        /** A problem the biker can fix, with the action titled [titleRes]. */
        fun warning(
            @StringRes msgRes: Int,
            @StringRes titleRes: Int,
            actionType: TroubleShootActionType,
        ) = ErrorState(
            R.drawable.ic_connectivity_troubleshoot_warning,
            TroubleshootException(msgRes),
            SecondaryAction(actionType, titleRes)
        )

        /** An error that the biker can only report. */
        fun report(@DrawableRes icon: Int = R.drawable.ic_connectivity_troubleshoot_error) = ErrorState(
            icon,
            TroubleshootException(R.string.error_troubleshoot_exception_general),
            PrimaryAction(TroubleShootActionType.REPORT, R.drawable.ic_bell_circle_red)
        )

        fun apiRetry() = warning(
            R.string.warning_troubleshoot_connection_retry,
            R.string.title_troubleshoot_action_retry,
            TroubleShootActionType.RETRY
        )

        /** The test offer arrived: the biker can view it. */
        fun testOfferReview() = ErrorState(
            R.drawable.ic_connectivity_troubleshoot_info,
            TroubleshootException(R.string.msg_info_view_test_order),
            PrimaryAction(TroubleShootActionType.VIEW_TEST_OFFER, R.drawable.ic_eye)
        )

        /** The biker is not qualified for offers; [data] holds the reasons. */
        fun qualificationFailure(data: BlockSummaryData) = ErrorState(
            R.drawable.ic_connectivity_troubleshoot_warning,
            QualificationException(R.string.warning_troubleshoot_qualification, data),
            SecondaryAction(TroubleShootActionType.SHOW_QUALIFICATION_ISSUES, R.string.title_troubleshoot_action_view)
        )
    }
}

package com.valdetia.connectivitytroubleshoot.presentation.helper.banblock

import com.valdetia.common.presentation.text.UiString

/**
 * What the ban/block helper sheet sends to [BanBlockHelperViewModel].
 */
sealed interface BanBlockHelperEvent {
    /** The message was shown, so it leaves the state's userMessages. */
    data class ShowUserMessage(val message: UiString) : BanBlockHelperEvent
}

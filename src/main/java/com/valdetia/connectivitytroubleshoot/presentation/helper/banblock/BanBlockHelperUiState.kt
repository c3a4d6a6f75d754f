/*
 * Holds the screen state. isLoading starts true, so the spacer shows until the first fetch ends.
 */
package com.valdetia.connectivitytroubleshoot.presentation.helper.banblock

import account.restriction.BlockReason

import com.valdetia.common.presentation.text.UiString

data class BanBlockHelperUiState(
    val userMessages: List<UiString> = emptyList(),
    val blockReasons: List<BlockReason> = emptyList(),
    val isLoading: Boolean = true,
)

/*
 * One option row of an advanced choice: a text body with optional icons on either side.
 */
package app.chat

import com.valdetia.common.presentation.text.UiString

data class AdvanceChoiceUiItem(val leftIcon: ChatUiIcon?, val rightIcon: ChatUiIcon?, val body: UiString)

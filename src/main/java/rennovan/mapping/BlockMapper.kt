/*
 * Maps a block-reason DTO to the domain BlockReason. Whether actionType is null decides which DTO
 * text goes into the sheet title and which into the description. The action type and link fields
 * choose the action, and the expiration info becomes a restriction period or null.
 */
package rennovan.mapping

import com.valdetia.rennovan.domain.model.ActionType
import com.valdetia.rennovan.domain.model.BlockType
import account.restriction.BlockReason
import account.restriction.BlockReasonAction
import account.restriction.RestrictionPeriod

internal fun BlockReasonDto.toBlockModel(): BlockReason {
    val isOtpActionType = isActionTypeNull()
    // With a null actionType, title becomes the description and sheetTitle is null. Otherwise
    // title is the sheet title and reason is the description.
    return BlockReason(
        type = type ?: BlockType.UNKNOWN,
        sheetTitle = if (isOtpActionType) null else title,
        title = description ?: "",
        description = if (isOtpActionType) title.orEmpty() else reason.orEmpty(),
        imageUrl = imageUrl,
        action = toAction(),
        restrictionPeriod = expirationInfo?.toExpiration(),
    )
}

private fun BlockReasonDto.isActionTypeNull() = actionType == null

private fun BlockReasonDto.toAction(): BlockReasonAction {
    // DISMISS checks the label with isNullOrEmpty, so a label of " " still gives ComplaintReason("
    // "). The link cases and null need a non-blank url, so a url of " " falls back to
    // SecurityReason.
    return when (actionType) {
        ActionType.DISMISS -> {
            val action = this.label
            if (action.isNullOrEmpty()) {
                BlockReasonAction.SecurityReason
            } else {
                BlockReasonAction.ComplaintReason(action)
            }
        }

        ActionType.PHONE, ActionType.URL, ActionType.DEEP_LINK, null -> {
            val actionUrl = this.url
            val actionTitle = this.label
            if (actionUrl.isNullOrBlank()) {
                BlockReasonAction.SecurityReason
            } else {
                BlockReasonAction.LegalLink(
                    title = actionTitle.orEmpty(),
                    linkUrl = actionUrl
                )
            }
        }
    }
}

internal fun ExpirationInfoDto.toExpiration(): RestrictionPeriod? {
    val d = days ?: 0L
    val h = hours ?: 0L
    val m = minutes ?: 0L
    // A null hasExpiration does not equal false, so days 2 with hasExpiration null gives
    // RestrictionPeriod(2, 0, 0). Missing parts count as zero.
    return when {
        hasExpiration == false || (d == 0L && h == 0L && m == 0L) -> null
        else -> RestrictionPeriod(d, h, m)
    }
}

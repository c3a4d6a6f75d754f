package restriction

import account.restriction.BlockReasonAction

/**
 * The address a block reason's action leads to. Only a legal link has one.
 */
object BlockReasonActionLinks {
    fun url(action: BlockReasonAction): String? = when (action) {
        is BlockReasonAction.LegalLink -> action.linkUrl
        is BlockReasonAction.ComplaintReason -> null
        BlockReasonAction.SecurityReason -> null
    }
}

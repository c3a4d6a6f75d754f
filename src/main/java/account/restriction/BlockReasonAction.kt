package account.restriction

/**
 * What the user can do about a block: open a legal link, acknowledge a complaint, or nothing for
 * a security reason.
 */
sealed interface BlockReasonAction {

    data class LegalLink(
        val title: String,
        val linkUrl: String,
    ) : BlockReasonAction

    data class ComplaintReason(
        val label: String,
    ) : BlockReasonAction

    data object SecurityReason : BlockReasonAction
}

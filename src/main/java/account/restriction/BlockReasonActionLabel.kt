package account.restriction

/**
 * The text of the button that carries out [action]: a legal link's title or a complaint's label.
 * A security reason offers no action, so it has no label.
 */
fun actionLabel(action: BlockReasonAction): String? = when (action) {
    is BlockReasonAction.LegalLink -> action.title
    is BlockReasonAction.ComplaintReason -> action.label
    BlockReasonAction.SecurityReason -> null
}

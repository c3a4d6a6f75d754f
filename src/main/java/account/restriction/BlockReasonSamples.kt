package account.restriction

import com.valdetia.rennovan.domain.model.BlockType

/**
 * Sample restriction notices for previews: a temporary ban with a legal link and time left, and a
 * permanent block that only offers to file a complaint.
 */
object BlockReasonSamples {
    val restrictionNotices: List<BlockReason> = listOf(
        BlockReason(
            type = BlockType.BAN,
            sheetTitle = null,
            title = "Temporary ban",
            description = "Several accepted offers were cancelled in a row.",
            imageUrl = null,
            action = BlockReasonAction.LegalLink(title = "Read the rules", linkUrl = "https://example.com/rules"),
            restrictionPeriod = RestrictionPeriod(days = 1, hours = 4, minutes = 30),
        ),
        BlockReason(
            type = BlockType.PERMANENT,
            sheetTitle = null,
            title = "Account blocked",
            description = "Your account was blocked after a review.",
            imageUrl = null,
            action = BlockReasonAction.ComplaintReason(label = "File a complaint"),
            restrictionPeriod = null,
        ),
    )
}

package account.restriction

import com.valdetia.rennovan.domain.model.BlockType

/**
 * One reason the user's account is restricted, as shown in the block details. A [restrictionPeriod]
 * of null means the restriction has no known end; a null [sheetTitle] leaves the sheet's own title.
 */
data class BlockReason(
    val type: BlockType,
    val sheetTitle: String?,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val action: BlockReasonAction,
    val restrictionPeriod: RestrictionPeriod?,
)

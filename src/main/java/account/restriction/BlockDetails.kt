package account.restriction

import com.valdetia.rennovan.domain.model.UserBlockState

/**
 * The biker's block summary: the overall state with the reasons behind it, one per block record.
 */
data class BlockDetails(
    val blockDetail: BlockDetail,
    val blockReasons: List<BlockReason>,
)

/**
 * userBlockState comes from the block records (ACTIVE without records), userStatus is the state
 * the server gives for the biker; isWarnUser marks a permanent block.
 */
data class BlockDetail(
    val userBlockState: UserBlockState,
    val userStatus: UserBlockState,
    val isWarnUser: Boolean,
)

/*
 * Builds BlockDetails from a summary DTO. The block state comes from the records, while
 * bikerStatus is passed through separately as userStatus, and each record is mapped with
 * toBlockModel.
 */
package rennovan.mapping

import com.valdetia.rennovan.domain.model.BlockType
import com.valdetia.rennovan.domain.model.UserBlockState
import account.restriction.BlockDetail
import account.restriction.BlockDetails

internal fun BlockSummaryDto.toBlockSummary(): BlockDetails {
    val records = summaryRecords ?: emptyList()
    val isPermanentBlock = records.any {
        it.type == BlockType.PERMANENT ||
                it.type == BlockType.BLOCKED
    }
    // With no records the state is ACTIVE, whatever bikerStatus says. Any PERMANENT or BLOCKED
    // record makes it BLOCKED. Records of other types alone give BANNED.
    val status = if (records.isEmpty()) {
        UserBlockState.ACTIVE
    } else if (isPermanentBlock) {
        UserBlockState.BLOCKED
    } else {
        UserBlockState.BANNED
    }
    val userStatus = bikerStatus ?: UserBlockState.ACTIVE
    val blockDetail = BlockDetail(
        userBlockState = status,
        userStatus = userStatus,
        isWarnUser = isPermanentBlock
    )
    val blockReasons = records.map { it.toBlockModel() }
    return BlockDetails(
        blockDetail = blockDetail,
        blockReasons = blockReasons
    )
}

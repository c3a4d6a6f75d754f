/*
 * Serialized block summary holding a nullable user state and a nullable list of block-reason
 * records.
 */
package rennovan.mapping

import com.valdetia.rennovan.domain.model.UserBlockState
import kotlinx.serialization.Serializable

@Serializable
internal class BlockSummaryDto(
    val bikerStatus: UserBlockState?,
    val summaryRecords: List<BlockReasonDto>?,
)

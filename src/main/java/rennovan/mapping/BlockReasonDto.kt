package rennovan.mapping

import com.valdetia.rennovan.domain.model.ActionType
import com.valdetia.rennovan.domain.model.BlockType
import kotlinx.serialization.Serializable

/**
 * One block record as the server sends it. Every field may be missing; [toBlockModel] fills the
 * gaps.
 */
@Serializable
internal data class BlockReasonDto(
    val type: BlockType? = null,
    val title: String? = null,
    val description: String? = null,
    val reason: String? = null,
    val imageUrl: String? = null,
    val actionType: ActionType? = null,
    val label: String? = null,
    val url: String? = null,
    val expirationInfo: ExpirationInfoDto? = null,
)

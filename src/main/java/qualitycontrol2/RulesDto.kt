package qualitycontrol2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One quality control rule: its auth group, how long it blocks, its priority, the file the biker
 * must send, the intro and step pages shown before capture, and the order status it applies to.
 */
@Serializable
@SerialName("com.valdetia.config.data.dto.feature.qualitycontrol.RulesDto")
data class RulesDto(
    val authGroupId: Long?,
    val remainedBlockTimeSec: Long?,
    val priority: Int?,
    val attachment: AttachmentDto,
    val intro: IntroDto,
    val steps: List<StepDto> = emptyList(),
    val userVerificationText: String?,
    val orderStatusType: String?,
)

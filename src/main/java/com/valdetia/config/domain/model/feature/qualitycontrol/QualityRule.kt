package com.valdetia.config.domain.model.feature.qualitycontrol

import app.model3.Id
import kotlinx.serialization.Serializable
import kotlin.time.Duration

/**
 * One quality-control rule of the driver auth config: the pages the biker goes through, the
 * attachment to capture, and whether the biker is blocked until it is done. uniqueMessageId tells
 * rules of the same group apart; shown is false until the rule has been shown.
 */
@Serializable
data class QualityRule(
    val groupId: Id,
    val shouldBlockOperation: Boolean,
    val remainBlockTime: Duration,
    val rulePriority: Int,
    val attachmentInfo: AttachmentInformation,
    val pages: List<QualityControlInfo>,
    val verificationText: String?,
    val uniqueMessageId: Id,
    val orderStatusType: RuleOrderStatusType,
    val shown: Boolean = false,
)

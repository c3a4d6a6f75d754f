/*
 * Converts a QualityRule from the config domain into the RuleUiModel the screens use. toRule is
 * the public entry: it finds the intro page, derives the block state, and builds the
 * steps-with-config from the rule's attachment info and step pages through the private mappers.
 * toAttachmentType maps a StepsWithConfig back to its attachment type.
 */
package qualitycontrol.ui

import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.domain.model.feature.qualitycontrol.AttachmentInformation
import com.valdetia.config.domain.model.feature.qualitycontrol.AttachmentType
import com.valdetia.config.domain.model.feature.qualitycontrol.QualityControlInfo
import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule

private fun AttachmentInformation.toMediaConfig(): MediaConfig {
    return MediaConfig(
        width = this.fileInfo.fileResolution.width,
        height = this.fileInfo.fileResolution.height,
        overlay = this.capturingConfig.overlay,
        aspectRatio = this.capturingConfig.aspectRatio,
    )
}

private fun AttachmentInformation.toConfiguration(): FileConfigUiModel {
    return FileConfigUiModel(
        capturingSource = this.capturingConfig.source,
        mediaConfig = this.toMediaConfig(),
        sizeLimit = this.fileInfo.sizeLimit,
    )
}

/**
 * Inverse of the variant choice in toStepsWithConfig: Picture gives PICTURE and Video gives VIDEO.
 */
fun StepsWithConfig.toAttachmentType(): AttachmentType {
    return when (this) {
        is StepsWithConfig.Picture -> AttachmentType.PICTURE
        is StepsWithConfig.Video -> AttachmentType.VIDEO
    }
}

private fun QualityRule.toStepsWithConfig(): StepsWithConfig {
    // Only Step pages become steps, kept in page order; Intro pages are skipped here, and an empty
    // list is allowed.
    val steps = this.pages.filterIsInstance<QualityControlInfo.Step>().map { it.toStep() }
    val config = this.attachmentInfo.toConfiguration()
    // The attachment type picks the variant; only Video carries length limit and fps, and both
    // variants share the same config.
    return when (this.attachmentInfo.type) {
        AttachmentType.PICTURE -> StepsWithConfig.Picture(config, steps)
        AttachmentType.VIDEO -> StepsWithConfig.Video(
            lengthLimit = this.attachmentInfo.fileInfo.lengthLimit,
            fps = this.attachmentInfo.fileInfo.fps,
            configuration = config,
            steps = steps,
        )
    }
}

private fun QualityControlInfo.Step.toStep(): StepUiModel {
    return StepUiModel(
        stepName = this.stepName,
        step = this.step,
        buttonTitle = this.config.buttonTitle,
        title = this.config.title,
        description = this.config.description,
        iconUrl = this.config.iconUrl,
    )
}

private fun QualityControlInfo.Intro.toIntro(): IntroUiModel {
    return IntroUiModel(
        buttonTitle = this.config.buttonTitle,
        title = this.config.title,
        description = this.config.description,
        iconUrl = this.config.iconUrl,
    )
}

private fun QualityRule.toBlockState(): BlockState {
    // remainBlockTime is used only when the operation must be blocked; otherwise it is ignored.
    if (this.shouldBlockOperation) {
        return BlockState.MustBlockBiker(blockTime = this.remainBlockTime)
    }
    return BlockState.CanBeSkipped
}

fun QualityRule.toRule(): RuleUiModel {
    // The first Intro page is used and later ones are ignored; a rule with none fails with
    // InvalidDataError instead of building a model.
    val intro = this.pages.filterIsInstance<QualityControlInfo.Intro>().firstOrNull() ?: throw ApiCallError.InvalidDataError("No intro Find")
    return RuleUiModel(
        blockState = this.toBlockState(),
        groupId = this.groupId,
        intro = intro.toIntro(),
        stepsWithConfig = this.toStepsWithConfig(),
        verificationText = this.verificationText,
        isShownDone = this.shown,
        uniqueRuleId = this.uniqueMessageId,
    )
}

/*
 * Screen form of one quality-control rule, built by toRule; isShownDone mirrors the rule's shown
 * flag.
 */
package qualitycontrol.ui

import app.model3.Id

data class RuleUiModel(
    val blockState: BlockState,
    val groupId: Id,
    val intro: IntroUiModel,
    val stepsWithConfig: StepsWithConfig,
    val verificationText: String?,
    val isShownDone: Boolean,
    val uniqueRuleId: Id,
)

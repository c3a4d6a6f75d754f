package app.state

import app.model3.Id
import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import qualitycontrol.QualityControlRequest

/**
 * Only uploadFiles suspends. The other changes are synchronous, and state is read through
 * the StateFlow or the merged flow of incoming rules.
 */
interface SettingsStore {
    val rules: StateFlow<List<QualityRule>>

    val mergedFlow: Flow<List<QualityRule>>

    fun markHandled(ruleUniqueMessageId: Id): Boolean

    fun removeRule(ruleUniqueMessageId: Id)

    fun replaceRules(rules: List<QualityRule>)

    fun updateRuleState(shown: Boolean, ruleUniqueMessageId: Id)

    suspend fun uploadFiles(request: QualityControlRequest)
}

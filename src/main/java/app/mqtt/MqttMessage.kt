package app.mqtt

import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetDestinationBuilder

/**
 * Pairs a topic with its payload; equality compares both fields.
 */
data class MqttMessage(
    val topic: String,
    val message: BottomSheetDestinationBuilder,
)

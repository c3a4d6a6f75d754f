package app.mqtt

import app.payload.BottomSheetDestinationBuilder

/**
 * Pairs a topic with its payload; equality compares both fields.
 */
data class MqttMessage(
    val topic: String,
    val message: BottomSheetDestinationBuilder,
)

/*
 * Event sink whose default onEvent ignores every event unless overridden.
 */
package mqtt

interface MqttEventHandler {

  fun onEvent(mqttEvent: MqttEvent) {}
}

// Stand-in for the Courier MQTT client library (renamed com.obvaria): the Room DAO of the paho_messages table (its implementation is the tree's app/persistence/RoomPahoMessageDao).
package com.obvaria.mqtt.persistence.dao

import mqtt2.MqttPahoPacket

internal interface PahoMessagesDao {
    fun insert(packet: MqttPahoPacket)

    fun findByKey(key: String): MqttPahoPacket?

    fun countByKey(key: String): Int

    fun deleteByKey(key: String): Int

    fun deleteAll(): Int

    fun getAllKeys(): List<String>
}

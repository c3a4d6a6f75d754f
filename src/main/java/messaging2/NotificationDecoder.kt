/*
 * Decodes a flat notification map into an IncomingDataMessageDto, stamps the delivery state it
 * arrived through and logs the result at verbose level.
 */
package messaging2

import app.geo.DeliveryState
import app.geo.IncomingDataMessageDto
import app.logging2.DefaultPlugins.instance as logger
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.properties.Properties
import kotlinx.serialization.properties.decodeFromStringMap

internal object NotificationDecoder {


   private val jsonFormat: Json by lazy { createJson() }


   private fun createJson(): Json {
      return Json{
         configureJson()
      }
   }

   private fun JsonBuilder.configureJson() {
      this.ignoreUnknownKeys = true
      this.isLenient = true
      this.coerceInputValues = true
   }

   @OptIn(ExperimentalSerializationApi::class)
   fun fromMap(
      mapData: Map<String, Any>,
      notificationSource: DeliveryState
   ): IncomingDataMessageDto {
      // Each value is reduced to its toString form before decoding; decoding errors are not
      // caught.
      return Properties.decodeFromStringMap<IncomingDataMessageDto>(mapData.mapValues { it.value.toString() }).also {
         // The state is assigned after decoding, so the returned DTO always carries
         // notificationSource.
         it.state = notificationSource
         logger.verbose("COURIER_CLEAN_MESSAGE", message = it.toString())
      }
   }
}

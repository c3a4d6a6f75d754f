/*
 * Sealed hierarchy of persistence settings whose only subtype carries Paho buffer options.
 */
package mqtt.config

sealed class PersistenceOptions {
  data class PahoPersistenceOptions(
      val bufferCapacity: Int = 50000,
      val isDeleteOldestMessages: Boolean = false
  ) : PersistenceOptions()
}

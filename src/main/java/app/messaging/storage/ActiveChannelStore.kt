package app.messaging.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Holds the [DataStore] that persists the active messaging channels.
 *
 * @property dataStore The DataStore instance used for persistence
 */
class ActiveChannelStore(
    val dataStore: DataStore<Preferences>,
) {
  /**
   * Stored channels are looked up by this key name, so renaming it leaves values saved under the
   * old name unread.
   */
  companion object {
    /** DataStore preference key for storing active channels. */
    val ActiveChannelsKey =
        stringPreferencesKey("active_messaging_channels_persistable")
  }
}

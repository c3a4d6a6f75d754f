package sound

import com.valdetia.soundcontroller.domain.model.SoundConfig

/**
 * The stored sound and vibration configuration.
 */
interface SoundRepository {
    suspend fun loadSoundConfig(): SoundConfig

    suspend fun saveSoundConfig(soundConfig: SoundConfig)
}

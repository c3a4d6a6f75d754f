/*
 * Implements the SoundRepository contract by passing load and save calls straight to the local
 * DataStore source, with no caching or conversion of its own.
 */
package com.valdetia.soundcontroller.data

import com.valdetia.soundcontroller.data.source.SoundControllerLocalSource
import javax.inject.Inject
import com.valdetia.soundcontroller.domain.model.SoundConfig
import sound.SoundRepository

class SoundRepositoryImpl @Inject constructor(
    private val localSource: SoundControllerLocalSource
) : SoundRepository {
    override suspend fun loadSoundConfig(): SoundConfig =
        localSource.loadSoundConfig()

    override suspend fun saveSoundConfig(soundConfig: SoundConfig) =
        localSource.saveSoundConfig(soundConfig)
}

/*
 * Saves a new sound configuration through the repository, letting only one save run at a time per
 * instance.
 */
package com.valdetia.soundcontroller.domain.usecase

import javax.inject.Inject
import com.valdetia.soundcontroller.domain.model.SoundConfig
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sound.SoundRepository

class UpdateSoundConfigurationUseCase @Inject constructor(private val repository: SoundRepository) {
    /**
     * The lock belongs to this instance, so saves through separate instances do not wait for each
     * other.
     */
    private val mutex = Mutex()
    suspend operator fun invoke(config: SoundConfig) {
        // withLock suspends rather than blocks while another save holds the lock, and it releases
        // the lock even if saving throws.
        mutex.withLock {
            repository.saveSoundConfig(config)
        }
    }
}

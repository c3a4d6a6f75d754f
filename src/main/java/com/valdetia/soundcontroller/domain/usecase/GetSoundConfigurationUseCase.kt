/*
 * Reads the stored sound configuration from the repository each time the use case is invoked, as a
 * suspending call.
 */
package com.valdetia.soundcontroller.domain.usecase

import javax.inject.Inject
import com.valdetia.soundcontroller.domain.model.SoundConfig
import sound.SoundRepository

class GetSoundConfigurationUseCase @Inject constructor(private val repository: SoundRepository) {
    suspend operator fun invoke(): SoundConfig = repository.loadSoundConfig()
}

package com.valdetia.soundcontroller.data

import dagger.Binds
import dagger.Module
import sound.SoundPlayer
import sound.SoundRepository

/**
 * Binds the sound repository implementation to its interface.
 */
@Module
abstract class SoundRepositoryModule {

    @Binds
    abstract fun bindSoundRepository(impl: SoundRepositoryImpl): SoundRepository

    @Binds
    abstract fun bindSoundPlayer(impl: MediaPlayerImpl): SoundPlayer
}

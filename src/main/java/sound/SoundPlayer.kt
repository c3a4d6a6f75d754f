package sound

import com.valdetia.soundcontroller.domain.model.BoxSounds
import com.valdetia.soundcontroller.domain.model.SoundConfig

/**
 * Plays the app's sounds with the stored volume and vibration settings.
 */
interface SoundPlayer {
    fun playSound(
        soundItem: BoxSounds,
        systemConfig: SoundConfig,
        vibrate: Boolean,
        loop: Boolean = false,
        onFinished: () -> Unit = {},
    )

    /** Stops every sound and the vibration. */
    fun stop()

    /** Stops one sound. */
    fun stopSound(targetSound: BoxSounds)
}

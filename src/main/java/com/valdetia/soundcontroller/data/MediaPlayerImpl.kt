/*
 * Plays sound effects for box sounds through one cached MediaPlayer per effect, with optional
 * vibration, while temporarily taking over the device music-stream volume. A play call picks or
 * creates the effect's player, loads its raw resource, sets the system volume and starts it. Every
 * start or stop then rebalances the relative volumes of the players still playing, or puts back
 * the saved system volume once none play. The public entry points and the delayed restore lock the
 * same instance, so player state, the saved volume and the restore job change one call at a time.
 */
package com.valdetia.soundcontroller.data

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Vibrator
import com.valdetia.soundcontroller.domain.model.BoxSounds
import com.valdetia.soundcontroller.domain.model.SoundConfig
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.logging2.DefaultPlugins
import app.logging2.Logger
import app.logging2.withTag
import sound.SoundPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaPlayerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val callDetector: AudioModeMonitor,
) : SoundPlayer {
    /**
     * Players are reused across calls and are only reset, never released, when a sound stops.
     */
    private val players: ConcurrentHashMap<SoundEffect, MediaPlayer> = ConcurrentHashMap()
    /**
     * Music-stream level from before the first sound took over; null means there is nothing to
     * restore.
     */
    private var originalVolume: Int? = null
    private val logger: Logger = DefaultPlugins.instance.withTag("MediaPlayerImpl")
    private val vibrator: Vibrator? by lazy { context.getVibrator() }
    private val scope = CoroutineScope(Job())
    private var restoreJob: Job? = null

    @Synchronized
    override fun playSound(
        soundItem: BoxSounds,
        systemConfig: SoundConfig,
        vibrate: Boolean,
        loop: Boolean,
        onFinished: () -> Unit,
    ) {
        // During a call only the vibration is given, so no sound plays over the conversation.
        if (callDetector.isPhoneInUse()) {
            vibrateIfNeeded(vibrate, systemConfig)
            return
        }
        vibrateIfNeeded(vibrate, systemConfig)
        // This return also skips the volume rebalance at the end.
        if (systemConfig.volumeLevel in 0.0..0.05) return // Early exit for muted volume

        val soundEffect = soundItem.toSoundEffect()
        val player = players[soundEffect] ?: createPlayer().also { players[soundEffect] = it }
        // Don't interrupt if already playing
        if (!player.isPlaying) {
            try {
                // Reset puts a reused player back in the idle state, which setDataSource needs.
                player.reset()
                prepareDataSource(player, soundEffect)
                player.prepare()
                player.isLooping = if (loop) false else soundEffect.looping
                // Cancelling here stops a pending restore from stop() putting the old level back
                // over the volume set next.
                restoreJob?.cancel()
                applyVolume(systemConfig.volumeLevel)
                player.start()
                // A non-looping effect is reset through stopSound when it ends, which also
                // rebalances the others.
                player.setOnCompletionListener {
                    if (soundEffect.looping) {
                        adjustVolumes()
                    } else {
                        stopSound(soundItem)
                    }
                    onFinished()
                }
            } catch (e: IllegalArgumentException) {
                logError(e)
            } catch (e: IllegalStateException) {
                logError(e)
            } catch (e: FileNotFoundException) {
                logError(e)
            } catch (e: IOException) {
                logError(e)
            }
        }

        // Always adjust volumes after trying to play a sound, even if playback fails
        adjustVolumes()
    }

    private fun createPlayer(): MediaPlayer {
        return MediaPlayer().apply {
            // Tying the player to the music stream is what lets the STREAM_MUSIC level set in
            // applyVolume affect it.
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
        }
    }

    /**
     * Builds an android.resource URI from the resource's package, type and entry names.
     */
    private fun SoundEffect.getResourceUri(): Uri {
        val r: Resources = context.resources
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(r.getResourcePackageName(soundResId))
            .appendPath(r.getResourceTypeName(soundResId))
            .appendPath(r.getResourceEntryName(soundResId))
            .build()
    }

    private fun adjustVolumes() {
        // Only check playing players and restore volume if all stopped
        val playing = players.filter {
            // A player in an error or released state can throw from isPlaying; it is then counted
            // as not playing.
            @Suppress("TooGenericExceptionCaught")
            try {
                it.value.isPlaying
            } catch (e: IllegalStateException) {
                logError(e)
                false
            }
        }
        if (playing.isEmpty()) {
            restoreVolume()
        } else {
            // The loudest playing effect gets full player volume and the rest are scaled to it:
            // volumes 0.4 and 0.8 become 0.5 and 1.0.
            val maxVol = playing.maxOfOrNull { it.key.volume } ?: 1f
            playing.forEach { (config, player) ->
                val scaled = config.volume / maxVol
                player.setVolume(scaled, scaled)
            }
        }
    }

    private fun prepareDataSource(player: MediaPlayer, soundEffect: SoundEffect) {
        player.setDataSource(context, soundEffect.getResourceUri())
    }

    private fun logError(e: Throwable) {
        logger.error(throwable = e, message = "Error in playing media")
    }

    private fun restoreVolume() {
        originalVolume?.let {
            // Failures from the AudioManager are swallowed, and the saved level is cleared even
            // when nothing was restored.
            context.getAudioManager()?.runCatching {
                setStreamVolume(AudioManager.STREAM_MUSIC, it, 0)
            }
        }
        originalVolume = null
    }

    private fun applyVolume(volumeLevel: Float) {
        context.getAudioManager()?.runCatching {
            // Only the first level seen is saved, so a second sound does not record a level this
            // class already changed.
            if (originalVolume == null) {
                originalVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
            }
            val maxVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // The fraction is truncated to a step: 0.5 with a maximum of 15 gives step 7.
            val scaled = (volumeLevel * maxVolume).toInt()
            setStreamVolume(AudioManager.STREAM_MUSIC, scaled, 0)
        }
    }

    private fun vibrateIfNeeded(vibrate: Boolean, systemConfig: SoundConfig) {
        // Vibration needs both the caller's flag and the config's flag.
        if (!vibrate || !systemConfig.shouldVibrate) return
        vibrator?.vibratePattern(0, 0L, 1000L, 1000L)
    }

    private fun stopVibration() {
        vibrator?.cancel()
    }

    @Synchronized
    override fun stop() {
        players.forEach { (_, player) ->
            try {
                if (player.isPlaying) player.pause()
                player.reset()
            } catch (e: Exception) {
                // Ignore failures while stopping
            }
        }
        // The original volume comes back 500 ms after stopping, unless a new sound starts first.
        restoreJob = scope.launch {
            @Suppress("MagicNumber")
            delay(500L)
            // Takes the same lock as the synchronized methods, and isActive is checked inside it,
            // so a playSound that cancelled this job first cannot have its volume overwritten.
            synchronized(this@MediaPlayerImpl) {
                if (isActive) restoreVolume()
            }
        }
        stopVibration()
    }

    @Synchronized
    override fun stopSound(targetSound: BoxSounds) {
        val soundEffect = targetSound.toSoundEffect()
        players[soundEffect]?.run {
            try {
                if (isPlaying) pause()
                reset()
            } catch (e: Exception) {
                // Ignore failures while stopping
            }
        }
        // Stopping one sound rescales the remaining players, or restores the system level if none
        // still play.
        adjustVolumes()
    }

    companion object
}

package com.dorridex.bikerapp.common.media

import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import androidx.annotation.FloatRange
import androidx.annotation.RawRes
import com.valdetia.soundcontroller.data.getAudioManager
import com.valdetia.soundcontroller.data.getVibrator
import com.valdetia.soundcontroller.data.vibratePattern
import com.valdetia.bikerapp.R

/**
 * Each sound has a priority in 0..1 that sets its loudness relative to other sounds playing at the
 * same time. Looping sounds play until they are stopped.
 */
enum class BoxSounds(
    val id: String,
    @RawRes val resId: Int,
    @FloatRange(from = 0.0, to = 1.0) val priority: Float = 0.2f,
    val loop: Boolean = false
) {
    OFFER1("OFFER1", R.raw.offer1, loop = true),
    OFFER2("OFFER2", R.raw.offer2, loop = true),
    NEW_OFFER_ARRIVED("NEW_OFFER_ARRIVED", R.raw.new_offer_arrived, priority = 1f),
    ORDER_UPDATE("ORDER_UPDATE", R.raw.order_update),
    ORDER_CANCEL("ORDER_CANCEL", R.raw.order_cancel);

    companion object {
        private var userStreamVolume: Int? = null
        private var defaultSound: String? = null
        /**
         * Falls back to the name "OFFER1" when no sound id has been given yet.
         */
        private val offerSound get() = defaultSound ?: OFFER1.toString()

        /**
         * returns default sound to play offer sound
         */
        @JvmStatic
        val offer: BoxSounds
            get() {
                // valueOf throws on an unknown name, so an unrecognised id also ends up as OFFER1.
                return try {
                    valueOf(offerSound)
                } catch (e: IllegalArgumentException) {
                    null
                } ?: OFFER1
            }

        private fun applyVolume(context: Context, volume: Float) {
            setVolume(volume, context)
        }

        /**
         * called after a sound is started, stopped or finished playing.
         * this will recalculate each playing sounds volume according to their priorities.
         */
        internal fun handlePriorities(context: Context) {
            // filter all sounds which are playing
            val playingSounds = values().filter { it.isPlaying }
            // if there is no more sounds which are playing then this means we are done for now
            if (playingSounds.isEmpty()) {
                // Nothing is playing any more, so the stream volume saved by setVolume is put
                // back.
                restoreStreamVolume(context)
            } else {
                // there is some sounds which are playing
                // so we need to find max priority between them
                val maxPriority = (playingSounds.map { it.priority }.maxOrNull() ?: 1f)
                // swipe all playing sounds and calculate their volume based on their priority
                // this will make playing sounds volume relativly lower or louder !
                playingSounds.forEach {
                    // Example: OFFER1 (0.2) playing with NEW_OFFER_ARRIVED (1.0) gives 0.2 and
                    // 1.0. OFFER1 playing alone gives 0.2 / 0.2 = 1.0, which is full volume.
                    val ratioPriority = (it.priority / maxPriority)
                    it.player?.setVolume(ratioPriority, ratioPriority)
                }
            }
        }


        /**
         * @param offerSound id of the sound to play; if it is null or unknown then [default sound][OFFER1] is played
         *
         * @see valueOf
         */
        @JvmStatic
        fun playOfferSoundAndVibrate(
            context: Context,
            vibrate: Boolean,
            volume: Float,
            offerSound: String?
        ) {
            // Kept so that later calls to offer, such as stopOfferSoundAndVibrator, resolve to
            // this same sound.
            defaultSound = offerSound
            offer.play(context, volume)
            if (vibrate)
                context.getVibrator()?.run { vibratePattern(0, 0L, 1000L, 1000L) }
        }

        /**
         * change music stream volume
         */
        @JvmStatic
        fun setVolume(value: Float, context: Context) {
            context.getAudioManager()?.run {
                kotlin.runCatching {
                    // The user's volume is only saved once, so later calls can't replace it with a
                    // volume this app set.
                    if (userStreamVolume == null)
                        userStreamVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
                    // Example: value 0.5 with a maximum of 15 sets 7, because toInt drops the .5.
                    setStreamVolume(
                        AudioManager.STREAM_MUSIC, (value * getStreamMaxVolume(AudioManager.STREAM_MUSIC)).toInt(), 0
                    )
                }
            }
        }


        /**
         * stop all sounds
         */
        @JvmStatic
        fun stopAllSounds(context: Context) {
            val sounds = values()
            sounds.stop(context)
        }


        /**
         * stop offer sound and vibrator
         */
        @JvmStatic
        fun stopOfferSoundAndVibrator(context: Context) {
            // offer is resolved from the last id passed to playOfferSoundAndVibrate.
            offer.stop(context)
            context.getVibrator()?.cancel()
        }

        @JvmStatic
        fun stopSoundSettingFragmentSounds(context: Context) {
            val sounds = arrayOf(OFFER1, OFFER2)
            sounds.stop(context)
        }


        private fun restoreStreamVolume(context: Context) {
            userStreamVolume?.let {
                try {
                    context.getAudioManager()?.run {
                        kotlin.runCatching { setStreamVolume(AudioManager.STREAM_MUSIC, it, 0) }
                    }

                } catch (e: Exception) {
                    //nothing to do here
                }
            }
            // Cleared so the next setVolume saves the user's current volume again.
            userStreamVolume = null
        }

    }

    var player: MediaPlayer? = null

    fun play(context: Context, volume: Float) {
        // A sound that is already playing keeps its player and is not restarted.
        if (isPlaying)
            return
        player?.runCatching { release() }
        val mp = MediaPlayer()

        try {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
            mp.setAudioAttributes(audioAttributes)
            mp.setDataSource(
                context,
                Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(context.resources.getResourcePackageName(resId))
                    .appendPath(context.resources.getResourceTypeName(resId))
                    .appendPath(context.resources.getResourceEntryName(resId)).build()
            )
            mp.prepare()
            mp.isLooping = loop
            // This changes the whole music stream volume, not the player's own volume.
            applyVolume(context, volume)
            mp.start()
            // When a non-looping sound ends, the volumes of the remaining sounds are recalculated.
            mp.setOnCompletionListener { handlePriorities(context) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        player = mp
        // The volumes are recalculated now that this sound is in the playing set.
        handlePriorities(context)
    }

    fun stop(context: Context) {
        player?.run {
            // runCatching lets handlePriorities still run if stop or release throws, and release
            // still runs if stop throws.
            runCatching { stop() }
            runCatching { release() }
        }
        handlePriorities(context)
    }

    /**
     * player is not cleared after release. Calling isPlaying on a released player throws, which
     * counts as not playing here.
     */
    val isPlaying: Boolean get() = player?.let { kotlin.runCatching { it.isPlaying }.getOrDefault(false) } ?: false

}

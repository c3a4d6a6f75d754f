/*
 * Plays a fixed set of raw-resource sounds through MediaPlayer, keeping one player per enum
 * constant in a mutable field. Both play and stop end by calling handlePriorities, and so does the
 * completion listener when a sound finishes. handlePriorities scales each playing sound's volume
 * relative to the highest priority among them. Before the first volume change, the user's music
 * stream volume is saved so it can be restored once nothing is playing. Companion helpers pick the
 * offer tone from preferences and start or stop it together with vibration.
 */
package com.valdetia.biker.media

import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import androidx.annotation.FloatRange
import com.valdetia.biker.R
import com.valdetia.biker.dependencyInjection.base.Injectable

enum class BoxSounds(
    val id: String,
    val resIdResolver: () -> Int,
    @FloatRange(from = 0.0, to = 1.0)
    val priority: Float = 0.2f,
    val loop: Boolean = false,
) {
    Offer1("offer1", { R.raw.offer1 }, loop = true),
    Offer2("offer2", { R.raw.offer2 }, loop = true),
    /**
     * A priority of 1.0 keeps this sound at full player volume, while lower-priority sounds
     * playing alongside it are scaled down.
     */
    NewOfferArrived("newOfferArrived", { R.raw.new_offer_arrived }, 1.0f),
    UpdateOrder("updateOrder", { R.raw.order_cancel }),
    CancelOrder("cancelOrder", { R.raw.order_cancel });

    val resId: Int
        get() = resIdResolver()

    /**
     * This is set by play even when preparing the player failed.
     */
    var player: MediaPlayer? = null

    val isPlaying: Boolean
        get() {
            val p = player
            return try {
                // isPlaying throws on a released player, so any exception counts as not playing.
                p?.isPlaying == true
            } catch (e: Exception) {
                false
            }
        }

    fun play() {
        // A call to play on a sound that is already playing does nothing, so a looping tone is not
        // restarted.
        if (isPlaying) return
        player?.run { runCatching { release() } }
        val app = Injectable().app
        val p = MediaPlayer()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                p.setAudioAttributes(
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
                )
            } else {
                @Suppress("DEPRECATION")
                p.setAudioStreamType(AudioManager.STREAM_MUSIC)
            }
            // The data source is an android.resource URI built from the resource's package, type
            // and entry names.
            p.setDataSource(
                app, Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(app.resources.getResourcePackageName(resId))
                    .appendPath(app.resources.getResourceTypeName(resId))
                    .appendPath(app.resources.getResourceEntryName(resId)).build()
            )
            p.prepare()
            p.isLooping = loop
            // This sets the system music stream volume from the stored preference, not the
            // player's own volume.
            applyStoredVolume()
            p.start()
            p.setOnCompletionListener(CompletionListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The player is assigned after the try, so handlePriorities can see it. If setup failed,
        // the player is not playing and handlePriorities skips it.
        player = p
        handlePriorities()
    }

    fun stop() {
        // runCatching because stop on an unprepared or released player throws; release still runs.
        // The released player stays referenced.
        player?.run { runCatching { stop() }; runCatching { release() } }
        handlePriorities()
    }

    private object CompletionListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
            handlePriorities()
        }
    }

    companion object {

        /**
         * Null means no user volume is saved. setVolume fills it only on its first change, and
         * restoreUserStreamVolume writes it back and clears it.
         */
        private var userStreamVolume: Int? = null

        private fun applyStoredVolume() {
            val prefs = Injectable().prefs
            setVolume(prefs.soundVolume)
        }

        private fun restoreUserStreamVolume() {
            userStreamVolume?.let {
                try {
                    val am: AudioManager? = Injectable().app.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                    val streamVolume = it
                    am?.run { runCatching { setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0) } }
                } catch (e: Exception) {

                }
            }
            userStreamVolume = null
        }

        internal fun handlePriorities() {
            val playing = values().filter { it.isPlaying }
            if (playing.isEmpty()) {
                restoreUserStreamVolume()
                return
            }
            // With Offer1 at 0.2 and NewOfferArrived at 1.0 both playing, top is 1.0, so Offer1
            // plays at 0.2 and NewOfferArrived at 1.0. Offer1 playing alone would get 0.2 / 0.2 =
            // 1.0.
            val top = playing.map { it.priority }.maxOrNull() ?: 1f
            playing.forEach {
                val vol = it.priority / top
                it.player?.setVolume(vol, vol)
            }
        }

        @JvmStatic
        val offer: BoxSounds
            get() {
                val prefs = Injectable().prefs
                // Falls back to Offer1 when no tone id is stored or the stored id matches no
                // constant.
                return prefs.defaultOfferingToneId?.let { id ->
                    values().find { it.id == id }
                } ?: Offer1
            }

        @JvmStatic
        fun playOfferSoundAndVibrate() {
            val injectable = Injectable()
            val prefs = injectable.prefs

            offer.play()

            if (prefs.isOfferVibrationEnabled) {
                injectable.vibrateRepeat(0, 0, 1000, 1000)
            }
        }

        @JvmStatic
        fun stopOfferSoundAndVibrator() {
            val injectable = Injectable()

            offer.stop()
            injectable.vibrator.cancel()
        }

        @JvmStatic
        fun stopAllSounds() {
            values().stop()
        }

        @JvmStatic
        fun stopSoundSettingFragmentSounds() {
            arrayOf(Offer1, Offer2).stop()
        }

        @JvmStatic
        fun setVolume(volume: Float) {
            val am: AudioManager? = Injectable().app.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            am?.run {
                runCatching {
                    if (userStreamVolume == null)
                        userStreamVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
                    // For a volume of 0.5 and a stream maximum of 15, the index is 7 after
                    // truncation.
                    setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        (volume * getStreamMaxVolume(AudioManager.STREAM_MUSIC)).toInt(),
                        0
                    )
                }
            }
        }
    }
}

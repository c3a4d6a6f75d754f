/*
 * Settings screen for offer sound volume, which of two offer sounds to use, offer vibration, and
 * previewing each sound. Each control is loaded from viewModel.preferences() and writes back to it
 * from its listener. Each preview button's play state lives in the ImageView tag. setPlaying stops
 * any sound, optionally plays the button's sound, then animates the icon. The animation callbacks
 * reset the other button to paused and swap in the reverse drawable.
 */
package com.valdetia.bikerapp.presentation.setting

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.onProgressChanged
import com.valdetia.bikerapp.common.media.BoxSounds
import com.valdetia.bikerapp.common.view.RecursiveRadioGroup
import com.valdetia.bikerapp.databinding.FragmentSoundAndVibrationSettingsBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment

class SoundAndVibrationSettingsFragment :
    BikerBaseFragment<FragmentSoundAndVibrationSettingsBinding, SoundAndVibrationSettingsViewModel>() {

    companion object {
        private const val TAG_PLAYING = "playing"
        private const val TAG_PAUSED = "paused"

        /**
         * A null or non-String tag counts as paused, so a fresh button starts in the paused state.
         */
        private fun ImageView.isPlaying(): Boolean = (tag as? String) == TAG_PLAYING

        /**
         * Any ImageView other than order1PlayPauseView maps to OFFER2.
         */
        private fun ImageView.soundFor(): BoxSounds =
            if (id == R.id.order1PlayPauseView) BoxSounds.OFFER1 else BoxSounds.OFFER2
    }

    override fun layout(): Int = R.layout.fragment_sound_and_vibration_settings

    override val viewModel: SoundAndVibrationSettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.settingsToolbar.setNavigationOnClickListener {
            router.navigateUp()
        }

        binding.setDefaultSound(BoxSounds.defaultSound())

        // Volume is stored as a float and scaled by 100 for the seekbar, so 0.75 shows as 75; the
        // listener divides back.
        binding.seekbarVolume.setProgress((viewModel.preferences().soundVolume() * 100).toInt())
        binding.seekbarVolume.onProgressChanged { _, progress, _ ->
            val v = progress / 100f
            viewModel.preferences().setSoundVolume(v)
            // Applied to BoxSounds as well as saved, so a preview that is already playing picks up
            // the new volume.
            BoxSounds.setVolume(v)
        }

        binding.radiogroupSound.setOnCheckedChangeListener(object : RecursiveRadioGroup.CheckedChangeListener {
            override fun onCheckedChanged(buttonView: RecursiveRadioGroup?, checkedId: Int) {
                // Any other id leaves the saved offer sound unchanged.
                when (checkedId) {
                    R.id.radio_sound_order1 -> viewModel.preferences().setOfferSound(BoxSounds.OFFER1.name)
                    R.id.radio_sound_order2 -> viewModel.preferences().setOfferSound(BoxSounds.OFFER2.name)
                }
            }
        })

        // Set before the listener is attached, so loading the saved value does not trigger a
        // write.
        binding.switchOfferingVibration.isChecked = viewModel.preferences().isOfferVibrationEnabled()
        binding.switchOfferingVibration.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.preferences().setOfferVibrationEnabled(isChecked)
        }
    }

    fun toggleVibration() {
        // Goes through the switch so its change listener saves the new value.
        binding.switchOfferingVibration.isChecked = !binding.switchOfferingVibration.isChecked
    }

    fun onPlayPauseClick(v: View) {
        if (v is ImageView) {
            val shouldPlay = !v.isPlaying()
            v.setPlaying(shouldPlay)
        }
    }

    override fun onPause() {
        super.onPause()
        if (viewModel.state() == 0) {
            binding.order1PlayPauseView.setPlaying(false)
            binding.order2PlayPauseView.setPlaying(false)
        }
    }

    private fun ImageView.setPlaying(shouldPlay: Boolean) {
        // Stopping first means at most one preview sound plays, even when switching buttons.
        BoxSounds.stopPlaying()
        if (shouldPlay) {
            soundFor().play()
        }
        updatePlayIcon(shouldPlay)
    }

    private fun ImageView.updatePlayIcon(playing: Boolean) {
        tag = if (playing) TAG_PLAYING else TAG_PAUSED

        // Without an animated drawable only the tag changes.
        val animated = drawable as? AnimatedVectorDrawableCompat ?: return
        // Clears earlier callbacks so repeated taps do not stack callbacks.
        animated.clearAnimationCallbacks()
        val callback = object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationStart(drawable: Drawable?) {
                // Starting one preview switches the other button's icon back to paused
                if (playing) {
                    // The nested call passes false, so its own onAnimationStart does nothing and
                    // the reset does not cascade.
                    if (id == R.id.order1PlayPauseView && binding.order2PlayPauseView.isPlaying()) {
                        binding.order2PlayPauseView.updatePlayIcon(false)
                        return
                    }

                    if (id == R.id.order2PlayPauseView && binding.order1PlayPauseView.isPlaying()) {
                        binding.order1PlayPauseView.updatePlayIcon(false)
                    }
                }
            }

            override fun onAnimationEnd(drawable: Drawable?) {
                // If the fragment is detached, the drawable swap is skipped.
                val act = activity ?: return
                // Loads the opposite transition for the icon's new state, so the next tap animates
                // back, for example play-to-pause after pausing.
                setImageDrawable(
                    if (playing)
                        AnimatedVectorDrawableCompat.create(act, R.drawable.avd_pause_to_play_small)
                    else
                        AnimatedVectorDrawableCompat.create(act, R.drawable.avd_play_to_pause_small)
                )
            }
        }
        animated.registerAnimationCallback(callback)
        animated.start()
    }
}

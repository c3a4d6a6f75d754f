/*
 * Shows sound and vibration settings and writes each change straight to `viewModel.prefs`: a
 * seekbar sets the volume, a radio group picks the offer tone and a switch turns vibration on or
 * off. Two image views play or pause a preview of `OFFER1` and `OFFER2`. `setPlayPauseState` stops
 * any preview sound, plays the matching sound when asked, then animates the icon. Whether a view
 * is playing is kept only in its tag. The icon animation callback swaps in the reverse drawable
 * when it ends, and it resets the other view's icon when a play animation starts.
 */
package com.dorridex.bikerapp.presentation.setting

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.dorridex.bikerapp.common.extensions.setOnProgressChangeListener
import com.dorridex.bikerapp.common.media.BoxSounds
import com.dorridex.bikerapp.databinding.FragmentSoundAndVibrationSettingsBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SoundAndVibrationSettingsFragment :
    com.dorridex.bikerapp.presentation.setting.Hilt_SoundAndVibrationSettingsFragment<FragmentSoundAndVibrationSettingsBinding, SettingsViewModel>() {

    override val viewModel: SettingsViewModel by viewModels()

    override fun layout(): Int {
        return R.layout.fragment_sound_and_vibration_settings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settingsToolbar.setNavigationOnClickListener { onNavigateUpClick(it) }
        binding.defaultSound = BoxSounds.offer
        // Volume is stored as a fraction and shown as a percentage, so 0.45 becomes progress 45.
        // The listener below divides by 100 again. Progress is set before that listener is
        // registered, so loading the value does not write it back.
        binding.seekbarVolume.progress = (viewModel.prefs.soundVolume * 100).toInt()
        binding.seekbarVolume.setOnProgressChangeListener { _, i, _ ->
            val volume = i / 100f
            viewModel.prefs.soundVolume = volume
            context?.let { BoxSounds.setVolume(volume, it) }
        }
        binding.radiogroupSound.setOnCheckedChangeListener { _, i -> onSoundSelected(i) }
        // The switch is set before its listener is attached, so the initial state does not write
        // back to prefs.
        binding.switchOfferingVibration.isChecked = viewModel.prefs.isOfferVibrationEnabled
        binding.switchOfferingVibration.setOnCheckedChangeListener { _, bool -> onVibrationToggled(bool) }
    }

    private fun onNavigateUpClick(view: View?) {
        router.navigateUp()
    }

    private fun onSoundSelected(checkedId: Int) {
        when (checkedId) {
            // The enum name is stored; any other checked id leaves the preference unchanged.
            R.id.radio_sound_order1 -> viewModel.prefs.defaultOfferToneName = BoxSounds.OFFER1.name
            R.id.radio_sound_order2 -> viewModel.prefs.defaultOfferToneName = BoxSounds.OFFER2.name
        }
    }

    private fun onVibrationToggled(isChecked: Boolean) {
        viewModel.prefs.isOfferVibrationEnabled = isChecked
    }

    /**
     * Flipping the switch fires the listener above, which saves the new value.
     */
    fun onOfferingVibrationChanged() {
        binding.switchOfferingVibration.isChecked = !binding.switchOfferingVibration.isChecked
    }

    override fun onPause() {
        super.onPause()
        // Previews are stopped and reset to paused only when `getOffersCount()` returns zero.
        if (viewModel.getOffersCount() == 0) {
            setPlayPauseState(binding.order1PlayPauseView, false)
            setPlayPauseState(binding.order2PlayPauseView, false)
        }
    }

    private fun setPlayPauseState(viewClicked: ImageView, shouldPlay: Boolean) {
        // The stop call runs for both states, so a pause request does nothing more than stop and
        // reset the icon.
        viewClicked.context?.let { BoxSounds.stopSoundSettingFragmentSounds(it) }

        if (shouldPlay) {
            soundForView(viewClicked).play(viewClicked.context, viewModel.prefs.soundVolume)
        }

        animatePlayPauseIcon(viewClicked, shouldPlay)
    }

    private fun soundForView(viewClicked: ImageView): BoxSounds {
        // Any view other than `order1PlayPauseView` maps to `OFFER2`.
        return if (viewClicked.id == R.id.order1PlayPauseView) BoxSounds.OFFER1 else BoxSounds.OFFER2
    }

    private fun animatePlayPauseIcon(viewClicked: ImageView, isPlaying: Boolean) {
        // The tag is set before the animation starts, so the other view's callback reads the new
        // state.
        viewClicked.tag = if (isPlaying) "playing" else "paused"
        val d: Drawable? = viewClicked.drawable
        if (d is AnimatedVectorDrawableCompat) {
            val avd: AnimatedVectorDrawableCompat = d
            // Old callbacks are removed so a previous toggle's callback cannot swap in the wrong
            // drawable. A view whose drawable is not animated only gets its tag updated.
            avd.clearAnimationCallbacks()
            avd.registerAnimationCallback(PlayPauseAnimationCallback(isPlaying, viewClicked))
            avd.start()
        }
    }

    private fun isPlayingView(viewClicked: ImageView): Boolean {
        return viewClicked.tag == "playing"
    }

    fun onPlayPauseViewClick(view: View) {
        if (view !is ImageView) {
            return
        }
        // A view with no tag counts as paused, so the first click plays.
        setPlayPauseState(view, !isPlayingView(view))
    }

    private inner class PlayPauseAnimationCallback(
        private val isPlaying: Boolean,
        private val viewClicked: ImageView
    ) :
        Animatable2Compat.AnimationCallback() {

        /**
         * Loads the opposite transition for the next click: after a play animation it loads
         * pause-to-play. It does nothing if the fragment has no activity.
         */
        override fun onAnimationEnd(drawable: Drawable) {
            val activity = activity ?: return
            viewClicked.setImageDrawable(
                if (isPlaying)
                    AnimatedVectorDrawableCompat.create(activity, R.drawable.avd_pause_to_play_small)
                else
                    AnimatedVectorDrawableCompat.create(activity, R.drawable.avd_play_to_pause_small)
            )
        }

        // When one view starts playing, the other view's icon is switched back to paused
        override fun onAnimationStart(drawable: Drawable) {
            if (!isPlaying) {
                return
            }
            if (viewClicked.id == R.id.order1PlayPauseView) {
                val otherView = binding.order2PlayPauseView
                if (isPlayingView(otherView)) {
                    // This only resets the other view's icon and tag; its sound was already
                    // stopped in `setPlayPauseState`.
                    animatePlayPauseIcon(otherView, false)
                    return
                }
            }
            if (viewClicked.id == R.id.order2PlayPauseView) {
                val otherView = binding.order1PlayPauseView
                if (isPlayingView(otherView)) {
                    animatePlayPauseIcon(otherView, false)
                    return
                }
            }
        }
    }

    companion object
}

/*
 * Runs the offer alert sound settings screen. A seekbar sets the volume, kept in preferences as 0
 * to 1 and applied to BoxSounds. A radio group stores the default offer tone, and a switch stores
 * offer vibration. Two play/pause image views preview Offer1 and Offer2, and each keeps its state
 * as the String "playing" or "paused" in its view tag. Starting one preview stops any sound and
 * animates the other button back to paused. Previews are stopped on pause and on view model
 * detach, but only when OfferRepository reports zero offers.
 */
package com.valdetia.biker.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdetia.biker.R;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.biker.databinding.FragmentSoundAndVibrationSettingsBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.media.BoxSounds;
import com.valdetia.biker.repository.OfferRepository;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class SoundAndVibrationSettingFragment extends BaseFragment<FragmentSoundAndVibrationSettingsBinding,
        SoundAndVibrationSettingFragment.ViewModel> {


    /**
     * Holds the preview logic and reaches the layout through this.view.binding, so the fragment's
     * binding must already be inflated when these handlers run.
     */
    public static class  ViewModel extends BaseViewModel<SoundAndVibrationSettingFragment> {

        public ViewModel(SoundAndVibrationSettingFragment view) {
            super(view, true);
        }

         /**
          * Only flips the switch; the checked listener attached in onViewCreated then writes the
          * new value to preferences.
          */
         public void onOfferingVibrationChanged(View view) {

             boolean isChecked = this.view.binding.switchOfferingVibration.isChecked();
             this.view.binding.switchOfferingVibration.setChecked(!isChecked);

         }

        /**
         * With one or more offers in OfferRepository, sounds are left playing when the view model
         * detaches.
         */
        @Override
        public void detach() {
            super.detach();
            if (OfferRepository.getInstance().offersSize()==0){
                stopSounds();
            }
        }

        /**
         * Clicks from views that are not ImageViews are ignored, because the play state lives in
         * the ImageView tag and drawable.
         */
        public void onPlayPauseViewClick(View view){
            if (view instanceof ImageView){
                togglePlayback((ImageView) view);
            }
        }
        /**
         * toggles state
         */
        private void togglePlayback(ImageView view){
            // Reads the current tag state and asks for the opposite one; an untagged view reads as
            // paused, so the first tap starts playback.
            boolean playing = isPlaying(view);
            setPlayState(view,!playing);
        }



        /**
         * Stops whatever preview is running before the new tone plays, so switching buttons never
         * layers two previews.
         */
        private void playTone(BoxSounds tone){
            stopSounds();
            tone.play();
        }

        /**
         * Chooses the tone from the view id, then updates the tag and icon; onPause also calls
         * this with false to stop and reset both buttons.
         */
        private void setPlayState(ImageView v,boolean playing){

            if (playing){
                playTone(getOfferForView(v));
            }else{
                stopSounds();
            }

            updatePlayPauseIcon(v,playing);
        }

        private void stopSounds(){
            BoxSounds.stopSoundSettingFragmentSounds();
        }

        /**
         * Has a side effect: a missing or non-String tag is overwritten with "paused" before
         * comparing, so later reads see a normalised value.
         */
        private boolean isPlaying(ImageView v){
            if (v.getTag()==null || !(v.getTag() instanceof String)){
                v.setTag("paused");
            }
            return "playing".equals((String)v.getTag());
        }

        /**
         * Any id other than order1PlayPauseView maps to Offer2, including order2PlayPauseView.
         */
        private BoxSounds getOfferForView(View v){
            if (v.getId()==R.id.order1PlayPauseView)
                return BoxSounds.Offer1;
            else
                return BoxSounds.Offer2;
        }
        /**
         * sets the state
         */
        private void updatePlayPauseIcon(final ImageView v, final boolean playing){
            // The tag is written before any animation, so isPlaying reflects the new state at
            // once, even when the drawable is not animated.
            v.setTag(playing?"playing":"paused");
            // If the drawable is not an AnimatedVectorDrawableCompat, only the tag changes and the
            // icon stays as it is.
            if (v.getDrawable() instanceof AnimatedVectorDrawableCompat){
                AnimatedVectorDrawableCompat avd = (AnimatedVectorDrawableCompat) v.getDrawable();
                // Removes callbacks from earlier toggles, so a stale callback holding the old
                // playing value cannot fire on this animation.
                avd.clearAnimationCallbacks();
                avd.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        super.onAnimationEnd(drawable);
                        // After the animation ends, a fresh drawable with the reverse transition
                        // is set, so the next start() animates back the other way.
                        if (playing)
                            v.setImageDrawable(AnimatedVectorDrawableCompat.create(v.getContext(),R.drawable.avd_pause_to_play_small));
                        else
                            v.setImageDrawable(AnimatedVectorDrawableCompat.create(v.getContext(),R.drawable.avd_play_to_pause_small));
                    }

                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        super.onAnimationStart(drawable);
                        // Only when starting playback, the other button is reset through
                        // updatePlayPauseIcon rather than setPlayState, so no second stop call is
                        // made. Example: order2 is playing and order1 is tapped; playTone stops
                        // Offer2 and plays Offer1, order1 is tagged "playing", and this callback
                        // animates order2 to paused.
                        if (playing){
                            switch (v.getId()){
                                case R.id.order1PlayPauseView:
                                    if (isPlaying(ViewModel.this.view.binding.order2PlayPauseView)){
                                        updatePlayPauseIcon(ViewModel.this.view.binding.order2PlayPauseView,false);
                                    }
                                    break;
                                case R.id.order2PlayPauseView:
                                    if (isPlaying(ViewModel.this.view.binding.order1PlayPauseView)){
                                        updatePlayPauseIcon(ViewModel.this.view.binding.order1PlayPauseView,false);
                                    }
                            }
                        }
                    }
                });
                // Starting the animation is what triggers onAnimationStart above, which resets the
                // other button.
                avd.start();
            }

        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_sound_and_vibration_settings);
        binding.settingsToolbar.setNavigationOnClickListener((view) -> Navigation.findNavController(binding.getRoot()).navigateUp());
        // Binds the currently selected offer tone so the layout can reflect the chosen default.
        binding.setDefaultSound(BoxSounds.getOffer());
        binding.setVm(viewModel);
        return binding.getRoot();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppPreferences prefs = new Injectable().prefs;

        float volume = prefs.getSoundVolume();
        // An out-of-range stored volume is reset to 1 and written back. Example: a stored 1.5
        // becomes 1.0 and shows as progress 100.
        if (volume<0 || volume>1){
            volume = 1.f;
            prefs.setSoundVolume(volume);
        }

        // Scales 0 to 1 onto 0 to 100, and the cast truncates: 0.555 gives 55. The listener is
        // attached only afterwards, so this initial set does not write preferences.
        binding.seekbarVolume.setProgress((int)(volume*100));
        binding.seekbarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and programmatic changes alike, since fromUser is not
                // checked. Example: progress 40 gives 0.4, which is saved and applied to
                // BoxSounds.
                float volume1 = 1.f*progress/100f;
                prefs.setSoundVolume(volume1);
                BoxSounds.setVolume(volume1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Saves the chosen tone's id and records the tone's display string as the "offering_sound"
        // analytics user property; other ids change nothing.
        binding.radiogroupSound.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_sound_order1) {
                String offerId = BoxSounds.Offer1.getId();
                Injectable injectable = new Injectable();
                injectable.prefs.setDefaultOfferingToneId(offerId);
                FirebaseAnalytics.getInstance(group.getContext()).setUserProperty("offering_sound", getString(R.string.sound_order1));
            } else if (checkedId == R.id.radio_sound_order2) {
                String offerId = BoxSounds.Offer2.getId();
                Injectable injectable = new Injectable();
                injectable.prefs.setDefaultOfferingToneId(offerId);
                FirebaseAnalytics.getInstance(group.getContext()).setUserProperty("offering_sound", getString(R.string.sound_order2));
            }
        });

        boolean isOfferingVibrationEnabled = prefs.isOfferVibrationEnabled();
        // The switch is set before its listener is attached, so loading the saved value does not
        // write it back.
        binding.switchOfferingVibration.setChecked(isOfferingVibrationEnabled);
        binding.switchOfferingVibration.setOnCheckedChangeListener((checkBox,checked)->prefs.setOfferVibrationEnabled(checked));
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    /**
     * Only when there are no offers are both buttons forced to paused, which stops the preview and
     * reverses any playing icon.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (OfferRepository.getInstance().offersSize()==0){
            viewModel.setPlayState(binding.order1PlayPauseView,false);
            viewModel.setPlayState(binding.order2PlayPauseView,false);
        }
    }
}

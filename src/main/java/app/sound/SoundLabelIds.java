/*
 * Holds the int resource ids used for the sound and vibration setting labels.
 */
package app.sound;

import com.valdetia.biker.R;

/**
 * String resource ids of the sound settings, taken from the app's R.
 */
public abstract class SoundLabelIds {
    /**
     * Each id is copied from R when this class is first initialized. The fields are not final, so
     * code elsewhere can reassign them.
     */
    public static int label_count_down = R.string.label_count_down;
    public static int label_device_vibration = R.string.label_device_vibration;
    public static int label_new_offer_sound = R.string.label_new_offer_sound;
    public static int label_new_offer_sound_loudness = R.string.label_new_offer_sound_loudness;
    public static int label_new_offer_vibration = R.string.label_new_offer_vibration;
    public static int label_repeating_alarm = R.string.label_repeating_alarm;
    public static int label_sound_and_vibration = R.string.label_sound_and_vibration;
    public static int label_sound_volume = R.string.label_sound_volume;
}

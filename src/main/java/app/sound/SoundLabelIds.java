package app.sound;

/**
 * Hard-coded resource ids; each must match the generated resource table to resolve.
 */
public abstract class SoundLabelIds {
    public static int label_count_down = 2132017487;
    public static int label_device_vibration = 2132017545;
    public static int label_new_offer_sound = 2132017667;
    public static int label_new_offer_sound_loudness = 2132017668;
    public static int label_new_offer_vibration = 2132017669;
    public static int label_repeating_alarm = 2132017812;
    public static int label_sound_and_vibration = 2132017886;
    public static int label_sound_volume = 2132017887;
}

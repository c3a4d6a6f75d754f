/*
 * Builds the list items for sound and vibration settings. The sound item is created once and
 * shared. The vibration switch item is built fresh on each call, so it carries the caller's on or
 * off state. Both pair a string id with a label resource and a Material icon.
 */
package com.valdetia.settings.sound.presenter;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VolumeUpKt;
import androidx.compose.material.icons.outlined.VibrationKt;

import com.valdetia.common.presentation.text.UiString;

import app.model3.Id;

import settings.common.SettingItem;
import settings.common.SettingItemWithSwitch;

import app.sound.SoundLabelIds;

public abstract  class SoundVibrationSettings {

    /**
     * Built once when the class loads, so every caller of getSoundItem gets this same instance.
     */
    public static final SettingItem soundItem = new SettingItem(
            Id.Companion.fromString("sound"),
            UiString.Companion.ofResource(SoundLabelIds.label_sound_and_vibration),
            VolumeUpKt.getVolumeUp(Icons.Filled.INSTANCE)
    );

    public static final SettingItem getSoundItem() {
        return soundItem;
    }


    /**
     * isEnabled becomes the switch state of the new item; the id, label and icon are fixed, so two
     * calls differ only in that flag.
     */
    public static final SettingItemWithSwitch createVibrationItem(boolean isEnabled) {
        return new SettingItemWithSwitch(
                Id.Companion.fromString("vibrate-with-new-offer"),
                UiString.Companion.ofResource(SoundLabelIds.label_new_offer_vibration),
                VibrationKt.getVibration(Icons.Outlined.INSTANCE),
                isEnabled
        );
    }
}

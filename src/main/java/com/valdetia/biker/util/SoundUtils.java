/*
 * Queues one-shot order tones on the shared SnappMediaPlayerManager. Both methods build a
 * non-looping player for R.raw.order_cancel at full volume, tagged "ORDER_TONE".
 */
package com.valdetia.biker.util;

import com.valdetia.biker.R;
import com.valdetia.biker.media.SnappMediaPlayer;
import com.valdetia.biker.media.SnappMediaPlayerManager;

public class SoundUtils {

    public static void playCancelSound() {
        SnappMediaPlayerManager.getInstance().addTone(new SnappMediaPlayer.Builder()
                .create(R.raw.order_cancel)
                .setTag("ORDER_TONE")
                .setLooping(false)
                .canSetVolume(true)
                .setVolume(1.0f));
    }

    /**
     * Uses the same resource and settings as playCancelSound, so the two calls sound identical.
     */
    public static void playNotifSound() {
        SnappMediaPlayerManager.getInstance().addTone(new SnappMediaPlayer.Builder()
                .create(R.raw.order_cancel)
                .setTag("ORDER_TONE")
                .setLooping(false)
                .canSetVolume(true)
                .setVolume(1.0f));
    }

}

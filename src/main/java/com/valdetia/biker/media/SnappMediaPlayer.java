package com.valdetia.biker.media;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * One tone of the app: a raw sound, its tag, whether it loops and at which volume it plays.
 */
public class SnappMediaPlayer {
    private final Builder builder;
    private MediaPlayer player;

    private SnappMediaPlayer(Builder builder) {
        this.builder = builder;
    }

    public String getTag() {
        return builder.tag;
    }

    public int getPriority() {
        return builder.priority;
    }

    /**
     * Starts the tone; onDone runs once a tone that does not loop has played to its end.
     */
    void play(Context context, Runnable onDone) {
        player = MediaPlayer.create(context, builder.rawRes);
        if (player == null) {
            onDone.run();
            return;
        }
        player.setLooping(builder.looping);
        if (builder.canSetVolume)
            player.setVolume(builder.volume, builder.volume);
        player.setOnCompletionListener(mp -> onDone.run());
        player.start();
    }

    void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public static class Builder {
        private int rawRes;
        private String tag;
        private boolean looping;
        private boolean canSetVolume;
        private float volume = 1f;
        private int priority;

        public Builder create(int rawRes) {
            this.rawRes = rawRes;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLooping(boolean looping) {
            this.looping = looping;
            return this;
        }

        public Builder canSetVolume(boolean canSetVolume) {
            this.canSetVolume = canSetVolume;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        /**
         * A tone of a higher priority is queued before the waiting tones of a lower one.
         */
        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public SnappMediaPlayer build() {
            return new SnappMediaPlayer(this);
        }
    }
}

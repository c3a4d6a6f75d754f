package com.valdetia.biker.media;

import com.valdetia.biker.application.App;

import java.util.ArrayDeque;

/**
 * Plays the app's tones one at a time: a tone added while another plays waits its turn, and
 * removeTone stops the playing tone and starts the next.
 */
public class SnappMediaPlayerManager {
    private static SnappMediaPlayerManager instance;

    private final ArrayDeque<SnappMediaPlayer> queue = new ArrayDeque<>();
    private SnappMediaPlayer playing;

    public static synchronized SnappMediaPlayerManager getInstance() {
        if (instance == null)
            instance = new SnappMediaPlayerManager();
        return instance;
    }

    public synchronized void addTone(SnappMediaPlayer.Builder builder) {
        queue.add(builder.build());
        if (playing == null)
            playNext();
    }

    public synchronized void removeTone() {
        if (playing != null) {
            playing.stop();
            playing = null;
        }
        playNext();
    }

    private synchronized void playNext() {
        playing = queue.poll();
        if (playing != null) {
            SnappMediaPlayer tone = playing;
            tone.play(App.getContext(), () -> {
                synchronized (this) {
                    if (playing == tone)
                        removeTone();
                }
            });
        }
    }
}

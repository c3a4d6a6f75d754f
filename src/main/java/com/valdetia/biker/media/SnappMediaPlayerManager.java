package com.valdetia.biker.media;

import com.valdetia.biker.application.App;

import java.util.LinkedList;

/**
 * Plays the app's tones one at a time: a tone added while another plays waits its turn, and
 * removeTone stops the playing tone and starts the next; a waiting tone of a higher priority goes first.
 */
public class SnappMediaPlayerManager {
    private static SnappMediaPlayerManager instance;

    private final LinkedList<SnappMediaPlayer> queue = new LinkedList<>();
    private SnappMediaPlayer playing;

    public static synchronized SnappMediaPlayerManager getInstance() {
        if (instance == null)
            instance = new SnappMediaPlayerManager();
        return instance;
    }

    public synchronized void addTone(SnappMediaPlayer.Builder builder) {
        SnappMediaPlayer tone = builder.build();
        int index = 0;
        while (index < queue.size() && queue.get(index).getPriority() >= tone.getPriority())
            index++;
        queue.add(index, tone);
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

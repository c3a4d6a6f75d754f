/*
 * Contract for an animation that is started with play and halted with stop, which takes an
 * AnimationCallback.
 */
package com.valdetia.biker.snappmap.anim;

public interface Animator {
    void play();

    void stop(AnimationCallback animCallback);
}

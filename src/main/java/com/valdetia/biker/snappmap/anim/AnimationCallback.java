/*
 * Listener handed to Animator.stop, notified through its single method onFinish.
 */
package com.valdetia.biker.snappmap.anim;

public interface AnimationCallback {
    void onFinish();
}

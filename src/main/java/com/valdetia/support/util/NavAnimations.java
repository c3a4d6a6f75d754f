/*
 * Builds Jetpack Navigation NavOptions that carry slide transitions for two directions. Each
 * public getter calls a private helper that returns a fresh NavOptions.Builder with enter, exit,
 * pop-enter and pop-exit animation resources set, then builds it. As a result every call yields a
 * new NavOptions, and no builder state is shared between callers.
 */
package com.valdetia.support.util;

import androidx.navigation.NavOptions;

import com.valdetia.support.SupportAnimationIds;

public final class NavAnimations {
    public static final NavAnimations INSTANCE = new NavAnimations();

    private NavAnimations() {
    }

    /**
     * Forward moves use the right_to_left resources and pops use the left_to_right ones, so going
     * back plays the reverse motion.
     */
    private final NavOptions.Builder getLeftToRightAnim() {
        return new NavOptions.Builder()
                .setPopEnterAnim(SupportAnimationIds.support_fragment_animation_left_to_right_pop_enter)
                .setPopExitAnim(SupportAnimationIds.support_fragment_animation_left_to_right_pop_exit)
                .setEnterAnim(SupportAnimationIds.support_fragment_animation_right_to_left_enter)
                .setExitAnim(SupportAnimationIds.support_fragment_animation_right_to_left_exit);
    }

    /**
     * Forward moves use bottom_to_top resources and pops use top_to_bottom ones, pairing each
     * direction with its reverse.
     */
    private final NavOptions.Builder getBottomToTopAnim() {
        return new NavOptions.Builder()
                .setPopEnterAnim(SupportAnimationIds.support_fragment_animation_top_to_bottom_pop_enter)
                .setPopExitAnim(SupportAnimationIds.support_fragment_animation_top_to_bottom_pop_exit)
                .setEnterAnim(SupportAnimationIds.support_fragment_animation_bottom_to_top_enter)
                .setExitAnim(SupportAnimationIds.support_fragment_animation_bottom_to_top_exit);
    }

    public final NavOptions getLeftToRight() {
        return getLeftToRightAnim().build();
    }

    public final NavOptions getBottomToTop() {
        return getBottomToTopAnim().build();
    }
}

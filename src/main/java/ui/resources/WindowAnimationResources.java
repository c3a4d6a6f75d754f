/*
 * Exposes the window_animation_fade style resource id as a mutable static int.
 */
package ui.resources;

import com.valdetia.biker.R;

public abstract class WindowAnimationResources {
    public static int window_animation_fade = R.style.window_animation_fade;
}

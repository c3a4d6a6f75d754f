/*
 * A callback that reports a click at one of four drawable positions around a view.
 */
package com.valdetia.biker.view.customWidget;

public interface DrawableClickListener {

    public static enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT }
    public void onClick(DrawablePosition target);
}

/*
 * Moves a fill rectangle through three steps: reset, progress, then complete.
 */
package com.valdetia.baraneh.view.snappuikit.button;

public interface SnappButtonFillingHandler {

    void reset();

    void handleDirection(int progress);

    void complete();
}

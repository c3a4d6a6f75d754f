/*
 * Callback for reporting that a button fill has finished.
 */
package com.valdetia.baraneh.view.snappuikit.button;

public interface SnappButtonFillingListener {
    void finished();
}

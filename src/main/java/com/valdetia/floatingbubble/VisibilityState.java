package com.valdetia.floatingbubble;

/**
 * Represents the visibility state of the floating bubble.
 *
 * @property COLLAPSED Indicates that the bubble is in a minimized or collapsed state.
 * @property EXPANDED Indicates that the bubble is in an expanded state.
 * @property NONE Indicates that the bubble is not visible or has not been initialized.
 */
public enum VisibilityState {
    /**
     * NONE is declared last, so values()[0] is COLLAPSED, not the uninitialized state.
     */
    COLLAPSED,
    EXPANDED,
    NONE
}

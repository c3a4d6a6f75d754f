/*
 * Two touch modes, moving or resizing, visible only within this file.
 */
package com.valdetia.bikerapp.common.view.floating.inrideoffering

private enum class TouchType {
    Move,
    Resize
}

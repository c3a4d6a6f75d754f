/*
 * Private enum telling a move gesture from a resize gesture.
 */
package com.dorridex.bikerapp.common.view.floating.inrideoffering

private enum class TouchType {
    Move, Resize
}

/*
 * Distinguishes move from resize touches; being private, only this file can use it.
 */
package com.valdetia.bikerapp.common.view.floating.inrideorder

private enum class TouchType {
    Move,
    Resize
}

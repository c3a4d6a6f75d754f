/*
 * Internal enum with two values, START and END, and no fields or behavior.
 */
package com.dorridex.bikerapp.presentation.transaction.view

internal enum class AnimatedArcState { START, END }

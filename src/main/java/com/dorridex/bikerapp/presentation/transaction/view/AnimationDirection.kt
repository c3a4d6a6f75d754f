/*
 * Public enum with two values, LEFT and RIGHT, and no fields or behavior.
 */
package com.dorridex.bikerapp.presentation.transaction.view

enum class AnimationDirection { LEFT, RIGHT }

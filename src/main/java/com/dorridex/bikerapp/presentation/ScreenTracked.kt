package com.dorridex.bikerapp.presentation

/**
 * A screen shown over the lock screen (an offer the courier must see): MainActivity reads this at
 * run time and unlocks the screen when it becomes the navigation destination; other screens lock.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenTracked

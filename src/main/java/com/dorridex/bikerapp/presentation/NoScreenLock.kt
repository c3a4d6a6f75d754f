package com.dorridex.bikerapp.presentation

/**
 * A screen that leaves the screen-lock state as it found it: MainActivity reads this at run time
 * when the screen becomes the navigation destination.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoScreenLock

package com.dorridex.bikerapp.common.extensions

import steps.Step

fun List<Step>.hasTopText(): Boolean = any { !it.topText?.value.isNullOrBlank() }

fun List<Step>.hasBottomText(): Boolean = any { !it.bottomText?.value.isNullOrBlank() }

/** Sorted in place by position on the track, lowest first. */
fun MutableList<Step>.sortStepsByProgress(): List<Step> = apply { sortBy { it.step } }

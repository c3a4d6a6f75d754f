/*
 * Reads false until FOREGROUND is published, including before any lifecycle event.
 */
@file:JvmName("SharedRepositoryKt")

package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.common.enums.AppState

val SharedRepository.isAppInForeground: Boolean
    get() = appStateLiveData.value == AppState.FOREGROUND

/*
 * Returns false both in the background and before any state is recorded.
 */
package com.valdetia.bikerapp.data.repository

import com.valdetia.bikerapp.common.enums.AppState

fun SharedRepository.isAppInForeground(): Boolean {
	return appStateLiveData.value == AppState.FOREGROUND
}

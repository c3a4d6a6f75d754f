/*
 * Composable side effect that starts the biker online foreground service when it enters
 * composition.
 */
package com.valdetia.biker.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.biker.onlineservice.startBikerOnlineForegroundService

@Composable
fun ShouldStartServiceWithLocationStartCommandEffect() {
    val context = LocalContext.current
    // Keying on Unit runs the block once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        context.startBikerOnlineForegroundService()
    }
}

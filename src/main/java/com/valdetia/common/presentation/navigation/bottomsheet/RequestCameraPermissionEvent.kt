/*
 * Wraps the sheet state; the navigator creates one from its own sheetState.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.valdetia.common.presentation.navigation.bottomsheet

import androidx.compose.material3.SheetState

public class RequestCameraPermissionEvent(public val sheetState: SheetState) {

}

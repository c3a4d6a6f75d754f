/*
 * Wraps a camera-button row and three fixed-size InstructionsContent screens as composables, then
 * stores each in a top-level lambda value. The three boxes share one 360 by 646 dp frame with the
 * theme background and top-start alignment, and differ only in the drawable and instruction data
 * they pass. Each lambda just calls its composable, and a read of any value yields the same
 * function object.
 */
package com.valdetia.uploaddocument.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.instructions.InstructionsContentData
import app.theme.ValdeTiaTheme
import document.upload.DocumentDrawableIds
import document.upload.DocumentStringIds

/**
 * As a RowScope extension this must run inside a Row; it emits an icon, a 4 dp gap and the
 * localized take-photo text in that order.
 */
@Composable
internal fun RowScope.takePhotoButton() {
    Icon(
        imageVector = Icons.Outlined.CameraAlt,
        contentDescription = "Take Picture",
    )
    Spacer(Modifier.width(4.dp))
    Text(
        text = stringResource(DocumentStringIds.take_photo),
        style = ValdeTiaTheme.legacyTypography.bodyMedium
    )
}

@Composable
internal fun lorsaLorBox() {
    Box(
        modifier = Modifier
            .size(360.dp, 646.dp)
            .background(ValdeTiaTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        // The second argument is an empty lambda, so any callback made through it does nothing
        // here.
        InstructionsContent(
            DocumentDrawableIds.img_green_paper_placeholder,
            {},
            instructions = InstructionsContentData.CAR_GREEN_CARD_UPLOAD
        )
    }
}

@Composable
internal fun licenceBox() {
    Box(
        modifier = Modifier
            .size(360.dp, 646.dp)
            .background(ValdeTiaTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        // No instructions argument is given, so InstructionsContent falls back to its parameter's
        // default, unlike the other two boxes.
        InstructionsContent(
            DocumentDrawableIds.licence_placeholder,
            {}
        )
    }
}

@Composable
internal fun nationalCardBox() {
    Box(
        modifier = Modifier
            .size(360.dp, 646.dp)
            .background(ValdeTiaTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        InstructionsContent(
            DocumentDrawableIds.img_national_card_sample_front,
            {},
            instructions = InstructionsContentData.NATIONAL_ID_UPLOAD
        )
    }
}

/**
 * The RowScope receiver in the type means this lambda can only be invoked from row content.
 */
internal val takePhotoButtonLambda: @Composable (RowScope.() -> Unit) = { takePhotoButton() }
internal val lorsaLorLambda: @Composable () -> Unit = { lorsaLorBox() }
internal val licenceLambda: @Composable () -> Unit = { licenceBox() }
internal val nationalCardLambda: @Composable () -> Unit = { nationalCardBox() }

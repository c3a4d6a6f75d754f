/*
 * Shows a Material alert dialog whose visibility is driven by a caller-owned MutableState flag,
 * and a looping Lottie animation that the dialog can show in its body. The caller sets showDialog
 * to true to open it, and the dialog sets it back to false when dismissed or when its single
 * button is tapped. The body shows the animation when showLottieAnimation is set, otherwise the
 * HTML message if one is given, otherwise nothing. Tapping the button is the only path that
 * reports back, calling viewListener with true before closing.
 */
package com.dorridex.bikerapp.presentation.transaction.view

import android.graphics.Bitmap
import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorridex.bikerapp.common.extensions.toAnnotatedString
import com.dorridex.bikerapp.common.util.HtmlText
import com.valdetia.bikerapp.R
import theme.ThemeColors
import theme.TypographyHolder

/**
 * The inner AlertDialog call resolves to the Material overload, because its named arguments such
 * as onDismissRequest and confirmButton match that signature and not this function's own
 * parameters.
 */
@Composable
fun AlertDialog(
    title: String,
    message: Spanned? = null,
    icon: Bitmap?,
    text: String,
    showDialog: MutableState<Boolean>,
    showLottieAnimation: Boolean = false,
    iconColor: Color,
    viewListener: (Boolean) -> Unit
) {
    // Reading showDialog.value here subscribes this composable to the flag, so flipping it to
    // false removes the dialog on the next recomposition.
    if (showDialog.value) {
        // Dismissing by tapping outside or pressing back only clears the flag and does not call
        // viewListener.
        AlertDialog(onDismissRequest = { showDialog.value = false },
            confirmButton = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The thin gray divider separates the body from the full-width button below
                    // it.
                    Divider(
                        modifier = Modifier
                            .padding(
                                top = 8.dp,
                                bottom = 8.dp
                            )
                            .fillMaxWidth(),
                        color = Color.Gray,
                        thickness = 0.5.dp
                    )
                    // The background is painted with the 12dp rounded shape and the clip uses the
                    // same radius, so the ripple from clickable stays inside the rounded corners.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = ThemeColors.colorOnPrimary, shape = RoundedCornerShape(12.dp))
                            .clip(RoundedCornerShape(12.dp))
                            .height(56.dp)
                            .clickable {
                                // The listener runs before the flag is cleared, so it sees the
                                // dialog still marked as shown.
                                viewListener.invoke(true)
                                showDialog.value = false
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = text,
                            color = Color.Blue,
                            style = TypographyHolder.composeTypography.button
                        )
                    }
                }

            },
            modifier = Modifier.fillMaxWidth(),
            title = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When icon is null, no icon is drawn, and the title text keeps its 12dp start
                    // padding.
                    icon?.apply {
                        Icon(
                            bitmap = this.asImageBitmap(),
                            contentDescription = null,
                            tint = iconColor
                        )
                    }
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 12.dp),
                        style = TypographyHolder.composeTypography.h1
                    )
                }
            },
            text = {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The when branches are checked in order, so an animation request hides any
                    // message; with neither set, the text slot stays empty but still takes up
                    // space.
                    when {
                        showLottieAnimation -> {
                            LottieAnimationComponent()
                        }

                        // The null check smart-casts message to Spanned, so the call inside needs
                        // no safe-call operator.
                        message != null -> {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The Spanned is converted to an AnnotatedString, so the HTML
                                // markup already parsed into spans keeps its styling in Compose.
                                HtmlText(
                                    text = message.toAnnotatedString(),
                                    color = Color.Black,
                                    fontSize = 30.sp,
                                    style = TypographyHolder.composeTypography.body1
                                )
                            }
                        }
                    }
                }
            },
            shape = RoundedCornerShape(16.dp),
            backgroundColor = Color.White
        )
    }
}

@Composable
fun LottieAnimationComponent() {
    // The composition loads from the raw resource and is remembered across recompositions; it is
    // null until loading finishes.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.business
        )
    )

    // IterateForever keeps the progress cycling from 0 to 1 for as long as this composable stays
    // in the composition.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    // The fixed 200dp square gives the dialog body a set size regardless of the animation's own
    // dimensions.
    LottieAnimation(
        composition,
        progress,
        modifier = Modifier.size(200.dp)
    )
}

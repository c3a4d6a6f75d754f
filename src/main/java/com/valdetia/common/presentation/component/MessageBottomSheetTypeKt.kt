/*
 * Maps each MessageBottomSheetType to the drawable resource id of its default status image, which
 * differs for error, warning and success.
 */
package com.valdetia.common.presentation.component

import androidx.compose.runtime.Composable
import com.valdetia.common.presentation.DrawableRes

@Composable
fun MessageBottomSheetType.getDefaultImageResId(): Int? = when (this) {
    MessageBottomSheetType.ERROR -> DrawableRes.img_biker_status_error
    MessageBottomSheetType.WARNING -> DrawableRes.img_biker_status_warning
    MessageBottomSheetType.SUCCESS -> DrawableRes.img_biker_status_successful
}

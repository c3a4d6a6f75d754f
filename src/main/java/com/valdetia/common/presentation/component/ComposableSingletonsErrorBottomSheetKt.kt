/*
 * Holds reusable composable lambdas for the error-sheet components: a close icon, a drag handle,
 * two "got it" button labels and three preview blocks. Each field wraps its block in
 * composableLambdaInstance with a fixed key, so callers get one stored lambda instance instead of
 * a new lambda on each call. The preview blocks call successDialog, errorBottomSheet and
 * warningBottomSheet with literal text and empty dismiss callbacks. No state is shared between
 * fields: each sheet preview builds its own SheetState.
 */
package com.valdetia.common.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.text.UiString
import app.theme.ValdeTiaTheme

/**
 * The opt-in covers the SheetState constructor and SheetValue used by the two sheet previews.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsErrorBottomSheetKt {
    /**
     * JvmField exposes each lambda as a plain static field, with no getter. The keys passed to
     * composableLambdaInstance all differ within this object, so each lambda keeps its own
     * identity.
     */
    @JvmField
    val closeIcon =
        composableLambdaInstance(
            key = 809159639,
            tracked = false,
            block = @Composable {
                // The content description is a fixed English literal and is not read from string
                // resources.
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = "Close",
                )
            },
        )

    @JvmField
    val successSheetPreview =
        composableLambdaInstance(
            key = -189730655,
            tracked = false,
            block = @Composable {
                // Only a title and a dismiss callback are passed. The dismiss callback does
                // nothing, so the preview never closes itself.
                successDialog(
                    title = UiString.ofLiteral("شماره موبایل با موفقیت تغییر کرد!"),
                    onDismissRequest = {},
                )
            },
        )

    @JvmField
    val limitSheetPreview =
        composableLambdaInstance(
            key = -261087884,
            tracked = false,
            block = @Composable {
                // The current density is read so the dp thresholds below convert to pixels for the
                // screen being drawn.
                val density = LocalDensity.current
                // The dp thresholds convert to pixels at the current density. At density 2.0, the
                // 56dp positional threshold becomes 112px and the 125dp velocity threshold becomes
                // 250. Because skipPartiallyExpanded is true and initialValue is Expanded, the
                // sheet opens fully at once. Since confirmValueChange always returns true and
                // skipHiddenState is false, every move to Hidden is allowed.
                val limitSheetState = SheetState(
                    skipPartiallyExpanded = true,
                    positionalThreshold = { with(density) { 56.dp.toPx() } },
                    velocityThreshold = { with(density) { 125.dp.toPx() } },
                    initialValue = SheetValue.Expanded,
                    confirmValueChange = { true },
                    skipHiddenState = false,
                )
                // The description is an AnnotatedString with no spans, so it renders as plain
                // text.
                errorBottomSheet(
                    title = UiString.ofLiteral("درخواست بیشتر از حد مجاز"),
                    description = AnnotatedString("امکان تغییر وسیله نقلیه فقط ۵ بار در هر ۲۴ ساعت وجود دارد."),
                    sheetState = limitSheetState,
                    onDismissRequest = {},
                )
            },
        )

    @JvmField
    val dragHandle =
        composableLambdaInstance(
            key = -391523157,
            tracked = false,
            block = @Composable {
                // This draws a 48x6dp bar 8dp below the sheet's top edge. A 999dp corner radius is
                // clamped to half the 6dp height, so the ends become fully round.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp, start = 0.dp, end = 0.dp, bottom = 0.dp)
                        .width(48.dp)
                        .height(6.dp)
                        .background(
                            color = ValdeTiaTheme.colorScheme.outline,
                            shape = RoundedCornerShape(999.dp),
                        ),
                )
            },
        )

    /**
     * Takes a RowScope receiver so it fits a button content slot. Setting lineHeight to 22sp
     * overrides the theme's titleMedium line height.
     */
    @JvmField
    val outlinedGotItText =
        composableLambdaInstance(
            key = 1679389698,
            tracked = false,
            block = @Composable { _: RowScope ->
                Text(
                    text = stringResource(StringRes.label_got_it),
                    style = ValdeTiaTheme.legacyTypography.titleMedium.copy(lineHeight = 22.sp),
                )
            },
        )

    /**
     * Same label and style as outlinedGotItText, kept as a separate instance with its own key.
     */
    @JvmField
    val gotItText =
        composableLambdaInstance(
            key = -533161854,
            tracked = false,
            block = @Composable { _: RowScope ->
                Text(
                    text = stringResource(StringRes.label_got_it),
                    style = ValdeTiaTheme.legacyTypography.titleMedium.copy(lineHeight = 22.sp),
                )
            },
        )

    @JvmField
    val warningSheetPreview =
        composableLambdaInstance(
            key = 511013000,
            tracked = false,
            block = @Composable {
                // Builds its own SheetState with the same thresholds and flags as the limit
                // preview, so the two previews never share sheet position.
                val density = LocalDensity.current
                val warningSheetState = SheetState(
                    skipPartiallyExpanded = true,
                    positionalThreshold = { with(density) { 56.dp.toPx() } },
                    velocityThreshold = { with(density) { 125.dp.toPx() } },
                    initialValue = SheetValue.Expanded,
                    confirmValueChange = { true },
                    skipHiddenState = false,
                )
                // Passes a fixed description and a no-op dismiss callback, so only the sheet's own
                // state can change what is shown.
                warningBottomSheet(
                    title = UiString.ofLiteral("تغییر وسیله نقلیه"),
                    description = AnnotatedString("شما یک درخواست در حال بررسی برای فعال کردن وسیله نقلیه «موتور» دارید. بعد از تغییر لازم است تا ۵ دقیقه منتظر بمانید تا وسیله نقلیه جدید برایتان فعال شود"),
                    sheetState = warningSheetState,
                    onDismissRequest = {},
                )
            },
        )
}

package com.valdetia.shift.presentation;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import functions.ComposableFunction2;

public final class ShiftActionBottomSheetComposables {
    public static final ShiftActionBottomSheetComposables INSTANCE = new ShiftActionBottomSheetComposables();
    /**
     * The key passed here must equal the key in the traceEventStart call below; change both
     * together.
     */
    public static ComposableFunction2 iconLambda = ComposableLambdaKt.composableLambdaInstance(-653053999, false,
            (ComposableFunction2) (composer, changed) -> ShiftIcon$lambda$0((Composer) composer, (Integer) changed));

    public final ComposableFunction2 getIconLambda() {
        return iconLambda;
    }

    public static final Unit ShiftIcon$lambda$0(Composer $composer, int $changed) {
        // Drawing is skipped when the composer reports nothing changed. The else branch must then
        // call skipToGroupEnd.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-653053999, $changed, -1, "com.valdetia.shift.presentation.ComposableSingletons$ShiftActionBottomSheetKt.lambda$-653053999.<anonymous> (ShiftActionBottomSheet.kt:49)");
            }
            // Draws the shift icon at 30 dp with no content description.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(ShiftIcons.icon_shift, $composer, 0), (String) null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(30)), 0L, $composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

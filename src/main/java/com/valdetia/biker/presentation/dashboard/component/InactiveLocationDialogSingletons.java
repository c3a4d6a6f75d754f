/*
 * Holds two static composable lambdas: one draws the dialog icon in a 40 dp square, and the other
 * renders the inactive-location dialog with both handlers set to do nothing. Each lambda first
 * asks the Composer whether it may skip. When it does run, it brackets its work with trace events,
 * but only while tracing is on. The dialog lambda keeps its two handlers in remembered slots, so
 * they stay the same objects across recompositions.
 */
package com.valdetia.biker.presentation.dashboard.component;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class InactiveLocationDialogSingletons {
    public static final InactiveLocationDialogSingletons INSTANCE = new InactiveLocationDialogSingletons();
    /**
     * The integer key given to composableLambdaInstance reappears in traceEventStart inside the
     * body, so keep the two in step when changing either.
     */
    public static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(779516804, false,
            (Function2) (composer, changed) -> iconContent((Composer) composer, (Integer) changed));
    public static Function2 dialogLambda = ComposableLambdaKt.composableLambdaInstance(176144326, false,
            (Function2) (composer, changed) -> dialogContent((Composer) composer, (Integer) changed));

    public final Function2 getIconLambda() {
        return iconLambda;
    }

    public static final Unit iconContent(Composer $composer, int $changed) {
        // When the low two bits of $changed are 2, the caller reports no changed input, and
        // shouldExecute may then return false so the whole group is skipped.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(779516804, $changed, -1, "com.valdetia.biker.presentation.dashboard.component.ComposableSingletons$InactiveLocationDialogKt.lambda$779516804.<anonymous> (InactiveLocationDialog.kt:47)");
            }
            InactiveLocationDialogKt.showDialogIcon(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(40)), $composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit dialogContent(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(176144326, $changed, -1, "com.valdetia.biker.presentation.dashboard.component.ComposableSingletons$InactiveLocationDialogKt.lambda$176144326.<anonymous> (InactiveLocationDialog.kt:86)");
            }
            // On first composition the slot holds the Empty sentinel, so a no-op is created and
            // stored. Later passes reuse that same instance, which keeps the argument stable for
            // the dialog.
            Object rememberedDismiss = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedDismiss == companion.getEmpty()) {
                rememberedDismiss = (Function0) () -> onDismissNoOp();
                $composer.updateRememberedValue(rememberedDismiss);
            }
            final Function0 onDismissRequest = (Function0) rememberedDismiss;
            // Remembered slots are read in call order, so the dismiss slot must stay ahead of the
            // action slot.
            Object rememberedAction = $composer.rememberedValue();
            if (rememberedAction == companion.getEmpty()) {
                rememberedAction = (Function0) () -> onActionNoOp();
                $composer.updateRememberedValue(rememberedAction);
            }
            // Both handlers are the stored no-ops, so dismissing or acting on this dialog changes
            // nothing.
            InactiveLocationDialogKt.inactiveLocationDialog(true, true, onDismissRequest, (Function0) rememberedAction, null, $composer, 3510, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit onDismissNoOp() {
        return Unit.INSTANCE;
    }

    public static final Unit onActionNoOp() {
        return Unit.INSTANCE;
    }
}

/*
 * Holds one composable lambda, created once in a static field and returned by
 * getSheetContentLambda. Invoking it unboxes the changed flags and calls renderSheetContent. That
 * method emits no UI of its own: it either skips its group or opens and closes a trace section.
 */
package com.valdetia.offering.common.presentation.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PriceSuggestionSheetComposables {

    public static final PriceSuggestionSheetComposables INSTANCE = new PriceSuggestionSheetComposables();

    public static Function2 sheetContentLambda = ComposableLambdaKt.composableLambdaInstance(1665537113, false, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            return renderSheetContent((Composer) composer, ((Integer) changed).intValue());
        }
    });

    public final Function2 getSheetContentLambda() {
        return sheetContentLambda;
    }

    public static final Unit renderSheetContent(Composer $composer, int $changed) {
        // Uses the same skip test as the other render methods: when shouldExecute answers no,
        // skipToGroupEnd keeps the group's earlier state.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1665537113, $changed, -1, "com.valdetia.offering.common.presentation.component.ComposableSingletons$PriceSuggestionCancellingConfirmationBottomSheetKt.lambda$1665537113.<anonymous> (PriceSuggestionCancellingConfirmationBottomSheet.kt:61)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds one shared composable lambda that draws a rounded down-arrow icon with the content
 * description "Scroll to the end". The lambda is created once in a static field, and each
 * invocation goes through invokeScrollIcon to scrollIcon. scrollIcon either emits the icon,
 * wrapped in trace start and end calls when tracing is active, or skips its whole group when the
 * composer allows it.
 */
package com.valdetia.offering.ondemand.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.KeyboardArrowDownKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class OfferListContentSingletons {
    public static final OfferListContentSingletons INSTANCE = new OfferListContentSingletons();

    /**
     * The integer key is the same one scrollIcon passes to traceEventStart, so the trace events
     * match this lambda.
     */
    public static Function2 offerListScrollIcon = ComposableLambdaKt.composableLambdaInstance(-555718839, false,
            (Function2) (composer, changed) -> invokeScrollIcon((Composer) composer, (Integer) changed));

    public static Unit invokeScrollIcon(Composer composer, int i) {
        return scrollIcon(composer, i);
    }

    // Draws the down-arrow icon unless the composer lets this group be skipped.
    public static final Unit scrollIcon(Composer composer, int i) {
        // The first argument is false only when the low two bits of the changed flags equal 2. For
        // example, i = 2 gives false with i & 1 = 0, so the composer may skip; i = 3 gives true,
        // so the icon is drawn.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace start and end are both guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-555718839, i, -1, "com.valdetia.offering.ondemand.ui.ComposableSingletons$OfferListContentKt.lambda$-555718839.<anonymous> (OfferListContent.kt:227)");
            }
            IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Rounded.INSTANCE), "Scroll to the end", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getOfferListScrollIcon() {
        return offerListScrollIcon;
    }
}

package com.valdetia.common.presentation.component.generalmessaging;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Holds composable lambdas created once as static fields, so every composition reuses the same
 * instance instead of allocating a new one.
 */
public final class BottomSheetComposableSingletons {

    public static final BottomSheetComposableSingletons INSTANCE = new BottomSheetComposableSingletons();

    /**
     * Each key passed to composableLambdaInstance is reused by traceEventStart in the matching
     * body; change both together.
     */
    public static Function2 emptyContent = ComposableLambdaKt.composableLambdaInstance(-783233967, false, (Function2) (composer, changed) -> emptyContentLambda((Composer) composer, (Integer) changed));

    public static Function2 placeholderContent = ComposableLambdaKt.composableLambdaInstance(934997351, false, (Function2) (composer, changed) -> placeholderContentLambda((Composer) composer, (Integer) changed));

    public static Function2 dragHandleContent = ComposableLambdaKt.composableLambdaInstance(1770596612, false, (Function2) (composer, changed) -> dragHandleContentLambda((Composer) composer, (Integer) changed));

    public static Function2 closeIconContent = ComposableLambdaKt.composableLambdaInstance(2143434365, false, (Function2) (composer, changed) -> closeIconContentLambda((Composer) composer, (Integer) changed));

    public static Function2 sampleContentWithButton = ComposableLambdaKt.composableLambdaInstance(-96590310, false, (Function2) (composer, changed) -> sampleContentWithButtonLambda((Composer) composer, (Integer) changed));

    /**
     * The lambda wrappers only forward to the bodies, so the static fields can be built from
     * method calls.
     */
    public static Unit dragHandleContentLambda(Composer composer, int i) {
        return dragHandleContentBody(composer, i);
    }

    public static Unit emptyContentLambda(Composer composer, int i) {
        return emptyContentBody(composer, i);
    }

    public static Unit closeIconContentLambda(Composer composer, int i) {
        return closeIconContentBody(composer, i);
    }

    public static Unit placeholderContentLambda(Composer composer, int i) {
        return placeholderContentBody(composer, i);
    }

    public static Unit sampleContentWithButtonLambda(Composer composer, int i) {
        return sampleContentWithButtonBody(composer, i);
    }

    public final Function2 getEmptyContent() {
        return emptyContent;
    }

    public final Function2 getDragHandleContent() {
        return dragHandleContent;
    }

    public final Function2 getPlaceholderContent() {
        return placeholderContent;
    }

    public static final Unit dragHandleContentBody(Composer composer, int i) {

        // Only the low two bits of the change flags matter here: 2 means nothing changed and the
        // group may be skipped, e.g. i = 2 gives (2 & 3) == 2 and skips, while i = 3 runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1770596612, i, -1, "com.valdetia.common.presentation.component.generalmessaging.ComposableSingletons$ValdeTiaModalBottomSheetKt.lambda$1770596612.<anonymous> (ValdeTiaModalBottomSheet.kt:107)");
            }
            // The last argument, 31, has five low bits set, so the callee uses its own defaults
            // for the five leading arguments; the null and zero values passed in are not used.
            BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the composer must still move past this group, or later groups would
            // read the wrong slots.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit closeIconContentBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2143434365, i, -1, "com.valdetia.common.presentation.component.generalmessaging.ComposableSingletons$ValdeTiaModalBottomSheetKt.lambda$2143434365.<anonymous> (ValdeTiaModalBottomSheet.kt:215)");
            }
            // "Close" is the accessibility description; the info icons pass null instead and are
            // treated as decorative.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.Rounded.INSTANCE), "Close", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit placeholderContentBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(934997351, i, -1, "com.valdetia.common.presentation.component.generalmessaging.ComposableSingletons$ValdeTiaModalBottomSheetKt.lambda$934997351.<anonymous> (ValdeTiaModalBottomSheet.kt:95)");
            }
            // Draws nothing; it serves as no-op slot content, and the trace calls are its only
            // work.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit emptyContentBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783233967, i, -1, "com.valdetia.common.presentation.component.generalmessaging.ComposableSingletons$ValdeTiaModalBottomSheetKt.lambda$-783233967.<anonymous> (ValdeTiaModalBottomSheet.kt:42)");
            }
            // Empty slot content, kept as a singleton so callers never allocate a fresh empty
            // lambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit sampleContentWithButtonBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-96590310, i, -1, "com.valdetia.common.presentation.component.generalmessaging.ComposableSingletons$ValdeTiaModalBottomSheetKt.lambda$-96590310.<anonymous> (ValdeTiaModalBottomSheet.kt:213)");
            }
            ModalButton.Companion companion = ModalButton.Companion;
            // Click callbacks are remembered so they keep their identity across recompositions.
            Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot that has not been written yet, so the lambda is created only on
            // first composition. Each rememberedValue call reads the next slot, so both remember
            // blocks must run in the same order on every composition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> onPositiveClick();
                composer.updateRememberedValue(rememberedValue);
            }
            // Strings are passed as literals, so this sample does not follow locale resources.
            ModalButton positiveButton = companion.positive("\u0628\u0644\u0647", (Function0) rememberedValue, false, false, composer, 25014, 8);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function0) () -> onDismissRequest();
                composer.updateRememberedValue(rememberedValue2);
            }
            // Reuses the closeIconContent singleton rather than building a new icon lambda for
            // each call.
            ValdeTiaModalBottomSheetKt.MessageBottomSheet(true, "\u0639\u0646\u0648\u0627\u0646 \u0632\u06cc\u0631 \u0645\u062a\u0646 \u062a\u0633\u062a\u06cc \u0627\u0633\u062a", (Function0) rememberedValue2, null, closeIconContent, null, " \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0634\u0645\u0627 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0628\u0627\u0644\u0627 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f\u060c \u06a9\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u0633\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a.", null, positiveButton, null, null, null, null, false, false, null, composer, 1597878, 3072, 57000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op callbacks: the sample's buttons do nothing when pressed.
     */
    public static final Unit onPositiveClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onDismissRequest() {
        return Unit.INSTANCE;
    }
}

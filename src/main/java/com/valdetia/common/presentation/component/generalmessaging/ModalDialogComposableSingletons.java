package com.valdetia.common.presentation.component.generalmessaging;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.InfoKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Holds the dialog's empty, icon and sample content as shared composable lambdas built once per
 * process.
 */
public final class ModalDialogComposableSingletons {

    public static final ModalDialogComposableSingletons INSTANCE = new ModalDialogComposableSingletons();

    /**
     * Its key matches the traceEventStart key in emptyContentBody; change both together.
     */
    public static Function2 emptyContent = ComposableLambdaKt.composableLambdaInstance(1018366117, false, (Function2) (composer, changed) -> emptyContentLambda((Composer) composer, (Integer) changed));

    public static Function2 infoIconContent = ComposableLambdaKt.composableLambdaInstance(39990601, false, (Function2) (composer, changed) -> infoIconContentLambda((Composer) composer, (Integer) changed));

    public static Function2 sampleDialogContent = ComposableLambdaKt.composableLambdaInstance(-591120602, false, (Function2) (composer, changed) -> sampleDialogContentLambda((Composer) composer, (Integer) changed));

    public static Unit infoIconContentLambda(Composer composer, int i) {
        return infoIconContentBody(composer, i);
    }

    public static Unit emptyContentLambda(Composer composer, int i) {
        return emptyContentBody(composer, i);
    }

    public static Unit sampleDialogContentLambda(Composer composer, int i) {
        return sampleDialogContentBody(composer, i);
    }

    public final Function2 getEmptyContent() {
        return emptyContent;
    }

    public static final Unit emptyContentBody(Composer composer, int i) {
        // Skips when the low two bits equal 2, meaning no input changed; any other value composes
        // the body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1018366117, i, -1, "com.valdetia.common.presentation.component.generalmessaging.ComposableSingletons$ValdeTiaModalDialogKt.lambda$1018366117.<anonymous> (ValdeTiaModalDialog.kt:27)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit infoIconContentBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(39990601, i, -1, "com.valdetia.common.presentation.component.generalmessaging.ComposableSingletons$ValdeTiaModalDialogKt.lambda$39990601.<anonymous> (ValdeTiaModalDialog.kt:75)");
            }
            // A null description marks the icon as decorative for accessibility.
            IconKt.Icon_ww6aTOc(InfoKt.getInfo(Icons.Rounded.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit sampleDialogContentBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-591120602, i, -1, "com.valdetia.common.presentation.component.generalmessaging.ComposableSingletons$ValdeTiaModalDialogKt.lambda$-591120602.<anonymous> (ValdeTiaModalDialog.kt:73)");
            }
            ModalButton.Companion companion = ModalButton.Companion;
            // All three buttons get null click handlers, so this sample has no remembered
            // callbacks, unlike the bottom sheet sample.
            ModalButton positiveButton = companion.positive("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0628\u0631\u0646\u0627\u0645\u0647", null, false, false, composer, 24966, 10);
            ModalButton negativeButton = companion.negative("\u062e\u06cc\u0631", null, false, false, composer, 24582, 14);
            ModalButton neutralButton = companion.neutral("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", null, false, false, null, composer, 196614, 30);
            // MessageDialog takes the buttons in the order positive, neutral, negative;
            // modalMessage in the layout sample takes positive, negative, neutral, so match each
            // call's order.
            MessageDialogKt.MessageDialog("\u0639\u0646\u0648\u0627\u0646 \u0632\u06cc\u0631 \u0645\u062a\u0646 \u062a\u0633\u062a\u06cc \u0627\u0633\u062a", null, infoIconContent, " \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0634\u0645\u0627 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0628\u0627\u0644\u0627 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f\u060c \u06a9\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u0633\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a.", positiveButton, neutralButton, negativeButton, composer, 3462, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Needed on the skip path so the composer's position stays in step with the group it
            // entered.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

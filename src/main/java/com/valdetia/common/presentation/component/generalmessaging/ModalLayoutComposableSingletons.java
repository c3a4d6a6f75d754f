package com.valdetia.common.presentation.component.generalmessaging;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.InfoKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

import kotlin.Unit;

/**
 * Holds the layout's empty, icon and sample content as composable lambdas created once and shared
 * by every composition.
 */
public final class ModalLayoutComposableSingletons {

    public static final ModalLayoutComposableSingletons INSTANCE = new ModalLayoutComposableSingletons();

    public static Function2 emptyContent = ComposableLambdaKt.composableLambdaInstance(-1139087534, false, (Function2) (composer, changed) -> emptyContentLambda((Composer) composer, (Integer) changed));

    public static Function2 infoIconContent = ComposableLambdaKt.composableLambdaInstance(238286894, false, (Function2) (composer, changed) -> infoIconContentLambda((Composer) composer, (Integer) changed));

    /**
     * Its key matches the traceEventStart key in layoutContentBody; change both together.
     */
    public static Function2 layoutContent = ComposableLambdaKt.composableLambdaInstance(2061950140, false, (Function2) (composer, changed) -> layoutContentLambda((Composer) composer, (Integer) changed));

    public static Unit emptyContentLambda(Composer composer, int i) {
        return emptyContentBody(composer, i);
    }

    public static Unit layoutContentLambda(Composer composer, int i) {
        return layoutContentBody(composer, i);
    }

    public static Unit infoIconContentLambda(Composer composer, int i) {
        return infoIconContentBody(composer, i);
    }

    public final Function2 getEmptyContent() {
        return emptyContent;
    }

    public static final Unit layoutContentBody(Composer composer, int i) {
        Function0 onPositiveClickAction;
        // Runs the body unless the low two bits of i equal 2, e.g. i = 6 gives 2 and skips.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2061950140, i, -1, "com.valdetia.common.presentation.component.generalmessaging.ComposableSingletons$ValdeTiaModalLayoutKt.lambda$2061950140.<anonymous> (ValdeTiaModalLayout.kt:244)");
            }
            ModalButton.Companion companion = ModalButton.Companion;
            // The click callback is remembered so it keeps its identity across recompositions.
            Object rememberedValue = composer.rememberedValue();
            // Reuses the stored callback after first composition; only an empty slot gets a new
            // method reference, which is stored before use.
            if (rememberedValue != Composer.Companion.getEmpty()) {
                onPositiveClickAction = (Function0) rememberedValue;
            } else {
                Function0 newAction = (Function0) ModalLayoutComposableSingletons::onPositiveClick;
                composer.updateRememberedValue(newAction);
                onPositiveClickAction = newAction;
            }
            // Only the positive button has a click handler; the negative and neutral ones get
            // null.
            ModalButton positiveButton = companion.positive("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0628\u0631\u0646\u0627\u0645\u0647", onPositiveClickAction, false, false, composer, 25014, 8);
            ModalButton negativeButton = companion.negative("\u062e\u06cc\u0631", null, false, false, composer, 24582, 14);
            ModalButton neutralButton = companion.neutral("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", null, false, false, null, composer, 196614, 30);
            AppTheme appTheme = AppTheme.INSTANCE;
            // The same stable value is passed to all three typography reads, so the three styles
            // come from one theme snapshot.
            int stable = AppTheme.stable;
            TextStyle labelMedium = appTheme.getLegacyTypography(composer, stable).getLabelMedium();
            TextStyle titleMedium = appTheme.getLegacyTypography(composer, stable).getTitleMedium();
            TextStyle bodyMedium = appTheme.getLegacyTypography(composer, stable).getBodyMedium();
            // The button order here is positive, negative, neutral, which differs from
            // MessageDialog's positive, neutral, negative.
            GeneralMessagingKt.modalMessage("\u0639\u0646\u0648\u0627\u0646 \u0632\u06cc\u0631 \u0645\u062a\u0646 \u062a\u0633\u062a\u06cc \u0627\u0633\u062a", null, infoIconContent, titleMedium, bodyMedium, labelMedium, " \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0634\u0645\u0627 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0628\u0627\u0644\u0627 \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f\u060c \u06a9\u0647 \u0628\u0647 \u0635\u0648\u0631\u062a \u062a\u0633\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a.", positiveButton, negativeButton, neutralButton, false, composer, 1573254, 0, 1026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the composer aligned when the group is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op callback for the sample's positive button.
     */
    public static final Unit onPositiveClick() {
        return Unit.INSTANCE;
    }

    public static final Unit infoIconContentBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(238286894, i, -1, "com.valdetia.common.presentation.component.generalmessaging.ComposableSingletons$ValdeTiaModalLayoutKt.lambda$238286894.<anonymous> (ValdeTiaModalLayout.kt:246)");
            }
            // A null description marks the icon as decorative, matching the dialog's info icon.
            IconKt.Icon_ww6aTOc(InfoKt.getInfo(Icons.Rounded.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit emptyContentBody(Composer composer, int i) {
        // Empty slot content: when executed it does nothing beyond tracing.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1139087534, i, -1, "com.valdetia.common.presentation.component.generalmessaging.ComposableSingletons$ValdeTiaModalLayoutKt.lambda$-1139087534.<anonymous> (ValdeTiaModalLayout.kt:71)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds the composable lambdas for the FAQ bottom sheet. The preview lambda only emits trace
 * events. The content lambda builds a fixed Faq and shows it through FaqBottomSheet with a
 * remembered dismiss callback. Each lambda is created once in a static field and forwards the
 * Composer and change flags to a static method. That method reuses the lambda's key when it starts
 * tracing.
 */
package com.valdetia.loyalty.presentation.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.onboarding2.Faq;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FaqBottomSheetComposables {
    public static final FaqBottomSheetComposables INSTANCE = new FaqBottomSheetComposables();
    /**
     * Both lambdas are built during class initialisation and shared by every caller. The false
     * argument creates them untracked.
     */
    public static Function2 previewLambda = ComposableLambdaKt.composableLambdaInstance(-1741781267, false, (Function2) (given0, given1) -> PreviewContent((Composer) given0, (Integer) given1));
    public static Function2 faqContentLambda = ComposableLambdaKt.composableLambdaInstance(-1518275452, false, (Function2) (given0, given1) -> FaqContent((Composer) given0, (Integer) given1));

    public final Function2 getPreviewLambda() {
        return previewLambda;
    }

    public static final Unit PreviewContent(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 and the composer allows
        // skipping. For example, $changed = 0 gives true and the body runs, while $changed = 2
        // gives false and the group may be skipped.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Tracing calls are guarded, so they cost nothing when no trace is in progress, and every
        // start is paired with an end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1741781267, $changed, -1, "com.valdetia.loyalty.presentation.ui.screen.ComposableSingletons$FaqBottomSheetKt.lambda$-1741781267.<anonymous> (FaqBottomSheet.kt:39)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit FaqContent(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1518275452, $changed, -1, "com.valdetia.loyalty.presentation.ui.screen.ComposableSingletons$FaqBottomSheetKt.lambda$-1518275452.<anonymous> (FaqBottomSheet.kt:62)");
        }
        Faq faq = new Faq("\u062e\u06cc\u0627\u0645 \u0627\u06af\u0631 \u0632 \u0628\u0627\u062f\u0647 \u0645\u0633\u062a\u06cc \u062e\u0648\u0634 \u0628\u0627\u0634",
                "\u0628\u0627 \u0645\u0627\u0647 \u0631\u062e\u06cc \u0627\u06af\u0631 \u0646\u0634\u0633\u062a\u06cc \u062e\u0648\u0634 \u0628\u0627\u0634!");
        // The dismiss callback is remembered so it survives recomposition.
        Object onDismissCallback = $composer.rememberedValue();
        // On first composition the slot holds the Empty sentinel, so the lambda is created and
        // stored. Later compositions read back that same instance, and FaqBottomSheet sees a
        // stable callback.
        if (onDismissCallback == Composer.Companion.getEmpty()) {
            onDismissCallback = (Function0) () -> onDismiss();
            $composer.updateRememberedValue(onDismissCallback);
        }
        FaqBottomSheetKt.FaqBottomSheet(faq, true, (Function0) onDismissCallback, null, $composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Target of the remembered dismiss callback. It returns Unit.INSTANCE and has no other effect.
     */
    public static final Unit onDismiss() {
        return Unit.INSTANCE;
    }
}

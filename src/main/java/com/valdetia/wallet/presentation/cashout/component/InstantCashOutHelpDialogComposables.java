/*
 * Compose content pieces for the instant cash-out help dialog. One static composable lambda draws
 * a rounded Payments icon labelled "Instant Cash Out". Another builds a CashOutConfig from
 * NoticeFactory and shows InstantCashOutHelpDialog in its visible state. It passes confirm and
 * dismiss callbacks that do nothing, cached in the composer across recompositions. Both lambdas
 * skip when the changed mask allows it and trace only while tracing runs.
 */
package com.valdetia.wallet.presentation.cashout.component;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PaymentsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.content.CashOutConfig;
import app.content.NoticeFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InstantCashOutHelpDialogComposables {
    public static final InstantCashOutHelpDialogComposables instance = new InstantCashOutHelpDialogComposables();
    /**
     * Built once at class load, with the key matching the traceEventStart id in its renderer.
     */
    public static Function2 instantCashOutIconContent = ComposableLambdaKt.composableLambdaInstance(1468956041, false, (Function2) (composer, changed) -> renderInstantCashOutIcon((Composer) composer, (Integer) changed));
    public static Function2 instantCashOutHelpContent = ComposableLambdaKt.composableLambdaInstance(1858325159, false, (Function2) (composer, changed) -> renderInstantCashOutHelpDialog((Composer) composer, (Integer) changed));

    /**
     * No-op callback targets. Each returns Unit, so pressing confirm or dismiss in this dialog has
     * no effect.
     */
    public static final kotlin.Unit ignoreConfirm() {
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit ignoreDismiss() {
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit renderInstantCashOutIcon(Composer composer, int i) {
        // When (i & 3) equals 2, for example i = 2, the composer may skip this body and
        // skipToGroupEnd keeps its position aligned.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1468956041, i, -1, "com.valdetia.wallet.presentation.cashout.component.ComposableSingletons$InstantCashOutHelpDialogKt.lambda$1468956041.<anonymous> (InstantCashOutHelpDialog.kt:29)");
            }
            IconKt.Icon_ww6aTOc(PaymentsKt.getPayments(Icons.Rounded.INSTANCE), "Instant Cash Out", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit renderInstantCashOutHelpDialog(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1858325159, i, -1, "com.valdetia.wallet.presentation.cashout.component.ComposableSingletons$InstantCashOutHelpDialogKt.lambda$1858325159.<anonymous> (InstantCashOutHelpDialog.kt:46)");
            }
            // The config is created on every execution of this body, unlike the remembered
            // callbacks below.
            CashOutConfig config = NoticeFactory.instance.create();
            // rememberedValue returns the cached value from the previous pass, or the empty marker
            // on the first pass. Only on that first pass is a lambda created and stored. The
            // confirm and dismiss reads must stay in this order, because each call consumes the
            // next remembered slot; swapping them would swap the cached callbacks between passes.
            Object confirmValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (confirmValue == companion.getEmpty()) {
                confirmValue = (Function0) () -> ignoreConfirm();
                composer.updateRememberedValue(confirmValue);
            }
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == companion.getEmpty()) {
                dismissValue = (Function0) () -> ignoreDismiss();
                composer.updateRememberedValue(dismissValue);
            }
            // The first argument is true, so the dialog always renders shown, using the freshly
            // built config and the two cached no-op callbacks.
            InstantCashOutHelpDialog.showInstantCashOutHelpDialog(true, config, (Function0) confirmValue, (Function0) dismissValue, composer, 3462);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public final Function2 getInstantCashOutIconContent() {
        return instantCashOutIconContent;
    }
}

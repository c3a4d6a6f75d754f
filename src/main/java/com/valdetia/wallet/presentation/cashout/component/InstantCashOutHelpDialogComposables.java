package com.valdetia.wallet.presentation.cashout.component;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PaymentsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.content.CashOutConfig;
import app.content.NoticeFactory;

import fu.a_2;
import fu.p_2;

public final class InstantCashOutHelpDialogComposables {
    public static final InstantCashOutHelpDialogComposables instance = new InstantCashOutHelpDialogComposables();
    public static p_2 instantCashOutIconContent = ComposableLambdaKt.composableLambdaInstance(1468956041, false, (p_2) (composer, changed) -> renderInstantCashOutIcon((Composer) composer, (Integer) changed));
    public static p_2 instantCashOutHelpContent = ComposableLambdaKt.composableLambdaInstance(1858325159, false, (p_2) (composer, changed) -> renderInstantCashOutHelpDialog((Composer) composer, (Integer) changed));

    public static final kotlin.Unit ignoreConfirm() {
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit ignoreDismiss() {
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit renderInstantCashOutIcon(Composer composer, int i) {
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
            CashOutConfig config = NoticeFactory.instance.create();
            Object confirmValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (confirmValue == companion.getEmpty()) {
                confirmValue = (a_2) () -> ignoreConfirm();
                composer.updateRememberedValue(confirmValue);
            }
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == companion.getEmpty()) {
                dismissValue = (a_2) () -> ignoreDismiss();
                composer.updateRememberedValue(dismissValue);
            }
            InstantCashOutHelpDialog.showInstantCashOutHelpDialog(true, config, (a_2) confirmValue, (a_2) dismissValue, composer, 3462);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public final p_2 getInstantCashOutIconContent() {
        return instantCashOutIconContent;
    }
}

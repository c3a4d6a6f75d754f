/*
 * Compose content pieces for the cash-out error dialog. Two static Function2 fields wrap
 * composable lambdas keyed by fixed integers. The lambdas delegate to one static renderer that
 * draws a rounded Cancel icon in the theme's error colour, and another that shows a fixed message
 * through MessageDialogs.messageText. Both renderers use the same skip-or-execute pattern and emit
 * trace events only while tracing is active.
 */
package com.valdetia.wallet.presentation.cashout.component;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CancelKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import theme.AppTheme;

public final class CashOutErrorDialogComposables {
    public static final CashOutErrorDialogComposables instance = new CashOutErrorDialogComposables();
    /**
     * Each field is built once at class load. The integer key passed to composableLambdaInstance
     * is the same one used in the matching traceEventStart call.
     */
    public static Function2 cashOutErrorIconContent = ComposableLambdaKt.composableLambdaInstance(1491652754, false, (Function2) (composer, changed) -> renderCashOutErrorIcon((Composer) composer, (Integer) changed));
    public static Function2 cashOutErrorMessageContent = ComposableLambdaKt.composableLambdaInstance(-956953277, false, (Function2) (composer, changed) -> renderCashOutErrorMessage((Composer) composer, (Integer) changed));

    public static final kotlin.Unit renderCashOutErrorIcon(Composer composer, int i) {
        // The low two bits of the changed mask decide skipping. For i equal to 2, (2 & 3) == 2
        // lets the composer skip, while i equal to 0 forces execution. Calling skipToGroupEnd in
        // the else branch keeps the composer's group position consistent.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1491652754, i, -1, "com.valdetia.wallet.presentation.cashout.component.ComposableSingletons$CashOutErrorDialogKt.lambda$1491652754.<anonymous> (CashOutErrorDialog.kt:24)");
            }
            // The tint is read from AppTheme's colour scheme through the current composer, so a
            // theme change recomposes the icon.
            IconKt.Icon_ww6aTOc(CancelKt.getCancel(Icons.Rounded.INSTANCE), null, null, AppTheme.instance.getColorScheme(composer, AppTheme.stable).getError(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit renderCashOutErrorMessage(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-956953277, i, -1, "com.valdetia.wallet.presentation.cashout.component.ComposableSingletons$CashOutErrorDialogKt.lambda$-956953277.<anonymous> (CashOutErrorDialog.kt:43)");
            }
            // The message text is fixed here rather than passed in, so changing it requires
            // editing this call.
            MessageDialogs.messageText("\u0627\u0645\u06a9\u0627\u0646 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u0648\u0639 \u062a\u0633\u0648\u06cc\u0647 \u062d\u0633\u0627\u0628 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.", null, null, composer, 6, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public final Function2 getCashOutErrorIconContent() {
        return cashOutErrorIconContent;
    }

}

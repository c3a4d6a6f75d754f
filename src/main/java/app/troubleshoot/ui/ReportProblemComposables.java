/*
 * Keeps two composable lambdas created once at class load. The first is a rounded warning icon
 * tinted with the theme's warning color. The second calls ReportProblemBottomSheet with its first
 * flag true and two no-op callbacks. Both share one body shape: skip when the composer reports no
 * change, otherwise run the content between optional trace events and return Unit.
 */
package app.troubleshoot.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.WarningKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.theme.AppTheme;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReportProblemComposables {
    public static final ReportProblemComposables INSTANCE = new ReportProblemComposables();

    /**
     * Built once with a fixed key and the tracking flag false, so every composition reuses this
     * single instance.
     */
    public static Function2 warningIconLambda = ComposableLambdaKt.composableLambdaInstance(322931350, false,
            (Function2) (composer, changed) -> warningIconLambda$lambda$0((Composer) composer, (Integer) changed));

    public static Function2 reportProblemSheetLambda = ComposableLambdaKt.composableLambdaInstance(1875127054, false,
            (Function2) (composer, changed) -> reportProblemSheetLambda$lambda$2((Composer) composer, (Integer) changed));

    public final Function2 getWarningIconLambda() {
        return warningIconLambda;
    }

    public static final Unit warningIconLambda$lambda$0(Composer $composer, int $changed) {
        // Bits 0-1 of $changed equal to 2 mean no input changed, and shouldExecute then lets the
        // composer skip. For example, $changed 2 gives 2 & 3 == 2, so false is passed as the first
        // argument.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(322931350, $changed, -1, "com.valdetia.connectivitytroubleshoot.presentation.component.ComposableSingletons$ReportProblemBottomSheetKt.lambda$322931350.<anonymous> (ReportProblemBottomSheet.kt:29)");
            }
            // A null content description leaves the icon out of accessibility. The color is read
            // from AppTheme through the current composer.
            IconKt.Icon_ww6aTOc(WarningKt.getWarning(Icons.Rounded.INSTANCE), (String) null, (Modifier) null, AppTheme.INSTANCE.getColorScheme($composer, AppTheme.stable).getWarning(), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit reportProblemSheetLambda$lambda$2(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1875127054, $changed, -1, "com.valdetia.connectivitytroubleshoot.presentation.component.ComposableSingletons$ReportProblemBottomSheetKt.lambda$1875127054.<anonymous> (ReportProblemBottomSheet.kt:49)");
            }
            // Each rememberedValue reads the next slot, which holds Empty on first composition, so
            // each no-op lambda is made once and then reused. The dismiss-then-confirm order must
            // match across recompositions.
            Object rememberedDismiss = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedDismiss == companion.getEmpty()) {
                rememberedDismiss = (Function0) () -> dismissNoOp();
                $composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismiss = (Function0) rememberedDismiss;
            Object rememberedConfirm = $composer.rememberedValue();
            if (rememberedConfirm == companion.getEmpty()) {
                rememberedConfirm = (Function0) () -> confirmNoOp();
                $composer.updateRememberedValue(rememberedConfirm);
            }
            // Both callbacks return Unit without any effect.
            ReportProblemBottomSheetKt.ReportProblemBottomSheet(true, dismiss, (Function0) rememberedConfirm, (Modifier) null, $composer, 438, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered dismiss callback; confirmNoOp below plays the same role for confirm.
     */
    public static final Unit dismissNoOp() {
        return Unit.INSTANCE;
    }

    public static final Unit confirmNoOp() {
        return Unit.INSTANCE;
    }
}

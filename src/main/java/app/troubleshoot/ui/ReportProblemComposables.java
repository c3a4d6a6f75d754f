package app.troubleshoot.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.WarningKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.theme.AppTheme;

import functions.ComposableFunction2;
import functions.NoArgAction;

import kotlin.Unit;

/**
 * Holds cached composable lambdas for the report-problem sheet; each key passed to
 * composableLambdaInstance must match its traceEventStart key.
 */
public final class ReportProblemComposables {
    public static final ReportProblemComposables INSTANCE = new ReportProblemComposables();

    public static ComposableFunction2 warningIconLambda = ComposableLambdaKt.composableLambdaInstance(322931350, false,
            (ComposableFunction2) (composer, changed) -> warningIconLambda$lambda$0((Composer) composer, (Integer) changed));

    public static ComposableFunction2 reportProblemSheetLambda = ComposableLambdaKt.composableLambdaInstance(1875127054, false,
            (ComposableFunction2) (composer, changed) -> reportProblemSheetLambda$lambda$2((Composer) composer, (Integer) changed));

    public final ComposableFunction2 getWarningIconLambda() {
        return warningIconLambda;
    }

    public static final Unit warningIconLambda$lambda$0(Composer $composer, int $changed) {
        // Skips the body when nothing changed and skipping is allowed, reusing the previous
        // output.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // Start and end trace calls must stay paired around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(322931350, $changed, -1, "com.valdetia.connectivitytroubleshoot.presentation.component.ComposableSingletons$ReportProblemBottomSheetKt.lambda$322931350.<anonymous> (ReportProblemBottomSheet.kt:29)");
            }
            // A null content description leaves the warning icon treated as decorative by
            // accessibility.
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
            // Remembered slots are read by position, so the two remember blocks must keep this
            // order.
            Object rememberedDismiss = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedDismiss == companion.getEmpty()) {
                // Remembered once so the sheet receives the same callback instance on every
                // recomposition.
                rememberedDismiss = (NoArgAction) () -> dismissNoOp();
                $composer.updateRememberedValue(rememberedDismiss);
            }
            NoArgAction dismiss = (NoArgAction) rememberedDismiss;
            Object rememberedConfirm = $composer.rememberedValue();
            if (rememberedConfirm == companion.getEmpty()) {
                rememberedConfirm = (NoArgAction) () -> confirmNoOp();
                $composer.updateRememberedValue(rememberedConfirm);
            }
            // The trailing ints are the Compose change and default masks; recompute them if the
            // arguments change.
            ReportProblemBottomSheetKt.ReportProblemBottomSheet(true, dismiss, (NoArgAction) rememberedConfirm, (Modifier) null, $composer, 438, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Callbacks do nothing, so dismiss and confirm have no effect here.
     */
    public static final Unit dismissNoOp() {
        return Unit.INSTANCE;
    }

    public static final Unit confirmNoOp() {
        return Unit.INSTANCE;
    }
}

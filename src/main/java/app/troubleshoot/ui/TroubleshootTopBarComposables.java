/*
 * Keeps four composable lambdas built once at class load: a rounded close icon, a rounded
 * play-arrow icon, and two calls of TroubleshootTopBar that differ only in a true or false first
 * argument. Each lambda has the same shape: return early through skipToGroupEnd when the composer
 * reports nothing changed, otherwise draw between optional trace events and return Unit. The bar
 * lambdas pass no-op callbacks kept in remembered composition slots, so the same callback objects
 * survive recomposition.
 */
package app.troubleshoot.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TroubleshootTopBarComposables {
    public static final TroubleshootTopBarComposables INSTANCE = new TroubleshootTopBarComposables();

    /**
     * Each lambda is built once at class load with its own fixed key, and the same key also names
     * the trace event in its body.
     */
    public static Function2 closeIconLambda = ComposableLambdaKt.composableLambdaInstance(1794342629, false,
            (Function2) (composer, changed) -> closeIconLambda$lambda$0((Composer) composer, (Integer) changed));

    public static Function2 playIconLambda = ComposableLambdaKt.composableLambdaInstance(-3485202, false,
            (Function2) (composer, changed) -> playIconLambda$lambda$1((Composer) composer, (Integer) changed));

    public static Function2 topBarEnabledLambda = ComposableLambdaKt.composableLambdaInstance(594174268, false,
            (Function2) (composer, changed) -> topBarEnabledLambda$lambda$2((Composer) composer, (Integer) changed));

    public static Function2 topBarDisabledLambda = ComposableLambdaKt.composableLambdaInstance(1083109681, false,
            (Function2) (composer, changed) -> topBarDisabledLambda$lambda$4((Composer) composer, (Integer) changed));

    /**
     * Only the two icon lambdas have getters; the two bar lambdas are read through their public
     * static fields.
     */
    public final Function2 getPlayIconLambda() {
        return playIconLambda;
    }

    public final Function2 getCloseIconLambda() {
        return closeIconLambda;
    }

    public static final Unit closeIconLambda$lambda$0(Composer $composer, int $changed) {
        // Skip test: when bits 0-1 of $changed are 2 (inputs unchanged) and the composer allows
        // it, skipToGroupEnd keeps the last output. For example, $changed 6 gives 6 & 3 = 2.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1794342629, $changed, -1, "com.valdetia.connectivitytroubleshoot.presentation.component.ComposableSingletons$TroubleshootTopBarKt.lambda$1794342629.<anonymous> (TroubleshootTopBar.kt:35)");
            }
            // "Close" becomes the icon's accessible label; the modifier and tint are left as null
            // and 0L.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.Rounded.INSTANCE), "Close", (Modifier) null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit playIconLambda$lambda$1(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-3485202, $changed, -1, "com.valdetia.connectivitytroubleshoot.presentation.component.ComposableSingletons$TroubleshootTopBarKt.lambda$-3485202.<anonymous> (TroubleshootTopBar.kt:58)");
            }
            // Same shape as the close icon, but labelled "Run Troubleshooting" for accessibility.
            IconKt.Icon_ww6aTOc(PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE), "Run Troubleshooting", (Modifier) null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit topBarEnabledLambda$lambda$2(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(594174268, $changed, -1, "com.valdetia.connectivitytroubleshoot.presentation.component.ComposableSingletons$TroubleshootTopBarKt.lambda$594174268.<anonymous> (TroubleshootTopBar.kt:72)");
            }
            // Two remember slots are read in fixed order. A slot holding Composer.Empty means
            // first composition, so the no-op lambda is created and stored there; later passes
            // read it back, keeping the callbacks stable.
            Object rememberedBack = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedBack == companion.getEmpty()) {
                rememberedBack = (Function0) () -> onBackNoOp();
                $composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            Object rememberedTrailing = $composer.rememberedValue();
            if (rememberedTrailing == companion.getEmpty()) {
                rememberedTrailing = (Function0) () -> onTrailingNoOp();
                $composer.updateRememberedValue(rememberedTrailing);
            }
            // The first argument is true here and false in topBarDisabledLambda; otherwise the two
            // calls match.
            TroubleshootTopBarKt.TroubleshootTopBar(true, onBack, (Function0) rememberedTrailing, (Modifier) null, $composer, 438, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Bodies of the remembered callbacks; they return Unit and touch no state.
     */
    public static final Unit onBackNoOp() {
        return Unit.INSTANCE;
    }

    public static final Unit onTrailingNoOp() {
        return Unit.INSTANCE;
    }

    /**
     * Mirrors topBarEnabledLambda with its own key and trace label, differing only in passing
     * false to the bar.
     */
    public static final Unit topBarDisabledLambda$lambda$4(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1083109681, $changed, -1, "com.valdetia.connectivitytroubleshoot.presentation.component.ComposableSingletons$TroubleshootTopBarKt.lambda$1083109681.<anonymous> (TroubleshootTopBar.kt:84)");
            }
            // Same remember pattern as above: Empty on the first pass creates the no-op, and later
            // passes read it back from the slot.
            Object rememberedNavigate = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedNavigate == companion.getEmpty()) {
                rememberedNavigate = (Function0) () -> onNavigateNoOp();
                $composer.updateRememberedValue(rememberedNavigate);
            }
            Function0 onNavigate = (Function0) rememberedNavigate;
            Object rememberedAction = $composer.rememberedValue();
            if (rememberedAction == companion.getEmpty()) {
                rememberedAction = (Function0) () -> onActionNoOp();
                $composer.updateRememberedValue(rememberedAction);
            }
            // The callbacks are the remembered no-ops from the two slots above.
            TroubleshootTopBarKt.TroubleshootTopBar(false, onNavigate, (Function0) rememberedAction, (Modifier) null, $composer, 438, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Callback bodies for the second bar; like onBackNoOp, they only return Unit.
     */
    public static final Unit onNavigateNoOp() {
        return Unit.INSTANCE;
    }

    public static final Unit onActionNoOp() {
        return Unit.INSTANCE;
    }
}

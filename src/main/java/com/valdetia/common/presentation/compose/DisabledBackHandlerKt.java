/*
 * Composable that installs a back handler which is switched off, so it catches no back presses. It
 * runs inside a restart group: if shouldExecute allows skipping, it jumps to the group end;
 * otherwise it passes one stored no-op callback to BackHandler with enabled set to false. When the
 * group ends, a restart lambda is registered so Compose can run the function again later.
 */
package com.valdetia.common.presentation.compose;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class DisabledBackHandlerKt {
    public static final void DisabledBackHandler(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1117895703);
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            // Trace start and end are each guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117895703, changed, -1, "com.valdetia.common.presentation.compose.DisabledBackHandler (DisabledBackHandler.kt:6)");
            }
            // The callback is created only on the first run and then read back from the
            // composition, so BackHandler gets the same instance each time.
            Object onBack = restartComposer.rememberedValue();
            if (onBack == Composer.Companion.getEmpty()) {
                onBack = (Function0<Unit>) () -> noOp();
                restartComposer.updateRememberedValue(onBack);
            }
            // A disabled handler lets back presses fall through to other handlers.
            BackHandlerKt.BackHandler(false, (Function0<Unit>) onBack, restartComposer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> restartDisabledBackHandler(changed, scopeComposer, scopeChanged));
        }
    }

    public static final Unit noOp() {
        return Unit.INSTANCE;
    }

    public static final Unit restartDisabledBackHandler(int changed, Composer composer, int changedFlags) {
        // OR-ing in the lowest bit makes changed nonzero, so shouldExecute gets true as its first
        // argument on restart.
        DisabledBackHandler(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package com.valdetia.common.presentation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.Flow;

public abstract class RememberUpdatedFlowKt {
    public static final <T> Flow<T> rememberUpdatedFlow(final T value, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(278788712, changed, -1, "com.valdetia.common.presentation.compose.rememberUpdatedFlow (UpdatedFlow.kt:12)");
        }
        // The state is refreshed with the newest value on every composition, while the flow below
        // is created only once.
        final State state = SnapshotStateKt.rememberUpdatedState(value, composer, changed & 14);
        Object remembered = composer.rememberedValue();
        // The flow is kept across recompositions, so collectors keep one subscription and read the
        // latest value through the state.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.snapshotFlow(() -> currentValue(state));
            composer.updateRememberedValue(remembered);
        }
        Flow<T> flow = (Flow<T>) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return flow;
    }

    public static final Object currentValue(State state) {
        return state.getValue();
    }
}

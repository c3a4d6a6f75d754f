package com.valdetia.connectivitytroubleshoot.presentation

/**
 * Returns a human-readable label for the state.
 */
internal fun TroubleshootState.stateLabel(): String = when (this) {
    // This when has no else branch, so adding a TroubleshootState subtype requires a new label
    // here.
    TroubleshootState.InitialState -> "initial"
    is TroubleshootState.LoadingState -> "loading"
    is TroubleshootState.OkState -> "ok"
    is TroubleshootState.NotOkState -> "not ok"
}

package com.valdetia.common.presentation.snackbar;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarResult;

import com.valdetia.common.presentation.text.UserMessage;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

public abstract class SnackbarUtilsKt {
    /**
     * Suspends until the snackbar is dismissed or its action is taken, then resumes with the
     * SnackbarResult.
     */
    public static final Object showSnackbarMessage(SnackbarHostState snackbarHostState, SnackbarMessage snackbarMessage, Continuation<? super SnackbarResult> continuation) {
        return snackbarHostState.showSnackbar(snackbarMessage, continuation);
    }

    public static final SnackbarDuration toSnackbarDuration(UserMessage.Duration duration) {
        return mapDuration(duration);
    }

    /**
     * A null duration fails in the switch with NullPointerException. A Duration constant added
     * later reaches the default branch and throws. SnackbarDuration.Indefinite is never produced
     * here.
     */
    public static final SnackbarDuration mapDuration(UserMessage.Duration duration) {
        switch (duration) {
            case Short:
                return SnackbarDuration.Short;
            case Long:
                return SnackbarDuration.Long;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

package com.valdetia.appmetrica.domain.usecase;

import com.valdetia.appmetrica.VarioqubConfigKt;
import com.yandex.varioqub.config.Varioqub;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ActivateVarioqubConfigUseCase {

    public final Object refresh(Continuation continuation) {
        Object result = VarioqubConfigKt.activateConfigAwait(Varioqub.INSTANCE, continuation);
        // The suspended marker must go back unchanged so the coroutine can resume; a finished
        // result becomes Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

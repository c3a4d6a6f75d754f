/*
 * Coroutine contract that merges using an order Id and a terminal Id.
 */
package app.domain.usecase;

import app.model3.Id;

import kotlin.coroutines.Continuation;

public interface MergeUseCase {

    Object merge(Id orderId, Id terminalId, Continuation continuation);
}

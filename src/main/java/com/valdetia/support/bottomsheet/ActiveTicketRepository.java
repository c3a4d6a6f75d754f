/*
 * Declares a suspending check that yields a Boolean through a Kotlin continuation for an Id.
 */
package com.valdetia.support.bottomsheet;

import kotlin.coroutines.Continuation;

import app.model3.Id;

public interface ActiveTicketRepository {

    Object isThereAnyActiveRepository(Id id, Continuation<? super Boolean> continuation);

}

/*
 * Throwable subclass with no fields, message or constructors of its own.
 */
package com.valdetia.offering.common.domain.usecase;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DenialIsNotAllowed extends Throwable {
}

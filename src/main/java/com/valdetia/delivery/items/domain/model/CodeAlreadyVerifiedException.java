/*
 * Stateless checked exception that callers must catch or declare; it carries no message.
 */
package com.valdetia.delivery.items.domain.model;

public final class CodeAlreadyVerifiedException extends Exception {
}

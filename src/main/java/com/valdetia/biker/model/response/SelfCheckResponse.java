/*
 * Empty type with no fields or base class, so it carries no data.
 */
package com.valdetia.biker.model.response;

public class SelfCheckResponse {
}

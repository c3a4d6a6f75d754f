/*
 * Declares no members, so it serves only as a shared type.
 */
package com.valdetia.common.presentation.navigation;

public interface Destination {
}

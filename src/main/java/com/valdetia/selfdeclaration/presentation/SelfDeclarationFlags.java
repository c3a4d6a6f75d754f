/*
 * Offers one static check that returns true in every case.
 */
package com.valdetia.selfdeclaration.presentation;

public abstract class SelfDeclarationFlags {

    public static boolean isEnabled() {
        return true;
    }
}

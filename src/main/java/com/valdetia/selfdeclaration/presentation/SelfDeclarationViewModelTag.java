/*
 * Duplicates its sibling's view model class name string in a public static field.
 */
package com.valdetia.selfdeclaration.presentation;

public abstract class SelfDeclarationViewModelTag {
    public static String viewModelClassName = "com.valdetia.selfdeclaration.presentation.SelfDeclarationViewModel";
}

/*
 * Keeps a view model class name as a string in a reassignable static field.
 */
package com.valdetia.selfdeclaration.presentation;

public abstract class SelfDeclarationViewModelRef {
    public static String viewModelClassName = "com.valdetia.selfdeclaration.presentation.SelfDeclarationViewModel";
}

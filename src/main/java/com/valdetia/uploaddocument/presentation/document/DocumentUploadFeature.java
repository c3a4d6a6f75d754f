/*
 * Gates document upload; isEnabled keeps no state and always returns true.
 */
package com.valdetia.uploaddocument.presentation.document;

public abstract class DocumentUploadFeature {

    public static boolean isEnabled() {
        return true;
    }
}

package com.valdetia.uploaddocument.presentation.document;

/**
 * The compiler does not check this string, so moving or renaming DocumentUploadViewModel requires
 * updating it here and in the other holder.
 */
public abstract class DocumentUploadViewModelClassHolder {

    /**
     * Represents the class name of the Document Upload View Model in the presentation layer.
     *
     * This property holds the fully qualified class name of the DocumentUploadViewModel class.
     */
    public static String viewModelClassName = "com.valdetia.uploaddocument.presentation.document.DocumentUploadViewModel";
}

package com.valdetia.uploaddocument.presentation.document;

/**
 * This must stay equal to the value in DocumentUploadViewModelClassHolder.
 */
public abstract class DocumentUploadViewModelClassNameHolder {

    /**
     * Represents the class name of the [DocumentUploadViewModel].
     *
     * This property holds the fully qualified class name of the DocumentUploadViewModel class.
     */
    public static String viewModelClassName = "com.valdetia.uploaddocument.presentation.document.DocumentUploadViewModel";
}

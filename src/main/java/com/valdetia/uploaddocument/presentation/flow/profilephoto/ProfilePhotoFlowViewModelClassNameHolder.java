package com.valdetia.uploaddocument.presentation.flow.profilephoto;

/**
 * This must stay equal to the value in ProfilePhotoFlowViewModelClassHolder.
 */
public abstract class ProfilePhotoFlowViewModelClassNameHolder {

    /**
     * Holds the fully qualified class name of the ProfilePhotoFlowViewModel.
     */
    public static String viewModelClassName = "com.valdetia.uploaddocument.presentation.flow.profilephoto.ProfilePhotoFlowViewModel";
}

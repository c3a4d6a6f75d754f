package com.valdetia.uploaddocument.presentation.flow.profilephoto;

/**
 * The compiler does not check this string, so moving or renaming ProfilePhotoFlowViewModel
 * requires updating it here.
 */
public abstract class ProfilePhotoFlowViewModelClassHolder {

    /**
     * Represents the class name of the [ProfilePhotoFlowViewModel] in the presentation layer.
     *
     * This property holds the fully qualified class name of the ProfilePhotoFlowViewModel class.
     */
    public static String viewModelClassName = "com.valdetia.uploaddocument.presentation.flow.profilephoto.ProfilePhotoFlowViewModel";
}

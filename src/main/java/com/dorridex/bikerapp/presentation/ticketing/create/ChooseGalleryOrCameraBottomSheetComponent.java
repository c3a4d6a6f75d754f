package com.dorridex.bikerapp.presentation.ticketing.create;

/**
 * Hilt_ChooseGalleryOrCameraBottomSheet casts its component to this type to inject the ChooseGalleryOrCameraBottomSheet.
 */
public interface ChooseGalleryOrCameraBottomSheetComponent {
    void injectChooseGalleryOrCameraBottomSheet(ChooseGalleryOrCameraBottomSheet chooseGalleryOrCameraBottomSheet);
}

package com.dorridex.bikerapp.presentation.fenvolio.bottomsheet;

/**
 * Hilt_DesireDestinationSavePointBottomSheet casts its component to this type to inject the DesireDestinationSavePointBottomSheet.
 */
public interface DesireDestinationSavePointBottomSheetComponent {
    void injectDesireDestinationSavePointBottomSheet(DesireDestinationSavePointBottomSheet desireDestinationSavePointBottomSheet);
}

package com.dorridex.bikerapp.presentation.update;

/**
 * Hilt_UpdateBottomSheet casts its component to this type to inject the UpdateBottomSheet.
 */
public interface UpdateBottomSheet_GeneratedInjector {
    void injectUpdateBottomSheet(UpdateBottomSheet updateBottomSheet);
}

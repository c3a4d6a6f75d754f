package com.dorridex.bikerapp.presentation.dashboard;

/**
 * Hilt_RequiredPermissionsBottomSheet casts its component to this type to inject the RequiredPermissionsBottomSheet.
 */
public interface RequiredPermissionsBottomSheetComponent {
    void injectRequiredPermissionsBottomSheet(RequiredPermissionsBottomSheet requiredPermissionsBottomSheet);
}

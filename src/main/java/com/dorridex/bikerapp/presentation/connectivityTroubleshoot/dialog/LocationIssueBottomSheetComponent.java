package com.dorridex.bikerapp.presentation.connectivityTroubleshoot.dialog;

/**
 * Hilt_LocationIssueBottomSheet casts its component to this type to inject the LocationIssueBottomSheet.
 */
public interface LocationIssueBottomSheetComponent {
    void injectLocationIssueBottomSheet(LocationIssueBottomSheet locationIssueBottomSheet);
}

package com.dorridex.bikerapp.presentation.connectivityTroubleshoot.dialog;

/**
 * Hilt_QualificationIssueBottomSheet casts its component to this type to inject the QualificationIssueBottomSheet.
 */
public interface QualificationIssueBottomSheetComponent {
    void injectQualificationIssueBottomSheet(QualificationIssueBottomSheet qualificationIssueBottomSheet);
}

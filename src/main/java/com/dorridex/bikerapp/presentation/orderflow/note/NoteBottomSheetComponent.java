package com.dorridex.bikerapp.presentation.orderflow.note;

/**
 * Hilt_NoteBottomSheet casts its component to this type to inject the NoteBottomSheet.
 */
public interface NoteBottomSheetComponent {
    void injectNoteBottomSheet(NoteBottomSheet noteBottomSheet);
}

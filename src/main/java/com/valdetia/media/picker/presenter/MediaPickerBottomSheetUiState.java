/*
 * Immutable value object whose four flags state which sources the picker bottom sheet offers:
 * picture, video, gallery and file. equals, hashCode and toString all work from these four flags,
 * so two states with the same flags compare equal and hash alike.
 */
package com.valdetia.media.picker.presenter;

public final class MediaPickerBottomSheetUiState {
    public static final int UNSET = 0;
    public final boolean canTakePicture;
    public final boolean canRecordVideo;
    public final boolean canOpenGallery;
    public final boolean canOpenFile;

    public MediaPickerBottomSheetUiState(boolean canTakePicture, boolean canRecordVideo, boolean canOpenGallery, boolean canOpenFile) {
        this.canTakePicture = canTakePicture;
        this.canRecordVideo = canRecordVideo;
        this.canOpenGallery = canOpenGallery;
        this.canOpenFile = canOpenFile;
    }

    public final boolean getCanOpenFile() {
        return this.canOpenFile;
    }

    public final boolean getCanOpenGallery() {
        return this.canOpenGallery;
    }

    public final boolean getCanRecordVideo() {
        return this.canRecordVideo;
    }

    public final boolean getCanTakePicture() {
        return this.canTakePicture;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPickerBottomSheetUiState)) {
            return false;
        }
        MediaPickerBottomSheetUiState mediaPickerBottomSheetUiState = (MediaPickerBottomSheetUiState) obj;
        // The states are equal only when all four flags match; a single differing flag returns
        // false.
        if (this.canTakePicture != mediaPickerBottomSheetUiState.canTakePicture || this.canRecordVideo != mediaPickerBottomSheetUiState.canRecordVideo || this.canOpenGallery != mediaPickerBottomSheetUiState.canOpenGallery || this.canOpenFile != mediaPickerBottomSheetUiState.canOpenFile) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the four flag hashes with the multiplier 31, so the flags' order changes the
        // result. When all four are true, each Boolean.hashCode is 1231, which gives 1231 × (29791
        // + 961 + 31 + 1) = 1231 × 30784 = 37895104.
        return (((((Boolean.hashCode(this.canTakePicture) * 31) + Boolean.hashCode(this.canRecordVideo)) * 31) + Boolean.hashCode(this.canOpenGallery)) * 31) + Boolean.hashCode(this.canOpenFile);
    }

    public String toString() {
        // Prints the flags in constructor order, for example
        // MediaPickerBottomSheetUiState(canTakePicture=true, canRecordVideo=false,
        // canOpenGallery=true, canOpenFile=true).
        return "MediaPickerBottomSheetUiState(canTakePicture=" + this.canTakePicture + ", canRecordVideo=" + this.canRecordVideo + ", canOpenGallery=" + this.canOpenGallery + ", canOpenFile=" + this.canOpenFile + ")";
    }
}

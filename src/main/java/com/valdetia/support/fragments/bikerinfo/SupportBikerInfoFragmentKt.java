/*
 * Declares two distinct private int codes, 1203 and 1204, named for camera and gallery images.
 */
package com.valdetia.support.fragments.bikerinfo;

public final class SupportBikerInfoFragmentKt {
    private static final int CAMERA_IMAGE = 1203;

    private static final int GALLERY_IMAGE = 1204;
}

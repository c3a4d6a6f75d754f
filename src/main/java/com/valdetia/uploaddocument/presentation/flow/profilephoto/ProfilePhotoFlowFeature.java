/*
 * Gates the profile photo flow; isEnabled keeps no state and always returns true.
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto;

public abstract class ProfilePhotoFlowFeature {

    public static boolean isEnabled() {
        return true;
    }
}

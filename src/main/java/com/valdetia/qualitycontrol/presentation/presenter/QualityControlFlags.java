package com.valdetia.qualitycontrol.presentation.presenter;

/**
 * Hard-wired to true; there is no runtime switch.
 */
public abstract class QualityControlFlags {

    public static boolean isEnabled() {
        return true;
    }
}

package com.valdetia.qualitycontrol.presentation.presenter;

public abstract class QualityControlViewModelTag {
    /**
     * Duplicates QualityControlViewModelRef; both must change together.
     */
    public static String viewModelClassName = "com.valdetia.qualitycontrol.presentation.presenter.QualityControlViewModel";
}

package com.valdetia.qualitycontrol.presentation.presenter;

public abstract class QualityControlViewModelRef {
    /**
     * Plain-text class name; keep it matching the view model's real package and name.
     */
    public static String viewModelClassName = "com.valdetia.qualitycontrol.presentation.presenter.QualityControlViewModel";
}

package com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise;

/**
 * Hilt_MerchandiseInfoCell casts its component to this type to inject the MerchandiseInfoCell.
 */
public interface MerchandiseInfoCell_GeneratedInjector {
    void injectMerchandiseInfoCell(MerchandiseInfoCell merchandiseInfoCell);
}

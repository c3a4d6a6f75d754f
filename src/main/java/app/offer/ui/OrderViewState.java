package app.offer.ui;

import com.valdetia.common.presentation.text.UiString;

import order.DrasaTia;

/**
 * The enabled, loading and visible flags are independent; nothing here ties them together.
 */
public interface OrderViewState {
    boolean isEnabled();

    UiString getTitleText();

    String getSubtitle();

    DrasaTia getAction();

    boolean isLoading();

    boolean isVisible();
}

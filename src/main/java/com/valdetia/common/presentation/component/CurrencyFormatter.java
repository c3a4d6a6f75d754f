package com.valdetia.common.presentation.component;

/**
 * Formats an amount of currency as text.
 */
public interface CurrencyFormatter {

  /**
   * TomanUnit and RialUnit implement this; UnknownUnit does not.
   */
  String format(long amount);
}

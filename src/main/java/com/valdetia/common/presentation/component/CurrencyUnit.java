/*
 * Currency units a screen can show, each giving a string-resource label. Toman and Rial also turn
 * a long amount into text through PersianNumberWords, and Unknown has neither. Equality goes by
 * class, so any two instances of one unit are equal and share a fixed hash.
 */
package com.valdetia.common.presentation.component;

import com.valdetia.common.presentation.StringRes;
import com.valdetia.common.presentation.text.PersianNumberWords;

/**
 * Represents currency units.
 */
public interface CurrencyUnit {

  /**
   * Returns a string resource id for the unit's name; UnknownUnit throws instead, so callers must
   * rule it out first.
   */
  int getLabel();

  /**
   * Toman (currency unit).
   */
  final class TomanUnit implements CurrencyUnit, CurrencyFormatter {

    /**
     * Set to 0 in the static block below; of the units shown, only TomanUnit declares a code.
     */
    public static final int typeCode;

    public static final TomanUnit instance;

    static {
      typeCode = 0;
      instance = new TomanUnit();
    }

    @Override
    public int getLabel() {
      return StringRes.label_toman;
    }

    @Override
    public String format(long amount) {
      return PersianNumberWords.INSTANCE.toToman(amount);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // The class check alone decides equality, because the unit has no fields to compare.
      if (!(o instanceof TomanUnit)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A constant hash keeps equals consistent, since every TomanUnit instance is equal to every
      // other.
      return -149111772;
    }

    @Override
    public String toString() {
      return "Toman";
    }
  }

  /**
   * Rial (currency unit).
   */
  final class RialUnit implements CurrencyUnit, CurrencyFormatter {

    public static final RialUnit instance = new RialUnit();

    @Override
    public int getLabel() {
      return StringRes.label_rial;
    }

    @Override
    public String format(long amount) {
      // The amount goes to the Rial word formatter exactly as given, with no conversion from
      // Toman.
      return PersianNumberWords.INSTANCE.toRial(amount);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof RialUnit)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -1390349091;
    }

    @Override
    public String toString() {
      return "Rial";
    }
  }

  /**
   * Unknown unit; it has no label.
   */
  final class UnknownUnit implements CurrencyUnit {

    public static final UnknownUnit instance = new UnknownUnit();

    @Override
    public int getLabel() {
      throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof UnknownUnit)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -705072593;
    }

    @Override
    public String toString() {
      return "Unknown";
    }
  }
}

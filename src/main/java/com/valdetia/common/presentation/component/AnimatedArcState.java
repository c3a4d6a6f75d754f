/*
 * Marks the start and end phases of an arc animation; getEntries returns one cached list of both
 * constants.
 */
package com.valdetia.common.presentation.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AnimatedArcState {
  START,
  END;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}

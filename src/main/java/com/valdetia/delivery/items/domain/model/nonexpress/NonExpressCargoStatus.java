/*
 * Outcome states for a non-express cargo, covering success, failure, partial and NONE.
 */
package com.valdetia.delivery.items.domain.model.nonexpress;

import kotlin.enums.EnumEntriesKt;

public enum NonExpressCargoStatus {
	SUCCESS,
	FAILED,
	PARTIAL,
	NONE;
	/**
	 * Built once from values() at class load, so getEntries returns the same list on every call.
	 */
	private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static kotlin.enums.EnumEntries getEntries() {
		return $ENTRIES;
	}
}

package com.valdetia.delivery.items.domain.model.nonexpress;

import kotlin.enums.EnumEntriesKt;

public enum NonExpressItemStatus {
	SUCCESS,
	FAILED,
	PENDING;
	/**
	 * Built once from values(), so entries keep the declaration order shown above.
	 */
	private static final xt.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

	public static xt.a_2 getEntries() {
		return $ENTRIES;
	}
}

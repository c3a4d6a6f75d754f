/*
 * hasAtLeast needs a non-empty page of at least minSize items, so an empty page fails even when
 * minSize is zero.
 */
package com.valdetia.common.domain;

public abstract class CollectionChecks {
    public static boolean hasAtLeast(PageResult pageResult, int minSize) {
        return !pageResult.getItems().isEmpty() && pageResult.getItems().size() >= minSize;
    }
}

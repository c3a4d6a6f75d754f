/*
 * Holder for one private constant page size of 100, with no methods.
 */
package com.valdetia.support.bottomsheet.generic;

public final class SelectItemBottomSheetVMKt {
    private static final int pageSize = 100;
}

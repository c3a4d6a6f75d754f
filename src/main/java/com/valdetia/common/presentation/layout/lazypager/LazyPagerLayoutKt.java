package com.valdetia.common.presentation.layout.lazypager;

public abstract class LazyPagerLayoutKt {
    /**
     * Distance from one page start to the next; for example, pageSize 300 and spacing 16 give 316.
     */
    public static final int pageStride(LazyPagerLayoutInfo lazyPagerLayoutInfo) {
        return lazyPagerLayoutInfo.pageSize() + lazyPagerLayoutInfo.getPageSpacing();
    }

    /**
     * Subtracts padding plus spacing once for each side; for example, width 1080, padding 24 and
     * spacing 16 give 1080 - 80 = 1000.
     */
    public static final int contentExtent(LazyPagerLayoutInfo lazyPagerLayoutInfo) {
        // The packed layout size keeps the width in its upper 32 bits.
        return ((int) (lazyPagerLayoutInfo.packedLayoutSize() >> 32)) - ((lazyPagerLayoutInfo.afterContentPadding() + lazyPagerLayoutInfo.getPageSpacing()) * 2);
    }
}

package com.valdetia.common.presentation.layout.lazypager

/**
 * Distance from one page start to the next; for example, pageSize 300 and spacing 16 give 316.
 */
fun LazyPagerLayoutInfo.pageStride(): Int = pageSize + pageSpacing

/**
 * Subtracts padding plus spacing once for each side; for example, width 1080, padding 24 and
 * spacing 16 give 1080 - 80 = 1000.
 */
fun LazyPagerLayoutInfo.contentExtent(): Int =
    packedLayoutSize.width - (afterContentPadding + pageSpacing) * 2

package com.valdetia.common.presentation.layout.lazypager;

import java.util.Map;

public interface LazyPagerLayoutInfo {

    /**
     * Immutable holder whose fields are set once in the constructor.
     */
    public static final class VisiblePage {
        public final int index;
        public final int offset;

        public VisiblePage(int index, int offset) {
            this.index = index;
            this.offset = offset;
        }

        public final int getOffset() {
            return this.offset;
        }
    }

    int afterContentPadding();

    int beforeContentPadding();

    int getPageSpacing();

    /**
     * Nothing here checks the map keys against each VisiblePage's index.
     */
    Map<Integer, VisiblePage> getVisiblePages();

    int pageSize();

    long packedLayoutSize();
}

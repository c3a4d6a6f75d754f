package com.valdetia.qualitycontrol.data.source;

import kotlinx.coroutines.flow.Flow;

public interface QualityControlEvents {
    /**
     * The Flow has no element type, so collectors must cast what they receive.
     */
    Flow observe();
}

package com.valdetia.offering.ondemand.domain

import app.model3.Id

internal object BiddingIdTracker {
    private val pendingOrderIds = mutableSetOf<Id>()
    private var pendingIndex = -1

    fun clearPendingIds() = pendingOrderIds.clear()

    /**
     * Reading resets the index to -1, so each captured index is handed out once.
     */
    fun takePendingIndex(): Int = pendingIndex.also { pendingIndex = -1 }

    // Remembers the index of the last collected order id, then forgets the ids.
    fun captureLastIndex() {
        // An empty set still gives 0, never -1.
        pendingIndex = pendingOrderIds.size.coerceAtLeast(1) - 1
        pendingOrderIds.clear()
    }

    fun addOrderId(id: Id) {
      pendingOrderIds.add(id)
    }
}

package com.valdetia.common.domain

import app.model3.Id

/**
 * Exposes a page of offer ids through PageResult.
 */
class OfferList(
    val list: List<Id>
) : PageResult<Id> {
    override val items: List<Id> get() = list

    // Like PageResult.create: a full page may have more after it.
    override fun hasMore(count: Int): Boolean = list.size >= count
}

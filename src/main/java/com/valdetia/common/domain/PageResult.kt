package com.valdetia.common.domain

interface PageResult<T> {
    companion object {
        fun create(list: List<Any>): PageResult<*> {
            return OfferList(list)
        }
    }

    val items: List<T>
    /**
     * count is the load size the page was requested with.
     */
    fun hasMore(count: Int): Boolean
}

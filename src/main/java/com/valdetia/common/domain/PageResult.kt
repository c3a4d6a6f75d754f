package com.valdetia.common.domain

interface PageResult<T> {
    companion object {
        /**
         * A page built from a plain list: it may have more after it when it came back full, that
         * is with at least as many items as were requested.
         */
        fun <T> create(list: List<T>): PageResult<T> {
            return object : PageResult<T> {
                override val items: List<T> = list
                override fun hasMore(count: Int): Boolean = list.size >= count
            }
        }
    }

    val items: List<T>
    /**
     * count is the load size the page was requested with.
     */
    fun hasMore(count: Int): Boolean
}

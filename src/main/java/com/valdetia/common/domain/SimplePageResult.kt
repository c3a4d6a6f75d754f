/*
 * A page whose hasMore flag is fixed, ignoring the requested count.
 */
package com.valdetia.common.domain

class SimplePageResult<T>(override val items: List<T>, private val hasMore: Boolean) : PageResult<T> {

    override fun hasMore(count: Int): Boolean = hasMore

}

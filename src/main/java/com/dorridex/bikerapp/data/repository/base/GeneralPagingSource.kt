package com.dorridex.bikerapp.data.repository.base

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error

/**
 * Pages numbered from [firstPage]: [loadPage] gets the page number and the page size and gives
 * the page's items (null for none). An empty page ends the list; a failure ends it with the
 * failure's error.
 */
class GeneralPagingSource<T : Any>(
    private val firstPage: Int,
    private val loadPage: suspend (page: Int, size: Int) -> Resource<List<T>?, Error>
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: firstPage
        return when (val result = loadPage(page, params.loadSize)) {
            is Resource.Success -> {
                val items = result.data.orEmpty()
                LoadResult.Page(
                    data = items,
                    prevKey = if (page == firstPage) null else page - 1,
                    nextKey = if (items.isEmpty()) null else page + 1
                )
            }
            is Resource.Failure -> LoadResult.Error(result.failure.throwable)
            Resource.Loading -> LoadResult.Invalid()
        }
    }

    /**
     * A refresh starts again from the page holding the last position seen.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { position ->
            val page = state.closestPageToPosition(position)
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }

    /**
     * A pager of [pageSize] items a page, each of its sources a new one of these.
     */
    fun toPager(pageSize: Int): Pager<Int, T> =
        Pager(PagingConfig(pageSize)) { GeneralPagingSource(firstPage, loadPage) }
}

/*
 * Wraps a suspend provider, called with a page key and a load size, as an AndroidX Paging source.
 * load requests the page at params.key, or at initialPage on the first load. A thrown ApiCallError
 * becomes LoadResult.Error, while other exceptions propagate. newPager creates a fresh source from
 * the same provider on each refresh, because an invalidated PagingSource cannot be reused.
 */
package com.valdetia.common.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState

internal class GeneralPagingSource<T : Any>(
    private val initialPage: Int,
    private val dataProvider: suspend (Int, Int) -> PageResult<T>
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val skip = params.key ?: initialPage
        return try {
            val response = dataProvider.invoke(skip, params.loadSize)

            // Keys step by one. With initialPage 0, page 2 gets prevKey 1, and nextKey 3 only when
            // hasMore(loadSize) is true. Any key at or below initialPage gets a null prevKey.
            LoadResult.Page(
                response.items,
                if (skip <= initialPage) null else skip - 1,
                if (response.hasMore(params.loadSize)) skip + 1 else null
            )
        } catch (e: ApiCallError) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {

        return state.anchorPosition?.let { anchorPosition ->

            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    fun newPager(
        pageSize: Int,
        initialLoadSize: Int = pageSize,
        prefetchDistance: Int = 1,
        enablePlaceholders: Boolean = true
    ): Pager<Int, T> = Pager(
        config = PagingConfig(
            pageSize,
            prefetchDistance,
            enablePlaceholders,
            initialLoadSize
        ),
        pagingSourceFactory = { GeneralPagingSource(initialPage, dataProvider) }
    )
}

/*
 * Fetches one page of paperwork history from the remote API and wraps the converted records in a
 * PageResult.
 */
package com.valdetia.useraccount.data

import com.valdetia.common.domain.PageResult
import com.valdetia.useraccount.data.source.PaperworkApi
import app.sample2.PaperworkHistory
import app.analytics2.Paginator
import javax.inject.Inject

class RequestStatusRepositoryImpl @Inject constructor(private val service: PaperworkApi) : Paginator {
    override suspend fun getPaperworkHistory(pageIndex: Int, pageSize: Int): PageResult<PaperworkHistory> {
        // The page index and size are passed on unchanged, and the response items keep their order
        // when mapped.
        val response = service.getPaperworkHistory(pageIndex, pageSize)
        val requests = response.items.map { it.toRequestStatus() }
        return PageResult.create(requests)
    }
}

package app.analytics2

import app.sample2.PaperworkHistory
import com.valdetia.common.domain.PageResult

interface Paginator {
    /**
     * Suspending page fetch. The page number and page size are passed through unchanged.
     */
    suspend fun getPaperworkHistory(pageIndex: Int, pageSize: Int): PageResult<PaperworkHistory>
}

package awt.usecase

import app.domain.usecase.MergeUseCase
import app.model3.Amount

internal class AwtFacade(private val awtRepository: MergeUseCase) {
    /**
     * Only forwards both amounts to merge and returns its Result unchanged.
     */
    suspend fun fetch(first: Amount, second: Amount): Result<Amount> =
        awtRepository.merge(first, second)
}

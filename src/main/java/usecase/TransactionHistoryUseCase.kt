package usecase

import com.dorridex.bikerapp.data.repository.BikerRepository
import javax.inject.Inject

class TransactionHistoryUseCase @Inject constructor(
    private val bikerRepository: BikerRepository
) {
    /**
     * The repository's paged wallet transactions.
     */
    fun execute() = bikerRepository.transactionListFlow
}

package usecase

import com.dorridex.bikerapp.data.repository.OrderRepository
import javax.inject.Inject

class GetOrderHistoryUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) {
    /**
     * The repository's paged order history.
     */
    fun execute() = orderRepository.orderHistoryListFlow
}

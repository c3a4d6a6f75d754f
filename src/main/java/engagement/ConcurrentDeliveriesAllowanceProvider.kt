package engagement

/**
 * Tells whether the biker may take more than one delivery at a time; true means concurrent
 * deliveries are allowed.
 */
interface ConcurrentDeliveriesAllowanceProvider {
    suspend operator fun invoke(): Boolean
}

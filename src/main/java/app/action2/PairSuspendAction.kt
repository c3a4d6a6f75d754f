package app.action2

/**
 * A suspending action of two arguments; both leading parameters are usually Id, so callers must
 * keep their order.
 */
interface PairSuspendAction<in A, in B, out R> {
    suspend operator fun invoke(id: A, id2: B): R
}

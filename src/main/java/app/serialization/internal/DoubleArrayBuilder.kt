/*
 * Collects doubles into a growable buffer and hands back an exact-size copy. Writing starts after
 * any values already in the given array. Capacity grows to at least double the current size.
 */
package app.serialization.internal

internal class DoubleArrayBuilder(bufferWithData: DoubleArray) : PrimitiveArrayBuilder<DoubleArray>() {
    private var buffer: DoubleArray = bufferWithData
    override var position: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    fun append(value: Double) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun build(): DoubleArray = buffer.copyOf(position)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Growth takes the larger of the request and twice the current size, so a 10-slot
            // buffer needing 11 becomes 20.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }
}

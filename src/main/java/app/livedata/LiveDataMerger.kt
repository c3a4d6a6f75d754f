package app.livedata

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * Merges multiple LiveData together.
 */
abstract class LiveDataMerger {
    companion object {
        /**
         * A token for data which hasn't initialized from this LiveData.
         */
        val UNINITIALIZED: Any = Any()
        /**
         * LiveData is abstract, so this bare subclass gives an instance that never receives a
         * value.
         */
        private class EmptyLiveData() : LiveData<Any?>()

        private class CombinerFunction(private val combiner: (Any?, Any?) -> Any?) : Function<Array<Any?>, Any?> {

            override fun apply(input: Array<Any?>): Any? {
                return invokeCombiner(input)
            }

            // Reads only the first two slots; a shorter array throws
            // ArrayIndexOutOfBoundsException. zip always supplies exactly two sources.
            fun invokeCombiner(os: Array<Any?>): Any? {
                return combiner(os[0], os[1])
            }
        }

        private class MergeObserver(private val data: MediatorLiveData<Any?>) : Observer<Any?> {
            override fun onChanged(o: Any?) {
                data.value = o
            }
        }

        private class FilterObserver(private val func: (Any?) -> Any?, private val data: MediatorLiveData<Any?>) : Observer<Any?> {
            override fun onChanged(o: Any?) {
                // Only a Boolean result works; anything else fails the cast with an exception.
                if (func(o) as Boolean) {
                    data.value = o
                }
            }
        }

        /**
         * ref counts sources that have emitted at least once and is shared by all observers of one
         * combineAll call; os holds each source's latest value in its slot.
         */
        private class CombiningObserver(private val ref: Ref.IntRef, private val count: Int, private val os: Array<Any?>, private val index: Int, private val data: MediatorLiveData<Any?>, private val combiner: Function<Array<Any?>, Any?>) : Observer<Any?> {
            override fun onChanged(o: Any?) {
                // Once every source has emitted, skip the counting and emit on every update.
                var notify = ref.element == count
                if (!notify) {
                    // Identity check against the token, so a source whose first value is null
                    // still counts.
                    if (os[index] === UNINITIALIZED) {
                        ref.element++
                    }
                    notify = ref.element == count
                }
                // Stored before combining so the combiner sees this value. Example with two
                // sources: A emits, the count becomes 1 and nothing is emitted; B emits, the count
                // becomes 2 and the combiner runs on both values.
                os[index] = o
                if (notify) {
                    // The combiner receives the shared array itself, which later updates
                    // overwrite.
                    data.value = combiner.apply(os)
                }
            }
        }

        /**
         * Return a LiveData that never holds a value.
         */
        fun empty(): LiveData<Any?> = EmptyLiveData()

        /**
         * Merge multiple LiveData elements of the same type. The LiveData will
         * be notified when any of the parameter LiveData update.
         */
        fun merge(vararg sources: LiveData<Any?>): LiveData<Any?> {
            // With no sources the result never emits.
            if (sources.isEmpty()) return empty()

            val result = MediatorLiveData<Any?>()
            val d1 = MergeObserver(result)
            for (signal in sources) {
                // One observer serves every source; the result holds whichever value arrived last.
                result.addSource(signal, d1)
            }
            return result
        }

        /**
         * Filter an event source to just the events that meet the predicate.
         */
        fun filter(source: LiveData<Any?>, func: (Any?) -> Any?): LiveData<Any?> {
            val result = MediatorLiveData<Any?>()
            result.addSource(source, FilterObserver(func, result))
            return result
        }

        fun combineAll(sources: Array<out LiveData<Any?>>, combiner: Function<Array<Any?>, Any?>): LiveData<Any?> {
            if (sources.isEmpty()) return empty()

            val size = sources.size
            val result = MediatorLiveData<Any?>()
            // Every slot starts as the token so CombiningObserver can tell a source's first
            // emission apart.
            val os = Array<Any?>(size) { UNINITIALIZED }
            val ref = Ref.IntRef().apply {
                element = 0
            }

            (0 until size).forEach { i ->
                val obs = CombiningObserver(ref, size, os, i, result, combiner)
                val state = sources[i]
                // MediatorLiveData observes its sources only while the result is active, so no
                // emissions are counted before then.
                result.addSource(state, obs)
            }
            return result
        }

        /**
         * Zip two LiveData elements together using the combiner function.
         *
         * Values are emitted once both sources have a value, then on every update.
         */
        fun zip(
            source1: LiveData<Any?>,
            source2: LiveData<Any?>,
            combiner: (Any?, Any?) -> Any?
        ): LiveData<Any?> {
            return combine(CombinerFunction(combiner), source1, source2)
        }

        /**
         * Combine array of LiveData elements. Once every inner LiveData has a value,
         * it will trigger when any inner LiveData triggers.
         */
        fun combine(
            combiner: Function<Array<Any?>, Any?>,
            vararg sources: LiveData<Any?>
        ): LiveData<Any?> {
            return combineAll(sources, combiner)
        }
    }
}

package observable

import androidx.lifecycle.LiveData
import com.dorridex.bikerapp.common.extensions.emit
import androidx.lifecycle.MutableLiveData
import liststate.ListState

/**
 * A mutable list that posts a [ListState] after every change: observe it as LiveData. Subclasses
 * react to changes in [onListChange], after calling super, which posts the state.
 */
open class ObservableList<T>(private val list: MutableList<T> = ArrayList()) :
    MutableLiveData<ListState<T>>(), MutableList<T> by list {

    /** A copy of the current items. */
    val items: List<T>
        @Synchronized get() = list.toList()

    private var sizeBeforeChange = 0

    open fun onListChange(added: List<T>, removed: List<T>, updated: List<T>) {
        emit(ListState(items, added, removed, updated, sizeBeforeChange))
    }

    @Synchronized
    private fun <R> change(block: () -> R): Pair<R, List<T>> {
        val before = list.toList()
        sizeBeforeChange = before.size
        val result = block()
        return result to before
    }

    private fun notifyChange(before: List<T>) {
        val added = list.minusEach(before)
        val removed = before.minusEach(list)
        if (added.isNotEmpty() || removed.isNotEmpty()) onListChange(added, removed, emptyList())
    }

    private fun List<T>.minusEach(other: List<T>): List<T> {
        val rest = other.toMutableList()
        return filter { !rest.remove(it) }
    }

    override fun add(element: T): Boolean = change { list.add(element) }.also { notifyChange(it.second) }.first

    override fun add(index: Int, element: T) = change { list.add(index, element) }.let { notifyChange(it.second) }

    override fun addAll(elements: Collection<T>): Boolean = change { list.addAll(elements) }.also { notifyChange(it.second) }.first

    override fun addAll(index: Int, elements: Collection<T>): Boolean =
        change { list.addAll(index, elements) }.also { notifyChange(it.second) }.first

    override fun remove(element: T): Boolean = change { list.remove(element) }.also { notifyChange(it.second) }.first

    override fun removeAt(index: Int): T = change { list.removeAt(index) }.also { notifyChange(it.second) }.first

    override fun removeAll(elements: Collection<T>): Boolean = change { list.removeAll(elements) }.also { notifyChange(it.second) }.first

    override fun retainAll(elements: Collection<T>): Boolean = change { list.retainAll(elements) }.also { notifyChange(it.second) }.first

    override fun clear() = change { list.clear() }.let { notifyChange(it.second) }

    /** An item set in place is reported as updated. */
    override fun set(index: Int, element: T): T = change { list.set(index, element) }.also {
        if (it.first != element) onListChange(emptyList(), emptyList(), listOf(element))
    }.first

    /** Removes the items [predicate] (index, item) picks, in one change; returns them. */
    fun removeIf(predicate: (Int, T) -> Boolean): List<T> = change {
        val picked = list.indices.filter { predicate(it, list[it]) }
        picked.map { list[it] }.also { picked.asReversed().forEach { i -> list.removeAt(i) } }
    }.also { notifyChange(it.second) }.first

    /** Makes [elements] the whole content of the list, in one change. */
    fun replaceAll(elements: List<T>) = change {
        list.clear()
        list.addAll(elements)
    }.let { notifyChange(it.second) }
}

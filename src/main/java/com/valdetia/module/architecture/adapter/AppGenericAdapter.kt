/*
 * Drives a RecyclerView from a flat list of sections. Callers register view classes to get integer
 * view types, then fill sections through the set, repeat and add helpers. The adapter creates each
 * row's view by its type and binds it with that section's data. View types stay stable because
 * classes are only ever appended. The extension below replays the same sections into a plain
 * ViewGroup, rebinding existing children and adding or trimming views.
 */
package com.valdetia.module.architecture.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One row per [Section]; a section's type is the index of its view class here. A row's view comes
 * from the type's provider, else from the class's (Context) constructor, and is bound through
 * [GenericAdapterView]. A type asked for with layout = true gets rows as wide as the list.
 */
open class AppGenericAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order, with position i showing sections[i]. Changing this list directly does
     * not notify the adapter.
     */
    val sections = ArrayList<Section<*>>()

    /**
     * Factories keyed by view type. Where one exists, it is used instead of creating the view by
     * reflection.
     */
    val providers = HashMap<Int, (ViewGroup, Int) -> View>()

    private val viewClasses = ArrayList<Class<*>>()

    /**
     * Types whose views get match-parent width when created. A type added here is never removed.
     */
    private val layoutTypes = HashSet<Int>()

    /**
     * The first class registered becomes type 0, the next type 1, and so on. Calling again with
     * layout = false does not clear an earlier layout mark.
     */
    fun viewType(viewClass: Class<*>, layout: Boolean = true): Int {
        var type = viewClasses.indexOf(viewClass)
        if (type == -1) {
            viewClasses.add(viewClass)
            type = viewClasses.size - 1
        }
        if (layout) layoutTypes.add(type)
        return type
    }

    inline fun <reified T : View> viewType(layout: Boolean = true): Int = viewType(T::class.java, layout)

    inline fun <reified T : View> provider(layout: Boolean = false, noinline create: (Context) -> T) {
        // The layout flag defaults to false here, unlike in viewType.
        providers[viewType(T::class.java, layout)] = { parent, _ -> create(parent.context) }
    }

    /** Replaces the sections with one row of view [T] per item, without notifying. */
    inline fun <reified T : View> setSections(items: List<*>) {
        val type = viewType<T>(true)
        sections.clear()
        sections.addAll(items.map { Section(type, it, null) })
    }

    /**
     * Runs setSections and then a full notifyDataSetChanged. M only constrains the list's element
     * type.
     */
    inline fun <reified T : View, M> clearAndAddSection(records: List<M>) {
        setSections<T>(records)
        notifyDataSetChanged()
    }

    /**
     * viewType is invoked before the clear and data after it, each exactly once.
     */
    fun setContentDataAndNotify(viewType: () -> Int, data: () -> List<*>) {
        val type = viewType()
        sections.clear()
        sections.addAll(data().map { Section(type, it, null) })
        notifyDataSetChanged()
    }

    /** Appends one row of [viewClass] per item, without notifying. */
    fun repeat(viewClass: Class<*>, layout: Boolean, items: List<*>) {
        val type = viewType(viewClass, layout)
        items.forEach { sections.add(Section(type, it, null)) }
    }

    fun add(section: Section<*>) {
        sections.add(section)
        // The new row is last, so its position is size - 1 after the add.
        notifyItemInserted(sections.size - 1)
    }

    /**
     * Pair this with a notify call, since RecyclerView expects the item count to match what it was
     * last told.
     */
    fun clearData() {
        sections.clear()
    }

    fun clearDataAndNotify() {
        sections.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sections.size

    override fun getItemViewType(position: Int): Int = sections[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Without a provider, the class needs a public constructor taking only a Context, or
        // getConstructor throws.
        val view = providers[viewType]?.invoke(parent, viewType)
            ?: viewClasses[viewType].getConstructor(Context::class.java).newInstance(parent.context) as View
        if (viewType in layoutTypes) {
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // An anonymous holder is enough because binding reads only itemView.
        return object : RecyclerView.ViewHolder(view) {}
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Views that don't implement GenericAdapterView are shown but never bound. The cast is
        // unchecked, so a model of the wrong type fails only inside onBind.
        val section = sections[position]
        (holder.itemView as? GenericAdapterView<Any?>)?.onBind(section.data, position, section.extraObject)
    }
}

/**
 * Binds child i to section i, creates views for sections beyond the child count, and removes
 * surplus children. For example, 5 children and 3 sections rebind children 0-2 and remove 3-4.
 */
fun AppGenericAdapter.setSectionsInViewsListAndTryToRecycle(
        parent: ViewGroup, lpProvider: ((adapter: AppGenericAdapter, section: Section<*>, pos: Int) -> ViewGroup.LayoutParams)? = null) {
    for (i in sections.indices) {
        val section = sections[i]
        if (i < parent.childCount) {
            try {
                // Throws if the child isn't a GenericAdapterView or its onBind rejects the model,
                // which leads to the rebuild below.
                val view = parent.getChildAt(i) as GenericAdapterView<Any?>
                view.onBind(section.data, i, section.extraObject)
            } catch (e: Exception) {
                // Existing children can't be reused, so rebuild them all
                parent.removeAllViews()
                setSectionsInViewsListAndTryToRecycle(parent, lpProvider)
            }
        } else {
            // Uses the adapter's own creation path, so providers and layout types apply here too.
            // lpProvider, when given, replaces the params set there.
            onCreateViewHolder(parent, section.type).let {
                (it.itemView as? GenericAdapterView<Any?>)?.onBind(section.data, i, section.extraObject)
                lpProvider?.invoke(this, section, i)?.let { lp ->
                    it.itemView.layoutParams = lp
                }
                parent.addView(it.itemView)
            }

        }
    }
    // With an empty section list, every child is removed.
    if (parent.childCount - sections.size > 0) {
        parent.removeViews(sections.size, parent.childCount - sections.size)
    }
}

package com.valdetia.support.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * One row per [Section]; a section's type is the index of its view class here. A view is made by
 * the class's provider, else by its (Context) constructor, and bound through [ItemBinder].
 */
open class AppGenericAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val sections = ArrayList<Section>()

    val providers = HashMap<Int, (Context) -> View>()

    private val viewClasses = ArrayList<Class<*>>()

    /** Classes whose views span the list's width (asked for with isLayout). */
    private val layoutTypes = HashSet<Int>()

    fun viewType(viewClass: Class<*>, isLayout: Boolean): Int {
        var type = viewClasses.indexOf(viewClass)
        if (type == -1) {
            viewClasses.add(viewClass)
            type = viewClasses.size - 1
        }
        if (isLayout) layoutTypes.add(type)
        return type
    }

    inline fun <reified T : View> viewType(isLayout: Boolean): Int = viewType(T::class.java, isLayout)

    inline fun <reified T : View> provider(noinline create: (Context) -> T) {
        providers[viewType(T::class.java, false)] = create
    }

    fun createSection(viewClass: Class<*>, data: Any?, extraObject: Any?): Section =
        Section(viewType(viewClass, true), data, extraObject)

    /** Replaces the sections, telling the list only what changed (by the sections' data). */
    fun setSectionsDiffUtil(newSections: List<Section>) {
        val diff = DiffUtil.calculateDiff(SectionDiffCallback(sections.map { it.data }, newSections.map { it.data }))
        sections.clear()
        sections.addAll(newSections)
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = sections.size

    override fun getItemViewType(position: Int): Int = sections[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = providers[viewType]?.invoke(parent.context)
            ?: viewClasses[viewType].getConstructor(Context::class.java).newInstance(parent.context) as View
        if (viewType in layoutTypes) {
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return GenericViewHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sections[position]
        (holder.itemView as? ItemBinder<Any?>)?.bind(section.data, position, section.extraObject)
    }
}

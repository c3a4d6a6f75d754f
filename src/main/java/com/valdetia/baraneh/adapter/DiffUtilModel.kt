package com.valdetia.baraneh.adapter

/**
 * Lets list items define their own identity and content equality for diffing in MyDiffCallback.
 */
interface DiffUtilModel {
    fun areItemsTheSame(other: DiffUtilModel): Boolean
    fun areContentsTheSame(other: DiffUtilModel): Boolean
}

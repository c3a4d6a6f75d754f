/*
 * Lets list items define their own identity and content equality.
 */
package com.valdetia.module.architecture.adapter

interface DiffUtilModel {
    fun areContentsTheSame(other:DiffUtilModel):Boolean
    fun areItemsTheSame(other:DiffUtilModel):Boolean
}

/*
 * Lets items define identity and content equality for list diffing.
 */
package com.valdetia.biker.adapter

interface DiffUtilModel {
    fun areItemsTheSame(other: DiffUtilModel): Boolean
    fun areContentsTheSame(other: DiffUtilModel): Boolean
}

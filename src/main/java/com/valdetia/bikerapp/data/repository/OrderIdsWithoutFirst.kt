/*
 * Drops the first id. Null, empty or one-element input gives an empty list; otherwise the result
 * is a subList view.
 */
package com.valdetia.bikerapp.data.repository

import androidx.arch.core.util.Function

class OrderIdsWithoutFirst : Function<ArrayList<Long>?, List<Long>> {
    override fun apply(list: ArrayList<Long>?): List<Long> {
        val cList = list ?: arrayListOf()
        return if (cList.size > 1) {
            cList.subList(1, cList.size)
        } else {
            arrayListOf()
        }
    }
}

/*
 * Orders reserved shifts by ascending startDate, and compareValues places null dates first.
 */
package com.dorridex.bikerapp.presentation.dashboard

import com.dorridex.bikerapp.data.model.response.shift.ReservedShift

class StartDateComparator : Comparator<ReservedShift> {
    override fun compare(o1: ReservedShift, o2: ReservedShift): Int {
        return compareValues(o1.startDate, o2.startDate)
    }
}

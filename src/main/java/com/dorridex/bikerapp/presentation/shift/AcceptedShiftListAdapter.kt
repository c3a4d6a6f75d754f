/*
 * Shows paged reserved shifts in a list. Rows are diffed by ShiftDTODiffUtilCallback and inflated
 * from ItemAcceptedShiftBinding, and each row's click hands that row's ReservedShift to the
 * onClick passed in by the caller.
 */
package com.dorridex.bikerapp.presentation.shift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dorridex.bikerapp.data.model.response.shift.ReservedShift
import com.dorridex.bikerapp.data.model.response.shift.ShiftDTODiffUtilCallback
import com.dorridex.bikerapp.databinding.ItemAcceptedShiftBinding

class AcceptedShiftListAdapter(val onClick: (item: ReservedShift) -> Unit) :
    PagingDataAdapter<ReservedShift, AcceptedShiftViewHolder>(
    ShiftDTODiffUtilCallback()
) {
    override fun onBindViewHolder(acceptedShiftViewHolder: AcceptedShiftViewHolder, position: Int) {
        val data = getItem(position)
        // getItem can return null for a row whose data has not loaded yet, and such a row is left
        // unbound with no click handler.
        data?.let {
            // The lambda captures the item itself rather than the position, so a click reports the
            // shift that was bound.
            acceptedShiftViewHolder.bind(it) { onClick(data) }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AcceptedShiftViewHolder {
        // The parent is passed only for layout params with attachToParent false, since the list
        // attaches the row itself.
        return AcceptedShiftViewHolder(
            ItemAcceptedShiftBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }
}

/*
 * Shows a bottom sheet that lists the order's terminals as buttons and opens an outside navigation
 * app for the one tapped. Each emission of the view model's terminals list drives the adapter. The
 * provider registered in onViewCreated builds one TerminalNavigationCell per row, passing it
 * openMapsNavigation and the current list size. A tap builds a geo URI from the terminal's
 * coordinates, starts a viewing activity and closes the sheet; if no app can handle it, a message
 * is shown and a failure event is sent.
 */
package com.valdetia.bikerapp.presentation.orderflow.terminalNavigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.showMessage
import com.valdetia.bikerapp.common.util.PermissionChecker
import com.valdetia.bikerapp.common.util.event.EventTracker
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.databinding.BottomSheetTerminalNavigationBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import org.koin.android.ext.android.inject

class TerminalNavigationBottomSheet : BikerBaseBottomSheet<BottomSheetTerminalNavigationBinding, TerminalNavigationViewModel>() {

    val eventTracker: EventTracker by inject()
    override val viewModel: TerminalNavigationViewModel by viewModels()
    private val adapter = AppGenericAdapter()

    override fun layout(): Int = R.layout.bottom_sheet_terminal_navigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        // The provider reads the list size each time it creates a cell, so cells built after
        // loading get the real count that TerminalNavigationCell uses to number destinations.
        adapter.providers[adapter.viewType(TerminalNavigationCell::class.java, false)] = { _, _ ->
            // falls back to 2 terminals while the list has not been loaded yet
            TerminalNavigationCell(recyclerView.context, ::openMapsNavigation, viewModel.terminals.value?.size ?: 2)
        }
        recyclerView.adapter = adapter
    }

    override fun registerObservers() {
        invoke(viewModel.terminals) { list ->
            adapter.sections.clear()
            val viewType = adapter.viewType(TerminalNavigationCell::class.java, true)
            adapter.sections.addAll(list.map { Section(viewType, it, null) })
            adapter.notifyDataSetChanged()
        }
    }

    private fun openMapsNavigation(terminal: Terminal) {
        val context = requireContext()
        // If location permission is missing or location is off, the tap does nothing and the sheet
        // stays open.
        if (PermissionChecker.hasLocationPermission(context) && PermissionChecker.isLocationEnabled()) {
            // The coordinates go in both the geo path and the q query; for example, latitude 41.0
            // and longitude 29.0 give geo:41.0,29.0?q=41.0,29.0.
            val uri = "geo:${terminal.latitude},${terminal.longitude}?q=${terminal.latitude},${terminal.longitude}"
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(uri)
            )
            intent.flags = 1024
            try {
                startActivity(intent)
                // Dismissing only after startActivity returns keeps the sheet open when no app can
                // handle the intent.
                dismissAllowingStateLoss()
            } catch (e: ActivityNotFoundException) {
                binding.root.showMessage(getString(R.string.no_tracker_found))
                eventTracker.newEvent().also {
                    it.add("Page_Order")
                    it.add("GeoNavigationFailure")
                    it.add("Navigation_App_Not_Found")
                }.send()
            }
        }
    }
}

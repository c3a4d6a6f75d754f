/*
 * Shows an order's terminals as a list of buttons in a bottom sheet and hands the tapped
 * terminal's coordinates to an external map app. The view model supplies the order and its
 * terminals once. onViewCreated builds one cell per terminal, and each cell calls back into
 * navigateToTerminal. That method launches the map intent and then either dismisses the sheet or
 * reports the failure.
 */
package com.dorridex.bikerapp.presentation.orderflow.terminalNavigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.extensions.snackbarError
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.model.response.isLatLngValid
import com.dorridex.bikerapp.databinding.BottomSheetTerminalNavigationBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import javax.inject.Inject

class TerminalNavigationBottomSheet : Hilt_TerminalNavigationBottomSheet<BottomSheetTerminalNavigationBinding, TerminalNavigationViewModel>() {
    @Inject
    lateinit var eventManager: EventManager

    private val viewModelDelegate: Lazy<TerminalNavigationViewModel> = viewModels()

    override val viewModel: TerminalNavigationViewModel get() = viewModelDelegate.value

    override fun layout(): Int = R.layout.bottom_sheet_terminal_navigation

    private val adapter = AppGenericAdapter()

    /**
     * Terminals that fail the isLatLngValid check are skipped without any message, so tapping them
     * does nothing.
     */
    private fun navigateToTerminal(terminal: Terminal) {
        if (terminal.isLatLngValid().not()) return
        // The q parameter carries latitude then longitude: latitude 41.0 and longitude 29.0 give
        // geo:0,0?q=41.0,29.0.
        val location = "geo:0,0?q=%s,%s".format(terminal.latitude, terminal.longitude)
        val gmmIntentUri = Uri.parse(location)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            // Only open a real navigation app, never a browser
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                // Below API 30 no flag is set, so the intent may resolve to any handler of the geo
                // URI.
                flags = Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
        }
        try {
            startActivity(mapIntent)
            // The sheet closes only after a successful launch. Allowing state loss keeps the
            // dismissal from throwing if the host has already saved its state.
            dismissAllowingStateLoss()
        } catch (exception: ActivityNotFoundException) {
            binding.root.snackbarError(getString(R.string.no_tracker_found))
            eventManager.newEvent().append("Page_Order").append("GeoNavigationFailure")
                .append("Navigation_App_Not_Found")
                .report()
        }
    }

    override fun registerObservers() {
        // empty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerview = binding.recyclerView
        // Each cell gets the click callback and the view model's order, which the cell uses to
        // number its button title.
        adapter.provider<TerminalNavigationCell>(false) {
            TerminalNavigationCell(
                recyclerview.context,
                onClick = ::navigateToTerminal,
                orderDetail = viewModel.order
            )
        }
        recyclerview.adapter = adapter
        val terminals = viewModel.terminals
        // With no terminals nothing is added, so the list stays as the adapter was created.
        if (terminals != null) {
            // The adapter is a fragment field that outlives the view, so clearing first keeps
            // sections from doubling when the view is created again.
            adapter.sections.clear()
            val sectionType = adapter.viewType(TerminalNavigationCell::class.java, true)
            adapter.sections.addAll(terminals.map {
                Section(
                    type = sectionType,
                    data = it,
                    extraObject = null
                )
            })
            // The whole list is refreshed at once because every section was replaced.
            adapter.notifyDataSetChanged()
        }
    }
}

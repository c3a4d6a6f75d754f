/*
 * Shows the subcategories of the ticket category passed in the navigation arguments. Tapping one
 * opens a bottom sheet with its description, where the user can close the sheet or go on to ticket
 * creation. The list is filled once in onViewCreated straight from the arguments, without the view
 * model. The orderId and customerRefId arguments are passed on unchanged to the creation screen.
 */
package com.dorridex.bikerapp.presentation.ticketing.subcategorylist

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.data.model.response.TicketSubCategory
import com.dorridex.bikerapp.databinding.FragmentTicketSubCategoryBinding
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet.BottomSheetButton as ActionStyles
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class TicketSubCategoryFragment :
    Hilt_TicketSubCategoryFragment<FragmentTicketSubCategoryBinding, TicketSubCategoryViewModel>() {

    override val viewModel: TicketSubCategoryViewModel by viewModels()
    /**
     * Lazy, so one adapter instance lives as long as the fragment and is attached again to the
     * list each time the view is recreated.
     */
    private val adapter by lazy {
        TicketListAdapter {
            showInfoSheet(it)
        }
    }
    private val args: TicketSubCategoryFragmentArgs by navArgs()

    /**
     * The sheet can be cancelled by back or an outside tap. The "yes" slot holds the close button
     * and the "no" slot holds the submit button that starts ticket creation.
     */
    private fun showInfoSheet(ticket: TicketSubCategory) {
        GeneralMessageBottomSheet().apply {
            isCancelable = true
            config(
                icon = R.drawable.ic_info_blue,
                title = ticket.showInApp,
                message = ticket.defaultDescription,
                yesBtn = ActionStyles.silver(R.string.close) { dismissAllowingStateLoss() },
                noBtn = ActionStyles.blue(R.string.ticketing_create_ticket_submit) {
                    // Navigate from this fragment, not from the bottom sheet
                    this@TicketSubCategoryFragment.navigate(
                        TicketSubCategoryFragmentDirections.navigateTicketSubCategoryToCreateTicket(
                            ticket = ticket,
                            orderId = args.orderId,
                            customerRefId = args.customerRefId
                        )
                    )
                    // Runs after navigating; the state-loss variant does not throw if the host's
                    // state is already saved.
                    dismissAllowingStateLoss()
                },
            )
        }.show(childFragmentManager)
    }

    override fun layout():  Int{
        return R.layout.fragment_ticket_sub_category
    }

    override fun hasFooterPanel(): Boolean {
        return false
    }

    /**
     * Navigates by destination id rather than through a generated direction, so it passes no
     * arguments.
     */
    fun onInboxClick() = findNavController().navigate(R.id.inboxFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            navigateUp()
        }
        // The title and items come only from the navigation arguments; this screen makes no
        // network request.
        binding.toolbar.title = args.category.title
        binding.ticketCategoryList.adapter = adapter
        adapter.submitList(args.category.ticketCategories)

    }
}

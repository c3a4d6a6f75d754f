/*
 * Lists the ticket subcategories of a group that arrives as a navigation argument, with no loading
 * of its own. The toolbar title comes from that group. When a row is tapped, a bottom sheet asks
 * for confirmation. Its positive button opens ticket creation with the order ids from the
 * arguments and the chosen subcategory, and its negative button closes the sheet.
 */
package com.valdetia.bikerapp.presentation.ticketing.subcategorylist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.navigate
import com.valdetia.bikerapp.data.model.response.TicketSubCategory
import com.valdetia.bikerapp.databinding.FragmentTicketSubCategoryBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet

class TicketSubCategoryFragment :
    BikerBaseFragment<FragmentTicketSubCategoryBinding, TicketSubCategoryViewModel>() {
    override fun layout(): Int = R.layout.fragment_ticket_sub_category

    override val isBackHandled: Boolean
        get() = false

    override val viewModel: TicketSubCategoryViewModel by viewModels()

    /**
     * The adapter is created lazily once per fragment instance and reused if the view is
     * recreated. A row click hands the tapped subcategory to showConfirmation.
     */
    private val adapter: TicketSubCategoryAdapter by lazy {
        TicketSubCategoryAdapter(onItemClickListener = { category -> showConfirmation(category) })
    }

    private val args: TicketSubCategoryArgs by navArgs()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }

        with(binding) {
            toolbar.title = args.group.title
            ticketCategoryList.adapter = adapter
        }

        // The list comes straight from the navigation arguments, so the screen shows whatever the
        // caller passed, including an empty list.
        adapter.submitList(args.group.ticketCategories)
    }

    //region show confirmation message
    private fun showConfirmation(category: TicketSubCategory) {
        // The sheet is hosted by childFragmentManager, so it is tied to this fragment's lifecycle.
        // Because isCancelable is true, the user can dismiss it without pressing either button.
        GeneralMessageBottomSheet().apply {
            isCancelable = true
            configure(
                icon = R.drawable.ic_info_blue,
                title = category.showInApp,
                body = category.defaultDescription,
                negativeButtonConfig = GeneralMessageBottomSheet.ButtonConfig.factory.negativeButton(
                    buttonTitle = R.string.close,
                    onClickListener = DismissSheetClickListener(this)
                ),
                positiveButtonConfig = GeneralMessageBottomSheet.ButtonConfig.factory.positiveButton(
                    buttonTitle = R.string.ticketing_create_ticket_submit,
                    onClickListener = View.OnClickListener {
                        // Navigation happens first and the sheet is dismissed afterwards.
                        // dismissAllowingStateLoss does not throw if the fragment state has
                        // already been saved.
                        this@TicketSubCategoryFragment.navigate(TicketSubCategoryDirections.toCreateTicket(args.orderId,
                            args.orderItemId,
                            category))
                        this.dismissAllowingStateLoss()
                    }
                ))
        }.show(childFragmentManager)
    }

    /**
     * The listener holds only the sheet, not the fragment, and closes it the same way the positive
     * button does.
     */
    private class DismissSheetClickListener(private val sheet: GeneralMessageBottomSheet) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            sheet.dismissAllowingStateLoss()
        }

    }

    //endegion

    fun navigateToInbox() {
        // This jumps to the inbox destination by its id, without generated directions or
        // arguments.
        findNavController().navigate(R.id.inboxFragment)
    }
}

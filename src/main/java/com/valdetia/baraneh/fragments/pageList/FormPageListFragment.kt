/*
 * Lists the form pages of the biker info and lets the user open a page, open the profile review,
 * or confirm the forms. onViewCreated asks the activity-scoped view model to fetch and sync forms.
 * The observers then do three things: rebuild the list from UserRepository.bikerInfo, drive the
 * loading, error and list flags from formsResponseLiveDta, and show the confirm button and bottom
 * sheet while confirmFormsActivationLiveData is true. A tap on a page runs callback.
 */
package com.valdetia.baraneh.fragments.pageList

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.valdetia.baraneh.ParvanehMainActivityVM
import com.valdetia.baraneh.StringIds
import com.valdetia.baraneh.ViewIds
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.AdapterSection
import com.valdetia.support.adapter.AppGenericAdapter
import com.valdetia.baraneh.bottomsheet.confirmForms.ConfirmFormsBottomSheet
import com.valdetia.baraneh.databinding.FragmentFormPageListBinding
import com.valdetia.baraneh.extensions.hideKeyboard
import com.valdetia.baraneh.fragments.BaseFragment
import com.valdetia.baraneh.fragments.observe
import com.valdetia.baraneh.model.FormPageModel
import com.valdetia.baraneh.model.ParvanehStatusEnum
import com.valdetia.baraneh.repository.UserRepository
import com.valdetia.baraneh.view.cell.FormPageCell
import com.valdetia.support.view.cell.TextCell
import rg.AnalyticsEvent

class FormPageListFragment : BaseFragment<FragmentFormPageListBinding, FormPageListFragmentVM>() {
    /**
     * Scoped to the activity, so other fragments of the same activity share this status and form
     * state.
     */
    private val shareViewModel: ParvanehMainActivityVM by activityViewModels()
    override fun layout(): Int {
        return LayoutIds.fragment_form_page_list
    }

    val adapter by lazy {
        AppGenericAdapter().apply {
            // The lambda reads callback when each cell is created, so it picks up the callback
            // property's current value.
            provider { ctx -> FormPageCell(ctx, callback) }
        }
    }

    /**
     * On a page tap, this navigates to the biker info screen with the page's index, hides the
     * keyboard, and sends an analytics event carrying the page title through appendLimited.
     */
    var callback: (FormPageModel) -> Unit = {
        findNavController().navigate(
            FormPageListFragmentDirections.navigateFormPageListToBikerInfoFragment(
                it.pageIndex
            )
        )
        hideKeyboard()
        AnalyticsEvent("Page_Parvane_list")
            .append("click")
            .append("page")
            .appendLimited(it.page.title)
            .send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen triggers the fetch again.
        shareViewModel.getFormsAndSyncFormsValuesWithServer()
        binding.apply {
            isListVisiable = true
            // Back from the toolbar closes the whole activity rather than popping the navigation
            // stack.
            toolbar.setNavigationOnClickListener { activity?.finish() }
            recyclerView.adapter = adapter
        }
    }

    fun profileReviewClick() {
        findNavController().navigate(ViewIds.navigate_formPageList_to_profileReview)
        AnalyticsEvent("Page_Parvane_list").append("click").append("my_info").send()
    }


    override fun registerObservers() {
        observe(UserRepository.bikerInfo) { info ->
            val pages = info.pages.mapIndexed { index, page ->
                FormPageModel(page, index, shareViewModel.bikerStatusLiveData.value ?: ParvanehStatusEnum.NEW)
            }
            val sections = arrayListOf<AdapterSection>()
            // A header text cell comes first, so page i sits at adapter position i + 1.
            sections.add(
                AdapterSection(
                    adapter.viewType(TextCell::class.java, true),
                    getString(StringIds.parvaneh_page_form_info),
                    null
                )
            )
            pages.forEach {
                sections.add(AdapterSection(adapter.viewType(FormPageCell::class.java, true), it, null))
            }
            adapter.setSectionsDiffUtil(sections)
        }

        observe(shareViewModel.formsResponseLiveDta) {
            binding.apply {
                loading = it.isLoading
                // If the response is both loading and in error, loading is true, error is false
                // and the list is hidden.
                error = !it.isLoading && it.isError
                isListVisiable = !it.isLoading && !it.isError
            }
            // The snackbar depends only on isError, so it can appear while isLoading is still
            // true.
            if (it.isError) showErrorSnackbar(it)
        }

        observe(shareViewModel.confirmFormsActivationLiveData) {
            // The button follows the flag, and each true emission opens the bottom sheet again.
            binding.btnConfirm.isVisible = it
            if (it) {
                showConfirmBottomSheet()
            }
        }
    }

    fun showConfirmBottomSheet() {
        // Without this guard, parentFragmentManager would throw when the fragment is not attached.
        if (!isAdded) {
            return
        }

        ConfirmFormsBottomSheet().show(
            parentFragmentManager,
        )
    }

    /**
     * Repeats the same fetch and sync that onViewCreated starts.
     */
    fun reLoad() {
        shareViewModel.getFormsAndSyncFormsValuesWithServer()
    }
}

/*
 * Shows a read-only review of the biker info, with every page's fields rendered as cells in a
 * flexbox container. registerObservers watches UserRepository.bikerInfo and, on each emission,
 * flattens all pages into one list of adapter sections. Every page after the first starts with a
 * divider. Each field that is not omitted becomes a plate preview or confirm entry cell, and
 * HIDDEN fields are dropped. The adapter's onBindViewHolder then gives every cell flexbox layout
 * params, and the sections are pushed into binding.flexLayout.
 */
package com.valdetia.baraneh.fragments.confirm

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.valdetia.baraneh.LayoutIds
import com.valdetia.support.adapter.Section as AdapterSection
import com.valdetia.support.adapter.AppGenericAdapter
import com.valdetia.baraneh.adapter.setSectionsInViewsListAndTryToRecycle
import com.valdetia.baraneh.databinding.FragmentProfileReviewBinding
import com.valdetia.support.enums.InputFieldType
import com.valdetia.baraneh.fragments.BaseFragment
import com.valdetia.baraneh.fragments.observe
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.repository.UserRepository
import com.valdetia.support.view.cell.ConfirmEntryCell
import com.valdetia.support.view.cell.HorizontalDividerCell
import com.valdetia.support.view.cell.PlatePreviewCell

class ProfileReviewFragment : BaseFragment<FragmentProfileReviewBinding, ProfileReviewFragmentVM>() {
    override fun layout(): Int {
        return LayoutIds.fragment_profile_review
    }
    /**
     * Lazy adapter whose binding step rewrites each item's layout params after the base class has
     * bound the data.
     */
    val adapter by lazy {
        object : AppGenericAdapter() {
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val params = holder.itemView.layoutParams.let {
                    // Flexbox params already on the view are reused. Any other params type is
                    // replaced with fresh WRAP_CONTENT flexbox params.
                    it as? FlexboxLayoutManager.LayoutParams ?: FlexboxLayoutManager.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT
                    )
                }
                // Grow and shrink of 1 on every item lets the cells in a row share leftover space,
                // or give it up, equally.
                params.width = WRAP_CONTENT
                params.flexGrow = 1.0f
                params.flexShrink = 1.0f

                (sections[position].data as? BikerInfoFieldModel)?.let {
                    // Only sections whose data is a BikerInfoFieldModel get a basis percent.
                    // Divider sections carry an empty string, so they keep no basis.
                    params.flexBasisPercent = it.flexPercent(false)
                }

                // The assignment is required because params may be a newly created object that the
                // view doesn't hold yet.
                holder.itemView.layoutParams = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener { navigateUp() }
        }
    }

    override fun registerObservers() {
        observe(UserRepository.bikerInfo) { api ->
            val sections = api?.pages?.mapIndexed { idx, page ->
                mutableListOf<AdapterSection>()
                    .also { list ->
                        with(adapter) {
                            // A divider precedes each page except the first, so 3 pages give 2
                            // dividers.
                            if (idx != 0) {
                                list.add(
                                    AdapterSection(
                                        viewType(HorizontalDividerCell::class.java, true),
                                        "",
                                        null
                                    )
                                )
                            }
                            page.fields.forEach {
                                if (!it.omit) {
                                    when(it.typeEnum){
                                        // Plate previews also receive a start and vertically
                                        // centred gravity as their extra object.
                                        InputFieldType.PLATE_PREVIEW -> list.add(
                                            AdapterSection(
                                                viewType(PlatePreviewCell::class.java, true),
                                                it,
                                                extraObject = Gravity.START or Gravity.CENTER_VERTICAL
                                            )
                                        )
                                        // HIDDEN fields add nothing, in the same way as omitted
                                        // ones.
                                        InputFieldType.HIDDEN -> {}
                                        else -> list.add(
                                            AdapterSection(
                                                viewType(ConfirmEntryCell::class.java, true),
                                                it,
                                                null
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
            }?.flatten()
            adapter.setSectionsDiffUtil(sections ?: listOf())
            // After the adapter is updated, its sections are placed into the flex layout view
            // through the shared extension.
            adapter.setSectionsInViewsListAndTryToRecycle(binding.flexLayout)
        }
        
    }
}

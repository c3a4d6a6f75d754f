/*
 * Builds the RecyclerView adapter for the biker info form. It registers one cell provider per cell
 * kind and wires each cell's callbacks back to the owning fragment and its view models. Every
 * bound item gets flexbox layout params, so fields wrap and size themselves by their model's flex
 * percent. The button cell either leaves a locked form, or validates all field sections and
 * scrolls to the first invalid one, or submits a valid form. Upload cells keep the chosen model on
 * the fragment before picking an image, then decode the picked Uri into a bitmap for upload.
 */
package com.valdetia.baraneh.fragments.bikerinfo

import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.view.get
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.valdetia.baraneh.adapter.AdapterSection
import com.valdetia.support.adapter.AppGenericAdapter
import com.valdetia.baraneh.extensions.changed
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.repository.UserRepository
import com.valdetia.support.view.KeyboardListenerView
import com.valdetia.support.view.cell.ButtonCell
import com.valdetia.support.view.cell.DateCell
import com.valdetia.baraneh.view.cell.DocumentController
import com.valdetia.support.view.cell.DropDownCell
import com.valdetia.baraneh.view.cell.UploadDocumentCell
import com.valdetia.support.view.cell.YearCell
import analytics.AnalyticsEvent

internal class BikerInfoAdapterFactory(private val fragment: BikerInfoFragment) : () -> AppGenericAdapter {
    override fun invoke(): AppGenericAdapter {
        val adapter = object : AppGenericAdapter() {
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.apply {
                    // Holders are recycled, so existing flexbox params are reused when present and
                    // wrap-content ones are created otherwise; width, grow and shrink are reset on
                    // every bind either way.
                    layoutParams = (holder.itemView.layoutParams as? FlexboxLayoutManager.LayoutParams?: FlexboxLayoutManager.LayoutParams(
                        FlexboxLayoutManager.LayoutParams.WRAP_CONTENT, FlexboxLayoutManager.LayoutParams.WRAP_CONTENT)).apply {
                        width = FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
                        flexGrow = 1f
                        flexShrink = 1f
                        (sections[position].data as? BikerInfoFieldModel)?.let {
                            flexBasisPercent = it.flexPercent(true)
                        }
                        // Assigning the params back makes the view request a layout with the new
                        // flex values.
                        holder.itemView.layoutParams = this
                    }
                }
            }
        }.apply {
            provider {
                ButtonCell(it, fragment.buttonLoadingLiveData) {
                    // A missing value counts as editable, so the button submits unless the form is
                    // explicitly locked.
                    val isFormEditable = fragment.shareViewModel.isFormEditableLiveData.value ?: true
                    if(!isFormEditable) {
                        fragment.findNavController().navigateUp()
                    }
                    else {
                        var isValid = true
                        // Index of the first invalid field among the field sections
                        var errorIndex = -1
                        // Each section is stamped with its adapter position before filtering.
                        // errorIndex, by contrast, counts only field sections: with sections
                        // [field, header, invalid field], errorIndex becomes 1 while that
                        // section's index is 2.
                        sections.mapIndexed { index, section ->
                            section.index = index
                            section
                        }.filter { it.data is BikerInfoFieldModel }
                            .map { it as AdapterSection<BikerInfoFieldModel> }
                            .forEachIndexed { index, section ->
                                if (!section.data.isValid()) {
                                    if (errorIndex == -1) errorIndex = index
                                    // Every invalid field is flagged, not just the first, so all
                                    // of them can show their errors at once.
                                    section.data.forceValidate = true
                                    isValid = false
                                }
                            }
                        if (!isValid) {
                            AnalyticsEvent("Page_Parvane_item")
                                .append("click")
                                .append("submit")
                                .append("invalid_data")
                                .append(fragment.viewModel.getNormalizedPageData())
                                .send()
                            UserRepository.bikerInfo.changed()
                            // errorIndex is used as a child index of llFieldsContainer, and the
                            // scroll to that child's y takes 1000 ms.
                            fragment.binding.nestedScrollView.smoothScrollTo(
                                0,
                                fragment.binding.llFieldsContainer[errorIndex].y.toInt(),
                                1000
                            )
                            return@ButtonCell
                        }
                        // When the page model is null or has no post URL, nothing is sent and the
                        // screen just closes.
                        if (fragment.viewModel.pageModel.value?.postRemoteUrl.isNullOrEmpty()) {
                            fragment.navigateUp()
                        } else {
                            fragment.viewModel.registerOrUpdateForm()
                        }
                    }
                }
            }
            provider {
                DropDownCell(it) { c, i ->
                    fragment.onDropdownCellClick(c, i)
                }
            }
            provider {
                DateCell(it) { c, i ->
                    fragment.onDateCellClick(c, i)
                }
            }
            provider {
                YearCell(it) { c, i ->
                    fragment.onYearCellClick(c, i)
                }
            }
            provider {
                KeyboardListenerView(it) {

                }
            }
            provider {
                UploadDocumentCell(it, object : DocumentController {
                    override fun selectPhoto(model: BikerInfoFieldModel) {
                        // The model is stored on the fragment first, because selectImage takes no
                        // model argument.
                        fragment.tmp = model
                        fragment.selectImage()
                    }

                    override fun uploadPhoto(model: BikerInfoFieldModel) {
                        // Nothing is uploaded unless the uncommitted value is a Uri.
                        val uri = model.uncommittedValue as? Uri ?: return
                        // ImageDecoder exists only from API 28; older devices fall back to
                        // MediaStore.getBitmap. Either way the decode runs on the calling thread.
                        val b = if (Build.VERSION.SDK_INT >= 28) {
                                ImageDecoder.decodeBitmap(
                                    ImageDecoder.createSource(
                                        fragment.requireContext().contentResolver,
                                        uri
                                    )
                                )
                            } else {
                                MediaStore.Images.Media.getBitmap(fragment.requireContext().contentResolver, uri)
                            }
                        fragment.viewModel.uploadDocument(model, b)
                    }
                })
            }
        }
        return adapter
    }
}

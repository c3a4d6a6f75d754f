/*
 * A list cell for a form page that binds the FormPageModel and picks a status icon and a rejection
 * badge count from its ParvanehStatus.
 */
package com.valdetia.baraneh.view.cell

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.valdetia.baraneh.DrawableIds
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.GenericAdapterView
import com.valdetia.baraneh.databinding.CellFormPageBinding
import com.valdetia.baraneh.model.FormPageModel
import com.valdetia.baraneh.model.ParvanehStatus
import com.valdetia.baraneh.view.BaseCustomView

@SuppressLint("ViewConstructor")
class FormPageCell : BaseCustomView<CellFormPageBinding>, GenericAdapterView<FormPageModel> {
    /**
     * Stays null unless the constructor that takes a listener is used.
     */
    var onItemClick: ((FormPageModel) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, onItemClick: (FormPageModel) -> Unit) : super(context) {
        this.onItemClick = onItemClick
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onBind(model: FormPageModel, position: Int, extraObject: Any?) {
        binding.model = model
        // Only a REJECTED status carries an error count for the badge; every other status shows 0.
        binding.badgeCount =
            if (model.status is ParvanehStatus.REJECTED) (model.status as ParvanehStatus.REJECTED).errorsCount else 0
        binding.imgstats.setImageResource(getStatusDrawable(model.status))
    }

    /**
     * As a when expression without else, this must cover every ParvanehStatus case, so a new
     * status will not compile until an icon is chosen for it here.
     */
    @DrawableRes
    fun getStatusDrawable(status: ParvanehStatus): Int = when (status) {
        is ParvanehStatus.REJECTED -> DrawableIds.ic_rejected
        is ParvanehStatus.SUCCESS -> DrawableIds.ic_success
        is ParvanehStatus.PENDING -> DrawableIds.ic_pending_status
        is ParvanehStatus.NEW -> DrawableIds.ic_new
        is ParvanehStatus.REGISTER_SUCCESS -> DrawableIds.ic_register_success
    }

    override fun layout(): Int = LayoutIds.cell_form_page
}

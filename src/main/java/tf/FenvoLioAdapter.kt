package tf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorridex.bikerapp.databinding.ItemFenvoLioRowLayoutBinding
import com.dorridex.bikerapp.databinding.LayoutAddFenvoLioEmptyDesiredListBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import places.DesirePlace

/**
 * The saved desired destinations of AddFenvoLioView, one button each, then the "add to
 * favourites" button. A first tap on a place selects it ([desiredPlaceFlow], marked by its corner
 * indicator), a tap on the selected place confirms it as the destination
 * ([confirmPlaceDestinationFlow]); the add button asks for a new favourite
 * ([desiredPlaceSetDataRequestFlow]). A long press on a place is the list's long click (deletion
 * mode), in which each place shows its close icon and taps do not select. [desiredPlaces] is the
 * view's own list: the view changes it and tells the adapter.
 */
class FenvoLioAdapter(
    private val desiredPlaces: ArrayList<DesirePlace>,
    private val recyclerView: RecyclerView,
    private val confirmPlaceDestinationFlow: MutableSharedFlow<DesirePlace>,
    private val desiredPlaceFlow: MutableSharedFlow<DesirePlace>,
    private val desiredPlaceSetDataRequestFlow: MutableSharedFlow<Unit>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isInDeletionMode: Boolean = false

    private var selectedPlace: DesirePlace? = null

    private class PlaceHolder(val binding: ItemFenvoLioRowLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private class AddHolder(binding: LayoutAddFenvoLioEmptyDesiredListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = desiredPlaces.size + 1

    override fun getItemViewType(position: Int): Int = if (position < desiredPlaces.size) TYPE_PLACE else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_PLACE) {
            PlaceHolder(ItemFenvoLioRowLayoutBinding.inflate(inflater, parent, false))
        } else {
            AddHolder(LayoutAddFenvoLioEmptyDesiredListBinding.inflate(inflater, parent, false)).also {
                it.itemView.setOnClickListener { desiredPlaceSetDataRequestFlow.tryEmit(Unit) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is PlaceHolder) return
        val place = desiredPlaces[position]
        with(holder.binding) {
            fenvoLioItemButton.text = place.title
            fenvoLioCloseImageView.isVisible = isInDeletionMode
            cornerIndicator.isVisible = !isInDeletionMode && place == selectedPlace
            fenvoLioItemButton.setOnClickListener { onPlaceClick(place) }
            fenvoLioItemButton.setOnLongClickListener { recyclerView.performLongClick() }
        }
    }

    private fun onPlaceClick(place: DesirePlace) {
        if (isInDeletionMode) return
        if (place == selectedPlace) {
            confirmPlaceDestinationFlow.tryEmit(place)
        } else {
            selectedPlace = place
            desiredPlaceFlow.tryEmit(place)
            notifyDataSetChanged()
        }
    }

    private companion object {
        const val TYPE_PLACE = 0
        const val TYPE_ADD = 1
    }
}

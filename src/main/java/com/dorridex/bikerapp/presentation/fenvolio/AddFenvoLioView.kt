/*
 * Shows a panel for picking a destination, either at the map's center pin or from a favorites
 * list, and reports each choice to the host as a FenvoLioEvent on onViewCallBacks. Construction
 * inflates the layout and queues onAttach. onAttach installs the list adapter, the click
 * listeners, a map event subscription, and collectors for the three shared flows the adapter emits
 * into. Those collectors, the click handlers and the public callbacks all end in emitEvent or
 * setViewState. The panel state lives in displayedPlaces (the shown list), savedPlaces (the kept
 * list), the visibility of the list and of the Back and Cancel buttons, and isPendingSelection.
 * onDetach cancels the collectors and disposes the map subscription.
 */
package com.dorridex.bikerapp.presentation.fenvolio

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import mapevents.CameraChangeEvent
import com.dorridex.bikerapp.common.extensions.gone
import com.dorridex.bikerapp.common.extensions.invisible
import com.dorridex.bikerapp.common.extensions.visible
import com.dorridex.bikerapp.databinding.ViewAddFenvoLioBinding
import com.valdetia.bikerapp.R
import com.valdetia.support.util.SingleLiveEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import places.DesirePlace
import tf.FenvoLioAdapter
import mapcore.MapManager
import io.reactivex.disposables.CompositeDisposable

class AddFenvoLioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Events going out to the host. With replay 1 and DROP_OLDEST, an event sent before anyone
     * collects waits in the single slot. Each new collector first receives the latest one.
     */
    private val viewCallBacks = MutableSharedFlow<FenvoLioEvent>(

        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Written by setViewState and returned by getLastUIVisibility.
     */
    private val lastUIVisibilityEvent = SingleLiveEvent<ViewState>()

    /**
     * Set when the adapter requests favorites data. updateFavorites clears it once a non-empty
     * list arrives while the list view is visible, and then switches the state to Selecting;
     * otherwise it stays set for a later update.
     */
    private var isPendingSelection: Boolean = false

    /**
     * Lazy, so the lookup waits until init has assigned binding; reading it earlier throws,
     * because binding is lateinit.
     */
    private val pinMarkerShadowIv: AppCompatImageView by lazy {
        binding.viewFavoriteAddAddressCenterShadowIv
    }

    private val pinMarkerDotIv: AppCompatImageView by lazy {
        binding.viewFavoriteAddAddressCenterDotIv
    }

    /**
     * This flow and the two below are handed to FenvoLioAdapter in onAttach for it to emit into,
     * and are collected in collectorScope there. Because replay is 1, a collector started later,
     * for example on a second onAttach, first receives the most recent value.
     */
    private val favoritesRequests = MutableSharedFlow<Unit>(

        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val confirmSelections = MutableSharedFlow<DesirePlace>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val desirePlaceClicks = MutableSharedFlow<DesirePlace>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val disposables: CompositeDisposable
    private var collectorScope = MainScope()

    /**
     * The list instance passed to the adapter as its data; each change here is followed, directly
     * or through post, by notifyDataSetChanged. It can be emptied while favorites still exist, and
     * restoreDefaultPanel then refills it from savedPlaces.
     */
    private val displayedPlaces: ArrayList<DesirePlace>
    /**
     * Favorites as last reported through the public callbacks; it keeps its entries when
     * displayedPlaces is cleared.
     */
    private val savedPlaces: ArrayList<DesirePlace>
    /**
     * One mutable instance whose latitude and longitude follow the camera events; the same
     * instance is passed in every selection event.
     */
    private val selectedPlace: DesirePlace


    val onViewCallBacks: SharedFlow<FenvoLioEvent> = viewCallBacks
    private lateinit var binding: ViewAddFenvoLioBinding


    /**
     * Raises the pin by a sixth of its height around its top-center pivot and shrinks it to 0.85;
     * for example, a 120 px pin moves up 20 px. Meanwhile the shadow doubles in size around its
     * center and fades to 0.45. Views that are not VISIBLE keep their current state, and
     * restorePin animates the same properties back.
     */
    private fun liftPin(){
        if (binding.fenvoLioPin.visibility == View.VISIBLE) {
            binding.fenvoLioPin.pivotY = 0f
            binding.fenvoLioPin.pivotX =
                binding.fenvoLioPin.measuredWidth.toFloat() / 2f

            binding.fenvoLioPin.animate()
                    .translationY(-(binding.fenvoLioPin.measuredHeight.toFloat() / 6f))
                    .scaleX(0.85f).scaleY(0.85f)
                    .setDuration(200)
                    .setInterpolator(FastOutSlowInInterpolator()).start()
        }
        if (pinMarkerShadowIv.visibility == View.VISIBLE) {
            pinMarkerShadowIv.pivotY = pinMarkerShadowIv.measuredHeight.toFloat() / 2f
            pinMarkerShadowIv.pivotX = pinMarkerShadowIv.measuredWidth.toFloat() / 2f

            pinMarkerShadowIv.animate()
                .scaleX(2f).scaleY(2f)
                .alpha(0.45f)
                .setDuration(200)
                .setInterpolator(FastOutSlowInInterpolator()).start()
        }

        pinMarkerDotIv.visible()

    }

    private val mapManager: MapManager = MapManager.getInstance()


    /**
     * Property initializers above this block have already run, because Kotlin runs them in text
     * order. The four vals declared without initializers must be assigned here before construction
     * ends.
     */
    init {
        val inflater = LayoutInflater.from(context)
        if (!isInEditMode) {
            binding = DataBindingUtil.inflate<ViewAddFenvoLioBinding>(
                inflater,
                layoutId(),
                this,
                true
            ).also {
                // Finds a public method named setView that takes exactly one AddFenvoLioView, and
                // calls it with this view so a layout variable of this type gets bound. A binding
                // without that method is skipped, and any throwable from the lookup or the call is
                // swallowed.
                try {
                    val methodName = "setView"
                    val expectedParameterType = AddFenvoLioView::class.java
                    val paramTypes = listOf<Class<*>>(expectedParameterType)
                    val matchingMethod = it.javaClass.methods
                        .firstOrNull { method ->
                            method.name == methodName &&
                                    method.parameterTypes.contentEquals(paramTypes.toTypedArray())
                        }
                    matchingMethod?.invoke(it, this)
                } catch (e: Throwable) {
                    // The binding may not declare a view variable.
                }

            }
        } else {
            // Edit mode inflates without data binding, so binding stays unassigned in that case.
            inflater.inflate(layoutId(), this, true)
        }
        displayedPlaces = ArrayList()
        savedPlaces = ArrayList()
        disposables = CompositeDisposable()
        selectedPlace = DesirePlace()
        // MainScope dispatches on Dispatchers.Main, so onAttach runs as a queued task after the
        // constructor returns, not inside it.
        MainScope().launch {
            this@AddFenvoLioView.onAttach()
        }
    }

    /**
     * Opens the favorites list from the selection layout. With no favorites shown, Cancel replaces
     * Back, so leaving the list goes through restoreDefaultPanel instead of handleBackPressed.
     */
    private fun onFavoriteClick(binding: ViewAddFenvoLioBinding, view: View) {
        if (displayedPlaces.size == 0) {
            binding.backButton.gone()
            binding.cancelSaveFavButton.visible()
        }

        slideLeft(
            viewIdToGone = binding.selectionLayout,
            viewIdToVisible = binding.fenvoLioRecycleListView
        )

        setViewState(ViewState.Selecting)
    }

    /**
     * With no favorites shown, the pin position goes straight to the host. Otherwise it goes
     * through confirmSelections, but only when selectedPlace has a non-blank locationsString. The
     * binding's loading flag is set before either branch.
     */
    private fun onSelectClick(view: View) {
        binding.setIsLoading(true)
        if (displayedPlaces.isEmpty()) {
            emitEvent(FenvoLioEvent.DestinationSelectedEvent(true, selectedPlace))
        } else if (!selectedPlace.locationsString().isNullOrBlank()) {
            confirmSelections.tryEmit(selectedPlace)
        }
    }

    /**
     * Same branching as onSelectClick, but without setting the loading flag.
     */
    private fun onPinClick(view: View) {
        if (displayedPlaces.isEmpty()) {
            emitEvent(FenvoLioEvent.DestinationSelectedEvent(true, selectedPlace))
        } else if (!selectedPlace.locationsString().isNullOrBlank()) {
            confirmSelections.tryEmit(selectedPlace)
        }
    }

    private fun onCancelClick(view: View) {
        restoreDefaultPanel()
    }

    /**
     * Always returns true, so the long click counts as consumed.
     */
    private fun onLongClick(it: View?): Boolean {
        toggleDeletionMode()
        return true
    }

    private fun onBackClick(view: View) {
        handleBackPressed()
    }

    private fun onMyLocationClick(view: View) {
        emitEvent(FenvoLioEvent.MyLocationRequested)
    }

    /**
     * Updates the behavior of the view based on the presence of the desiredPlaces.
     * After updating the views we set the list with the new data.
     * @param desiredPlaces List of user's Destinations
     */
    private fun updateFavorites(desiredPlaces: List<DesirePlace>) {
        // Clearing before addAll relies on the argument not being displayedPlaces itself, which
        // this clear would empty first; the callers pass savedPlaces. Deletion mode is switched
        // off on every refresh.
        displayedPlaces.clear()
        (binding.fenvoLioRecycleListView.adapter as? FenvoLioAdapter)?.isInDeletionMode =
            false
        // Empty result: the button shows the plus icon, and if the list is open, Cancel stays in
        // place of Back.
        if (desiredPlaces.isEmpty()) {
            binding.btnDesireDestinationFavList.setImageResource(R.drawable.ic_plus_black_16dp)
            if (binding.fenvoLioRecycleListView.visibility == View.VISIBLE) {
                binding.cancelSaveFavButton.visible()
                binding.backButton.gone()
            }
        } else {
            binding.btnDesireDestinationFavList.setImageResource(R.drawable.ic_star_24dp)
            displayedPlaces.addAll(desiredPlaces)
            if (savedPlaces.isEmpty()) {
                savedPlaces.addAll(desiredPlaces)
            }
            if (binding.fenvoLioRecycleListView.visibility == View.VISIBLE) {
                binding.cancelSaveFavButton.visible()
                binding.backButton.gone()
            }
            // Completes a pending adapter request: with the list open, Back replaces Cancel, the
            // flag clears and the state becomes Selecting.
            if (isPendingSelection) {
                if (binding.fenvoLioRecycleListView.visibility == View.VISIBLE) {
                    binding.cancelSaveFavButton.gone()
                    binding.backButton.visible()
                    isPendingSelection = false
                    setViewState(ViewState.Selecting)

                }
            }
        }
        // Posted, so the adapter is notified after the current call returns rather than during it.
        post {
            notifyAdapterChanged()
        }
    }

    /**
     * Calls the [RecyclerView.getAdapter] method and calls its [RecyclerView.Adapter.notifyDataSetChanged] method.
     */
    private fun notifyAdapterChanged() {
        binding.fenvoLioRecycleListView.adapter?.notifyDataSetChanged()
    }

    /**
     * Closes the deletion mode. Entering this mode makes it possible for the user to delete their favorite locations.
     */
    private fun exitDeletionMode() {
        (binding.fenvoLioRecycleListView.adapter as? FenvoLioAdapter)?.isInDeletionMode =
            false
        binding.fenvoLioRecycleListView.adapter?.notifyDataSetChanged()
    }

    /**
     * Toggles the state of deletion mode. Entering this mode makes it possible for the user to delete their favorite locations.
     * Triggered by a long click on the RecyclerView.
     */
    private fun toggleDeletionMode() {
        // A missing adapter, or one that is not a FenvoLioAdapter, reads as not in deletion mode,
        // and the assignment below then does nothing.
        val isInDeletionMode =
            (binding.fenvoLioRecycleListView.adapter as? FenvoLioAdapter)?.isInDeletionMode
                ?: false
        (binding.fenvoLioRecycleListView.adapter as? FenvoLioAdapter)?.isInDeletionMode =
            !isInDeletionMode
        binding.fenvoLioRecycleListView.adapter?.notifyDataSetChanged()
    }

    /**
     * Applies a slide transition effect between two views, moving the first view to the left and
     * simultaneously revealing the second view from the right side with an animation.
     * The second view is made visible when the animation starts; the first view is only moved off-screen.
     *
     * @param viewIdToGone The view to be moved out.
     * @param viewIdToVisible The view to be revealed.
     */
    private fun slideLeft(
        viewIdToGone: View,
        viewIdToVisible: View
    ) {
        // With finalInt 0 and a width of 1080 px, the outgoing view moves from x 0 to -1080 while
        // the incoming view moves from 1080 to 0, both over 200 ms.
        val finalInt = 0

        val animatorGone = ValueAnimator.ofInt(finalInt, -viewIdToGone.measuredWidth - finalInt)
        animatorGone.duration = 200
        animatorGone.interpolator = DecelerateInterpolator()
        animatorGone.addUpdateListener { updateGoneView(
            viewIdToGone = viewIdToGone,
            animation = it
        ) }

        val animatorVisible =
            ValueAnimator.ofInt(viewIdToVisible.measuredWidth + finalInt, finalInt)
        animatorVisible.duration = 200
        animatorVisible.interpolator = DecelerateInterpolator()
        // SlideInStartListener places the incoming view at its start position and shows it when
        // the animation starts.
        animatorVisible.addListener(SlideInStartListener(viewIdToVisible))
        animatorVisible.addUpdateListener { updateVisibleView(
            viewIdToVisible = viewIdToVisible,
            animation =  it
        ) }

        val finalAnimatorSet = AnimatorSet()
        finalAnimatorSet.playTogether(animatorGone, animatorVisible)
        finalAnimatorSet.start()
    }

    /**
     * Food for slideLeft fun
     * @param viewIdToGone this view will be moved out
     * @param animation is animator to set value for view
     */
    private fun updateGoneView(
        viewIdToGone: View,
        animation: ValueAnimator
    ) {
        // The animated Int is used directly as x in pixels, so the animator's start and end values
        // are absolute positions within the parent.
        viewIdToGone.x = (animation.animatedValue as Int).toFloat()
    }

    /**
     * Food for slideLeft fun
     * @param viewIdToVisible this view will be visible
     * @param animation is animator to set value for view
     */
    private fun updateVisibleView(
        viewIdToVisible: View,
        animation: ValueAnimator
    ) {
        viewIdToVisible.x = (animation.animatedValue as Int).toFloat()
    }

    /**
     * Applies a slide transition effect between two views, moving the first view to the right and
     * simultaneously revealing the second view from the left with an animation.
     * The second view becomes visible when the animation starts, and the first view is hidden when it ends.
     *
     * @param viewIdToGone The view to be hidden after the transition.
     * @param viewIdToVisible The view to be revealed.
     */
    private fun slideRight(
        viewIdToGone: View,
        viewIdToVisible: View
    ) {
        // Both ends are offset by the medium margin in pixels, or by 0 without resources. With a
        // 16 px margin and 1000 px widths, the outgoing view goes from x 16 to 1016 and the
        // incoming one from -1000 to 16.
        val finalInt = context.resources?.getDimensionPixelSize(R.dimen.margin_medium) ?: 0
        val animatorGone = ValueAnimator.ofInt(finalInt, viewIdToGone.measuredWidth + finalInt)
        animatorGone.duration = 200
        animatorGone.interpolator = DecelerateInterpolator()
        // Sets the list to GONE once it is off-screen, so the visibility checks elsewhere see it
        // as closed after this slide.
        animatorGone.addListener(SlideOutEndListener(viewIdToGone))
        animatorGone.addUpdateListener { updateGoneViewRight(
            viewIdToGone = viewIdToGone,
            animation =  it
        ) }

        val animatorVisible = ValueAnimator.ofInt(-viewIdToVisible.measuredWidth, finalInt)
        animatorVisible.duration = 200
        animatorVisible.interpolator = DecelerateInterpolator()
        animatorVisible.addUpdateListener { updateVisibleViewRight(
            viewIdToVisible = viewIdToVisible,
            animation = it
        ) }
        animatorVisible.addListener(RevealStartListener(viewIdToVisible))

        val finalAnimatorSet = AnimatorSet()
        finalAnimatorSet.playTogether(animatorGone, animatorVisible)
        finalAnimatorSet.start()
    }

    /**
     * Update value for animator
     * @param viewIdToGone target view
     * @param animation value animator
     */
    private fun updateGoneViewRight(
        viewIdToGone: View,
        animation: ValueAnimator
    ) {
        viewIdToGone.x =
            (animation.animatedValue as Int).toFloat()
    }

    /**
     * Update value for animator
     * @param viewIdToVisible target view
     * @param animation value animator
     */
    private fun updateVisibleViewRight(
        viewIdToVisible: View,
        animation: ValueAnimator
    ) {
        viewIdToVisible.x =
            (animation.animatedValue as Int).toFloat()
    }

    /**
     * Handles the back button press by either hiding the views or emitting a back-pressed event through [onViewCallBacks].
     */
    private fun handleBackPressed() {
        // The list counts as open for back navigation only while Cancel is hidden. With Cancel
        // shown, back goes to the host as BackPressed.
        if (binding.fenvoLioRecycleListView.visibility == View.VISIBLE && binding.cancelSaveFavButton.visibility == View.GONE) {
            slideRight(
                viewIdToGone = binding.fenvoLioRecycleListView,
                viewIdToVisible = binding.selectionLayout
            )
        } else {
            emitEvent(FenvoLioEvent.BackPressed)
        }
    }

    /**
     * Resets the panel state based on the current visibility of the RecyclerView and the back button.
     */
    private fun resetPanelState() {
        // Back is hidden only by the Cancel-mode paths (onFavoriteClick, updateFavorites and the
        // favoritesRequests collector), so this branch undoes that mode through
        // restoreDefaultPanel.
        if (binding.fenvoLioRecycleListView.visibility == View.VISIBLE && binding.backButton.visibility == View.GONE) {
            restoreDefaultPanel()
        } else if (binding.fenvoLioRecycleListView.visibility == View.VISIBLE && binding.backButton.visibility == View.VISIBLE) {
            slideRight(
                viewIdToGone = binding.fenvoLioRecycleListView,
                viewIdToVisible = binding.selectionLayout
            )
        } else {
            emitEvent(FenvoLioEvent.BackPressed)
        }
    }

    /**
     * Restores the panel to its default state by showing the back button and hiding the Cancel Save Favorites button.
     */
    private fun restoreDefaultPanel() {
        // Refills a list that a favorites request emptied, when saved favorites exist. With no
        // saved favorites, it slides back to the selection layout. When both lists have entries,
        // only the buttons change.
        if (displayedPlaces.isEmpty() && savedPlaces.isNotEmpty()) {
            displayedPlaces.addAll(savedPlaces)
            binding.fenvoLioRecycleListView.adapter?.notifyDataSetChanged()
        } else if (savedPlaces.isEmpty()) {
            slideRight(
                viewIdToGone = binding.fenvoLioRecycleListView,
                viewIdToVisible = binding.selectionLayout
            )
        }
        binding.backButton.visible()
        binding.cancelSaveFavButton.gone()
    }

    /**
     * Reverses liftPin: the pin returns to no offset and full scale, the shadow to scale 1 and
     * full alpha, and the dot is hidden.
     */
    private fun restorePin(){
        if (binding.fenvoLioPin.visibility == View.VISIBLE) {

            binding.fenvoLioPin.pivotY = 0f
            binding.fenvoLioPin.pivotX =
                binding.fenvoLioPin.measuredWidth.toFloat() / 2f
            binding.fenvoLioPin.animate()
                    .translationY(0f)
                    .scaleX(1f).scaleY(1f)
                    .setDuration(200)
                    .setInterpolator(FastOutSlowInInterpolator()).start()
        }
        if (pinMarkerShadowIv.visibility == View.VISIBLE) {
            pinMarkerShadowIv.pivotY = pinMarkerShadowIv.measuredHeight.toFloat() / 2f
            pinMarkerShadowIv.pivotX = pinMarkerShadowIv.measuredWidth.toFloat() / 2f

            pinMarkerShadowIv.animate()
                .scaleX(1f).scaleY(1f)
                .alpha(1f)
                .setDuration(200)
                .setInterpolator(FastOutSlowInInterpolator()).start()
        }
        pinMarkerDotIv.invisible()
    }

    fun onAttach() {
        // A scope cancelled by onDetach cannot launch again, so a fresh one is created before the
        // collectors below start.
        if (!collectorScope.isActive) collectorScope = MainScope()
        // Resets to the selection layout with Back shown and the list, Cancel and loading views
        // hidden.
        binding.loadingAmbientView.gone()
        binding.fenvoLioRecycleListView.gone()
        binding.cancelSaveFavButton.gone()
        binding.backButton.visible()

        // The adapter receives displayedPlaces and the three shared flows; what it emits comes
        // back through the collectors registered below.
        binding.fenvoLioRecycleListView.adapter = FenvoLioAdapter(
            desiredPlaces = displayedPlaces,
            recyclerView = binding.fenvoLioRecycleListView,
            confirmPlaceDestinationFlow = confirmSelections,
            desiredPlaceFlow = desirePlaceClicks,
            desiredPlaceSetDataRequestFlow = favoritesRequests
        )

        disposables.add(
            mapManager.eventsObservable.subscribe { mapEvent ->
                when (mapEvent.type) {
                    2000 -> {
                        // Keeps the selected place at the reported camera position.
                        val finalEvent = mapEvent as? CameraChangeEvent
                        // An event of this type that is not a CameraChangeEvent fails the safe
                        // cast and is ignored.
                        finalEvent?.let {
                            selectedPlace.latitude = it.latitude
                            selectedPlace.longitude = it.longitude
                        }
                    }

                    2002 -> {
                        liftPin()

                        val adapterFinal =
                            binding.fenvoLioRecycleListView.adapter as? FenvoLioAdapter
                        if (adapterFinal?.isInDeletionMode == true) {
                            exitDeletionMode()
                        }

                        // Uses the same open-list test as handleBackPressed, so a list in Cancel
                        // mode stays on screen.
                        if (binding.fenvoLioRecycleListView.visibility == View.VISIBLE && binding.cancelSaveFavButton.visibility == View.GONE) {
                            slideRight(
                                viewIdToGone = binding.fenvoLioRecycleListView,
                                viewIdToVisible = binding.selectionLayout
                            )
                        }
                    }

                    2003 -> {
                        restorePin()
                    }

                }
            })

        // Favorite taps reported by the adapter are forwarded to the host unchanged.
        desirePlaceClicks.onEach { desirePlace ->
            emitEvent(FenvoLioEvent.DesirePlaceSelected(desirePlace))
        }.launchIn(collectorScope)

        binding.btnDesireDestinationFavList.setOnClickListener {
            onFavoriteClick(
                binding = binding,
                view = it
            )
        }

        binding.btnDesireDestinationSelect.setOnClickListener {
            onSelectClick(
                view = it
            )
        }

        binding.fenvoLioPin.setOnClickListener {
            onPinClick(
                view = it
            )
        }

        binding.cancelSaveFavButton.setOnClickListener {
            onCancelClick(
                view = it
            )
        }

        // A data request from the adapter marks a pending selection. With no favorites shown, the
        // pin position goes to the host with false. Otherwise the shown list is emptied while
        // savedPlaces keeps its entries, and Cancel replaces Back until updateFavorites delivers
        // data. The state becomes Idle either way.
        favoritesRequests.onEach {
            isPendingSelection = true
            if (displayedPlaces.isEmpty()) {
                emitEvent(FenvoLioEvent.DestinationSelectedEvent(false, selectedPlace))
            } else {
                binding.backButton.gone()
                binding.cancelSaveFavButton.visible()
                displayedPlaces.clear()
                binding.fenvoLioRecycleListView.adapter?.notifyDataSetChanged()
            }
            setViewState(ViewState.Idle)
        }.launchIn(collectorScope)

        // A confirmation shows the loading view, reports the place, and closes the list if it is
        // open outside Cancel mode.
        confirmSelections.onEach {
            binding.loadingAmbientView.visible()
            emitEvent(FenvoLioEvent.DesirePlaceConfirmed(it))
            setViewState(ViewState.Loading)
            if (binding.fenvoLioRecycleListView.visibility == View.VISIBLE && binding.cancelSaveFavButton.visibility == View.GONE) {
                slideRight(
                    viewIdToGone = binding.fenvoLioRecycleListView,
                    viewIdToVisible = binding.selectionLayout
                )
            }
        }.launchIn(collectorScope)

        binding.fenvoLioRecycleListView.setOnLongClickListener {
            onLongClick(
                it
            )
        }

        binding.backButton.setOnClickListener {
            onBackClick(
                it
            )
        }

        binding.desireDestinationMyLocationButton.setOnClickListener {
            onMyLocationClick(
                view = it
            )
        }
    }

    fun onDetach() {
        // Stops every flow collector. The map subscription is disposed only if the composite is
        // not already disposed.
        collectorScope.cancel()
        disposables.let {
            if (!it.isDisposed) it else null
        }?.dispose()
    }

    fun onRemoveFavoriteDestinationSucceed(desiredPlace: DesirePlace) {
        // remove compares with equals; when no entry matches, nothing is removed, but the shown
        // list is still rebuilt from savedPlaces.
        savedPlaces.remove(desiredPlace)
        updateFavorites(savedPlaces)
    }

    fun onSaveFavoriteDestinationSucceed(desiredPlace: DesirePlace) {
        savedPlaces.add(desiredPlace)
        updateFavorites(savedPlaces)
    }

    /**
     * Only Favorites and Browsing are acted on; any other state is ignored.
     */
    fun onViewStateChange(viewEnum: ViewState) {
        if (viewEnum == ViewState.Favorites) {
            setViewState(ViewState.Browsing)
            restoreDefaultPanel()
        }else if (viewEnum == ViewState.Browsing) {
            resetPanelState()
        }
    }

    /**
     * Apart from onAttach, only this method hides the ambient loading view that the
     * confirmSelections collector shows.
     */
    fun showLoading(visible: Boolean) {
        binding.setIsLoading(visible)
        if (visible) {
            binding.loadingAmbientView.visible()
        } else {
            binding.loadingAmbientView.gone()
        }
    }

    /**
     * Replaces the saved favorites as a whole, whereas the single-place overload appends one
     * entry.
     */
    fun onSaveFavoriteDestinationSucceed(desiredPlace: List<DesirePlace>){
        savedPlaces.clear()
        savedPlaces.addAll(desiredPlace)
        updateFavorites(savedPlaces)
    }

    private fun layoutId(): Int {
        return R.layout.view_add_desired_destination
    }

    fun getLastUIVisibility(): SingleLiveEvent<ViewState> {
        return lastUIVisibilityEvent
    }

    internal fun emitEvent(event: FenvoLioEvent) {
        // Does not wait: when the slot is full, DROP_OLDEST discards the older event and the new
        // one is kept.
        viewCallBacks.tryEmit(event)
    }

    internal fun setViewState(visibilityState: ViewState) {
        lastUIVisibilityEvent.setValue(visibilityState)
    }

}

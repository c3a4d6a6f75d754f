/*
 * Turns drags on a pager page into horizontal paging and vertical movement between anchors.
 * Horizontal deltas go from the gesture detector into a new conflated channel for each drag. A
 * consumer holding the state's mutatorMutex reads that channel and scrolls the pager. When the
 * channel closes, the pager animates to a whole target index. Vertical deltas go straight into the
 * page's draggableState through anchoredDrag. Drag end or cancel then settles the page between its
 * Collapsed, Expanded and Hidden anchors.
 */
package com.valdetia.common.presentation.layout.lazypager

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs block once per horizontal drag with a new channel of pixel deltas and a tracker reset for
 * that drag; the channel closes on drag end or cancel, or when this detector is cancelled.
 */
internal suspend fun PointerInputScope.detectHorizontalDragGesturesWithChannel(
    block: suspend (Channel<Float>, VelocityTracker) -> Unit
) {
    var isDragEnded = false
    // Conflated, so a newer delta replaces one the consumer has not read yet, and only the latest
    // unread delta is kept.
    var channel = Channel<Float>(Channel.CONFLATED)
    val velocityTracker = VelocityTracker()
    try {
        coroutineScope {
            detectHorizontalDragGestures(
                onDragStart = {
                    isDragEnded = false
                    channel = Channel(Channel.CONFLATED)
                    velocityTracker.resetTracking()
                    launch(start = CoroutineStart.UNDISPATCHED) {
                        // Started undispatched, so the consumer begins running at once inside the
                        // drag-start callback instead of being queued.
                        block(channel, velocityTracker)
                    }
                },
                onDragEnd = {
                    isDragEnded = true
                    channel.close()
                },
                onDragCancel = {
                    isDragEnded = true
                    channel.close()
                }
            ) { change: PointerInputChange, delta: Float ->
                if (isDragEnded) {
                    // Deltas after end or cancel are ignored, so neither the tracker nor the
                    // closed channel gets them.
                    return@detectHorizontalDragGestures
                }
                // Every change feeds the tracker, but only changes that moved the pointer are
                // sent.
                velocityTracker.addPointerInputChange(change)
                if (change.positionChange() != Offset.Zero) {
                    // Each send runs in its own undispatched coroutine; a send that loses the race
                    // with close throws and is swallowed below.
                    launch(start = CoroutineStart.UNDISPATCHED) {
                        try {
                            channel.send(delta)
                        } catch (e: ClosedSendChannelException) {
                            // The channel may already be closed once the drag has ended.
                        }
                    }
                }
            }
        }
    } finally {
        // If the drag was not ended, close the channel.
        if (!isDragEnded) channel.close()
    }
}
internal fun Modifier.horizontalPointerHandling(key: String, state: LazyPagerState, page: LazyPage, layoutDirection: LayoutDirection): Modifier {
    return pointerInput(page.key) {
        detectHorizontalDragGesturesWithChannel { channel, velocityTracker ->
            try {
                // Holds the mutex at UserInput priority for the whole drag, above the Default
                // priority the settle animation uses.
                state.mutatorMutex.mutate(MutatePriority.UserInput) {
                    for (delta in channel) {
                        when (layoutDirection) {
                            LayoutDirection.Ltr -> {
                                // Pixels become page units by dividing by the stride: with a 1000
                                // px stride, dragging right 250 px in LTR moves the position back
                                // 0.25 page; RTL flips the sign.
                                state.scrollByOffset(
                                    -delta / state.pageSnapshot.pageStride()
                                )
                            }
                            LayoutDirection.Rtl -> {
                                state.scrollByOffset(
                                    delta / state.pageSnapshot.pageStride()
                                )
                            }
                        }
                    }
                }
            } finally {
                // In finally, so the pager settles whether the channel closed normally or the
                // mutate ended with an exception.
                state.horizontalSettle(layoutDirection, velocityTracker.calculateVelocity(), key)
            }
        }
    }
}

/**
 * Picks a whole target index from the fractional position and the release velocity, then launches
 * the snap animation in scope without waiting.
 */
private fun LazyPagerState.horizontalSettle(layoutDirection: LayoutDirection, velocity: Velocity, key: String) {
    val currentIndex = currentPosition()
    val pageCount = itemsList.size
    val isCircularPaging = isCircularPagingEnabled(pageCount)
    // After this flip, a positive value means a move toward lower indices in both layout
    // directions.
    val resolvedVelocity = when (layoutDirection) {
        LayoutDirection.Ltr -> velocity.x
        LayoutDirection.Rtl -> -velocity.x
    }
    val availablePages = itemsList.map { page -> page.key }
    val target = when {
        // Speeds of 50 or less (tracker units, pixels per second) count as no fling and round to
        // the nearest page.
        abs(resolvedVelocity) > 50 -> {
            when {
                resolvedVelocity > 0f -> {
                    // Fling toward lower indices: if the position still rounds to this page's
                    // index, go one page back, else keep the rounded position. Page at index 2:
                    // position 2.3 gives 1, position 2.6 gives 3.
                    val start =
                        if (currentIndex.roundToInt() == availablePages.indexOf(key)) availablePages.indexOf(
                            key
                        ) - 1
                        else currentIndex.roundToInt()
                    // An empty list gives no target and no animation; without circular paging the
                    // index is clamped to the list.
                    when {
                        itemsList.isNotEmpty() -> {
                            if (isCircularPaging) start
                            else start.coerceIn(0, itemsList.lastIndex)
                        }
                        else -> null
                    }
                }
                else -> {
                    // Mirror case toward higher indices, one page forward from this page, clamped
                    // only at the last index.
                    val end =
                        if (currentIndex.roundToInt() == availablePages.indexOf(key)) availablePages.indexOf(
                            key
                        ) + 1
                        else currentIndex.roundToInt()
                    when {
                        itemsList.isNotEmpty() -> {
                            if (isCircularPaging) end
                            else end.coerceAtMost(itemsList.lastIndex)
                        }
                        else -> null
                    }
                }
            }
        }
        else -> {
            // Slow release: roundToInt sends 2.4 to 2 and 2.5 to 3.
            val nearest = currentIndex.roundToInt()
            when {
                itemsList.isNotEmpty() -> {
                    if (isCircularPaging) nearest
                    else nearest.coerceAtMost(itemsList.lastIndex)
                }
                else -> null
            }
        }
    }
    if (target != null) {
        scope.launch {
            // A new drag's UserInput mutate outranks this Default one, so it can take the mutex
            // from the running animation.
            mutatorMutex.mutate(MutatePriority.Default) {
                try {
                    // targetIndex is set only while the animation runs; finally clears it even on
                    // cancellation.
                    targetIndex = target
                    // Animates from the current fractional position, passing each frame's value to
                    // snapToOffset.
                    Animatable(currentIndex).apply {
                        animateTo(
                            target.toFloat(),
                            snapAnimation
                        ) {
                            snapToOffset(value)
                        }
                    }
                } finally {
                    targetIndex = null
                }
            }
        }
    }
}

fun Modifier.lazyPage(
    state: LazyPagerState,
    key: String,
    layoutDirection: LayoutDirection,
    collapsedHeight: Dp = 120.dp,
): Modifier {
    // first throws NoSuchElementException if no page has this key.
    val page = state.itemsList.first { it.key == key }
    // This tracker, created on each call, serves only the vertical handler; the horizontal one
    // makes its own.
    val velocityTracker = VelocityTracker()
    return this.verticalPointerHandling(page, velocityTracker, state)
        .horizontalPointerHandling(key, state, page, layoutDirection)
        .pageLayout(
            offset = { page.draggableState.offset.nanToZero() },
            onMeasured = { availableHeight, pageHeight ->
                page.draggableState.updateAnchors(
                    DraggableAnchors {
                        // Anchors are rebuilt on each measure. With availableHeight 2000 px,
                        // pageHeight 3000 px and collapsedHeight 120 dp at density 2 (240 px):
                        // Collapsed 0, Expanded 1000, Hidden -1760.
                        VerticalPageState.Collapsed at 0f
                        VerticalPageState.Expanded at (pageHeight - availableHeight).toFloat()
                        VerticalPageState.Hidden at (-availableHeight + collapsedHeight.toPx())
                    }
                )
            }
        )
}

private fun Modifier.pageLayout(
    offset: () -> Float,
    onMeasured: Density.(availableHeight: Int, contentHeight: Int) -> Unit
): Modifier = then(
    PageLayoutElement(
        offset = offset,
        onMeasured = onMeasured
    )
)

private fun Modifier.verticalPointerHandling(
    pageBeingDragged: LazyPage,
    velocityTracker: VelocityTracker,
    state: LazyPagerState,
): Modifier {
    return pointerInput(pageBeingDragged) {
        // Local to the gesture loop, so it is shared by this page's callbacks and the drag steps
        // launched below.
        var isDragEnded: Boolean = false
        detectVerticalDragGestures(
            onDragStart = {
                isDragEnded = false
                velocityTracker.resetTracking()
            },
            onDragEnd = {
                isDragEnded = true
                verticalSettle(state, pageBeingDragged, velocityTracker.calculateVelocity())
            },
            onDragCancel = {
                isDragEnded = true
                verticalSettle(state, pageBeingDragged, velocityTracker.calculateVelocity())
            }
        ) { change, delta ->
            velocityTracker.addPointerInputChange(change)
            // The isDragEnded check runs inside the launched step, so a step that only starts
            // after the drag ended is skipped.
            state.scope.launch {
                if (!isDragEnded) {
                    // The offset moves opposite to the delta: dragging up 30 px (delta -30) from
                    // offset 100 targets 130, toward the positive Expanded anchor.
                    pageBeingDragged.draggableState.anchoredDrag(MutatePriority.UserInput) { _ ->
                        dragTo(
                            pageBeingDragged.draggableState.offset.nanToZero() - delta,
                            velocityTracker.calculateVelocity().y
                        )
                    }
                }
            }
        }
    }
}

private fun verticalSettle(
    state: LazyPagerState,
    pageBeingDragged: LazyPage,
    velocity: Velocity
) {
    state.scope.launch {
        pageBeingDragged.draggableState.apply {
            // Outside the anchors' range, settle gets zero velocity, so the fling speed does not
            // pick the anchor; inside, the velocity is negated to match the negated deltas of the
            // drag.
            val outOfPageBounds = offset > anchors.maxPosition() || offset < anchors.minPosition()
            if (!outOfPageBounds) settle(-velocity.y) else settle(0f)
        }
    }
}

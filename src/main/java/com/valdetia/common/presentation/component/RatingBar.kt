/*
 * Draws a row of star icons for a numeric rating: whole stars for the integer part, one half star
 * for any fractional remainder, and outlined stars for the rest up to starCount. The three counts
 * are derived once from rating and then drive three successive loops inside a single Row. Only the
 * whole stars animate. Each one gets a LaunchedEffect keyed on the whole-star count that, after a
 * per-index delay, pulses one shared Animatable from 1 up to 1.3 and back, and every whole star's
 * graphicsLayer reads that same value.
 */
package com.valdetia.common.presentation.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.StarHalf
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.delay

@Composable
fun RatingBarWithAnimation(
    modifier: Modifier = Modifier,
    rating: Double = 0.0,
    starCount: Int = 5,
    starSize: Dp = 24.dp,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    color: Color = ValdeTiaTheme.colorScheme.starTint
) {
    // Whole stars are the integer part of the rating, so a rating of 3.5 gives 3.
    val filledStars = floor(rating).toInt()
    // Rounding up first reserves a slot for the half star: 3.5 gives 5 - 4 = 1 outline, and 3.0
    // gives 2. A rating above starCount makes this negative, and repeat then draws nothing.
    val unfilledStars = (starCount - ceil(rating)).toInt()
    // Any nonzero fraction counts as a half star, so 3.2 and 3.8 both show one.
    val halfStar = !(rating.rem(1) == 0.0)
    
    // Animation for scaling stars
    val scaleAnimation = remember { Animatable(1f) }
    
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {
        repeat(filledStars) { index ->
            // Trigger animation for each star in sequence
            key(index) {
                // Keyed on filledStars, so the pulse restarts whenever the whole-star count
                // changes, not on every recomposition.
                LaunchedEffect(filledStars) {
                    if (index < filledStars) {
                        // For example, index 2 waits 80 ms before it starts.
                        delay(index * 40L) // Staggered animation delay
                        scaleAnimation.animateTo(
                            targetValue = 1.3f,
                            animationSpec = tween(
                                durationMillis = 150,
                                easing = FastOutSlowInEasing
                            )
                        )
                        scaleAnimation.animateTo(
                            targetValue = 1f,
                            animationSpec = tween(
                                durationMillis = 150,
                                easing = FastOutSlowInEasing
                            )
                        )
                    }
                }
                
                // Animated filled star
                Icon(
                    imageVector = Icons.Outlined.Star,
                    contentDescription = null,
                    modifier = Modifier
                        .size(starSize)
                        .graphicsLayer {
                            // Reading the value inside the layer block lets scale changes redraw
                            // without recomposing. All whole stars share this value, so they scale
                            // together.
                            scaleX = scaleAnimation.value
                            scaleY = scaleAnimation.value
                        },
                    tint = color
                )
            }
        }
        
        if (halfStar) {
            // Half star doesn't have an animation
            Icon(
                imageVector = Icons.AutoMirrored.Outlined.StarHalf, 
                contentDescription = null,
                modifier = Modifier.size(starSize),
                tint = color
            )
        }
        
        repeat(unfilledStars) {
            // Unfilled stars don't have an animation
            Icon(
                imageVector = Icons.Outlined.StarOutline,
                contentDescription = null,
                modifier = Modifier.size(starSize),
                tint = color
            )
        }
    }
}

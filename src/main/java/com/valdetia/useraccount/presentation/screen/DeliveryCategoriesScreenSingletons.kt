/*
 * Supplies a preview of the delivery categories screen and a small check-icon composable, each
 * also exposed as a composable lambda. Because the lambdas are vals on an object, each is created
 * once, on first access, and every caller gets the same instance.
 */
package com.valdetia.useraccount.presentation.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import com.valdetia.useraccount.presentation.presenter.categories.CategoryItem
import com.valdetia.useraccount.presentation.presenter.categories.DeliveryCategoriesUiState
import app.sample2.BikerFactory

internal object DeliveryCategoriesScreenSingletons {
  @Composable
  fun DeliveryCategoriesPreview() {
    // Feeds the screen factory-made categories and no-op callbacks, so selections and back presses
    // change nothing in the preview.
    DeliveryCategoriesScreen(
      uiState = DeliveryCategoriesUiState(
        categories = BikerFactory.createDeliveryCategories()
              // only show active items
              .filter { it.isActive }
      ),
      eventSink = ::ignoreCategorySelection,
      onBackPress = ::noopAction,
      snackbarHostState = SnackbarHostState(),
    )
  }

  fun ignoreCategorySelection(it: CategoryItem) {
  }

  fun noopAction() {
  }

  val categoriesLambda: @Composable () -> Unit =
    @Composable {
      DeliveryCategoriesPreview()
    }

  @Composable
  fun checkIconContent() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it;
    // it is drawn at 20 dp in the theme's success color.
    Icon(
      imageVector = Icons.Rounded.CheckCircle,
      contentDescription = null,
      modifier = Modifier.size(20.dp),
      tint = ValdeTiaTheme.colorScheme.success
    )
  }

  val checkIconLambda: @Composable () -> Unit =
    @Composable {
      checkIconContent()
    }

}

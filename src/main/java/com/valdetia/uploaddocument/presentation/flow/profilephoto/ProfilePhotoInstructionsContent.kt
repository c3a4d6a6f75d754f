/*
 * Shows the profile-photo instruction screen, with a title and guidance text on top and, pinned
 * below, an illustration, a divider and a button that calls the caller's onTakePhotoClick. The
 * outer column fills the screen and its top block is weighted, so the bottom block gets its
 * natural height first and the top block gets whatever is left. Test tags on the title, guidance
 * and button let UI tests find them.
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.component.AppDivider
import app.design.component.Button
import document.upload.DocumentStringIds

@Composable
fun ProfilePhotoInstructionsContent(
  imageRes: Int,
  onTakePhotoClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Remembered so the guidance keeps its scroll position across recompositions; only the inner
  // guidance column uses it.
  val scrollState = rememberScrollState()

  Column(
    modifier = modifier
      .fillMaxSize()
      .background(AppTheme.colorScheme.background),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // weight(1f) gives this column only the height left after the bottom block is measured, so on
    // short screens the guidance scrolls instead of pushing the button off screen.
    Column(
      modifier = Modifier
        .weight(1f)
        .padding(horizontal = 20.dp)
        .padding(top = 21.dp, bottom = 16.dp),
      verticalArrangement = Arrangement.spacedBy(32.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      // The title sits outside the scrolling column, so it stays visible while the guidance
      // scrolls.
      Text(
        text = stringResource(DocumentStringIds.upload_profile_photo_title),
        modifier = Modifier
          .fillMaxWidth()
          .testTag("profilePhotoTitle"),
        color = AppTheme.colorScheme.onSurface,
        textAlign = TextAlign.Start,
        style = AppTheme.legacyTypography.headlineSmall,
      )

      // Bounded by the weighted parent, this column scrolls only when the guidance text is taller
      // than the space left under the title.
      Column(
        modifier = Modifier
          .verticalScroll(scrollState)
          .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = stringResource(DocumentStringIds.profile_photo_instructions),
          modifier = Modifier
            .fillMaxWidth()
            .testTag("profilePhotoGuidance"),
          color = AppTheme.colorScheme.onSurfaceVariant,
          letterSpacing = 0.sp,
          textAlign = TextAlign.Start,
          lineHeight = 28.sp,
          style = AppTheme.legacyTypography.bodyLarge,
        )
      }
    }

    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // A null contentDescription makes accessibility services skip the image as decorative.
      Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = Modifier
          .padding(bottom = 32.dp)
          .fillMaxWidth()
          .size(
            width = 320.dp,
            height = 232.dp,
          ),
        contentScale = ContentScale.FillBounds,
      )

      AppDivider(thickness = 1.dp)

      Button(
        onClick = onTakePhotoClick,
        modifier = Modifier
          .fillMaxWidth()
          .navigationBarsPadding()
          .padding(top = 24.dp, bottom = 8.dp)
          .padding(horizontal = 20.dp)
          .testTag("profilePhotoTakePhotoButton"),
        colors = ButtonDefaults.buttonColors(),
      ) {
        Text(text = stringResource(DocumentStringIds.take_photo))
      }
    }
  }
}

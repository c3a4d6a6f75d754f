/*
 * Builds a scrollable help screen that explains causes of low GPS accuracy, with all text taken
 * from string resources. LocationPrecisionHelperScreen hosts a LazyColumn whose content comes from
 * showLocationPrecisionItems. That function adds five items: a header holding the screen title and
 * a preface, then four reasons, each a title and a description. ScreenTitle, TitleText and
 * DescriptionText only pick theme typography, and DescriptionText also adds vertical padding.
 */
package connectivity.helper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.theme.ValdeTiaTheme as AppTheme

import com.valdetia.connectivitytroubleshoot.presentation.R

@Composable
fun LocationPrecisionHelperScreen(
    modifier: Modifier = Modifier
) {
    // Content padding has no top value, so the first item starts at the list's top edge; spacedBy
    // adds 16dp between items on top of DescriptionText's own padding.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        showLocationPrecisionItems()
    }
}

/**
 * Items describing the reasons for low GPS precision.
 */
private fun LazyListScope.showLocationPrecisionItems() {
    // Title and preface share one item, so they scroll and recycle as a single unit.
    item {
        Column {
            ScreenTitle()
            DescriptionText(stringResource(R.string.label_reason_of_gps_accuracy_preface))
        }
    }
    // Each reason pairs a matching title and description resource; another reason needs another
    // item block like this one.
    item {
        Column {
            TitleText(stringResource(R.string.label_reason_of_gps_accuracy_reason1_title))
            DescriptionText(stringResource(R.string.label_reason_of_gps_accuracy_reason1_description))
        }
    }
    item {
        Column {
            TitleText(stringResource(R.string.label_reason_of_gps_accuracy_reason2_title))
            DescriptionText(stringResource(R.string.label_reason_of_gps_accuracy_reason2_description))
        }
    }
    item {
        Column {
            TitleText(stringResource(R.string.label_reason_of_gps_accuracy_reason3_title))
            DescriptionText(stringResource(R.string.label_reason_of_gps_accuracy_reason3_description))
        }
    }
    item {
        Column {
            TitleText(stringResource(R.string.label_reason_of_gps_accuracy_reason4_title))
            DescriptionText(stringResource(R.string.label_reason_of_gps_accuracy_reason4_description))
        }
    }
}

@Composable
private fun ScreenTitle() {
    // copy keeps every headlineSmall attribute except the font weight, which it forces to bold.
    Text(
        text = stringResource(R.string.label_gps_accuracy_help),
        style = AppTheme.legacyTypography.headlineSmall.copy(
            fontWeight = FontWeight.Bold,
        )
    )
}

@Composable
private fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = AppTheme.legacyTypography.titleLarge,
    )
}

@Composable
private fun DescriptionText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.padding(top = 16.dp, bottom = 16.dp),
        style = AppTheme.legacyTypography.bodyMedium,
    )
}

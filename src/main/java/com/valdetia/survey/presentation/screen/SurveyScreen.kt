/*
 * Renders a survey screen in Jetpack Compose from a SurveyUiState and sends every user action back
 * through one eventSink of SurveyIntent values. SurveyScreen picks a layout for the current
 * SurveyState: loading, failure, expired, submitted or loaded. LoadedSurvey lists the visible
 * questions in a lazy column with a sticky description and a submit button, and hosts one media
 * picker bottom sheet shared by all image-upload questions. QuestionBlock draws each question's
 * title, required marker and error, then hands off to the input component for that question's
 * concrete UI model. Snackbar messages are shown in every state, and each one is acknowledged back
 * through the same sink.
 */
package com.valdetia.survey.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.design.component.Button as SnappBoxButton
import app.design.component.ValdeTiaLoadingIndicator
import app.design.component.textButton as TextButton
import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.text.content
import survey.Option
import survey.TextQuestion
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.media.picker.presenter.MediaPickerBottomSheet
import com.valdetia.media.picker.presenter.MediaPickerBottomSheetUiState
import com.valdetia.survey.presentation.SurveyDrawables
import com.valdetia.survey.presentation.SurveyState
import com.valdetia.survey.presentation.SurveyStrings
import com.valdetia.survey.presentation.SurveyUiState

import survey.action.ImageUploadImageRemoved
import survey.action.ImageUploadPickerDismissed
import survey.action.ImageUploadPickerError
import survey.action.SurveyIntent as MediaIntent
import survey.action.MultiOptionSelected
import survey.action.NpsScoreSelected
import survey.action.RatingSelected
import survey.action.Retry as RetryRequested
import survey.action.SingleOptionSelected
import survey.action.Submit
import survey.action.SurveyIntent
import survey.action.TextChanged

import survey.model.ImageUploadUiModel
import survey.model.MultiChoiceUiModel
import survey.model.NpsUiModel
import survey.model.QuestionUiModel
import survey.model.RatingUiModel
import survey.model.SingleChoiceUiModel
import survey.model.TextFieldUiModel

import survey.component.NpsQuestionOption
import survey.component.SingleChoiceQuestionOption
import survey.component.ImageUploadQuestionOption
import survey.component.StarRatingQuestionOption
import survey.component.MultiChoiceQuestionOption
import survey.component.TextQuestionOption

import picker.PickerConfig
import com.valdetia.common.presentation.StringRes2
import com.valdetia.common.presentation.component.BasicTopAppBar

/**
 * Centred error layout with the message, one primary button wired to onRetry, and then optional
 * extraContent. It serves both retryable failures and the expired-survey state, so its callers
 * decide what the button says and does.
 */
@Composable
private fun ErrorContent(
    message: String,
    buttonText: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    extraContent: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // spacedBy with CenterVertically puts 24dp between the children and centres the whole group
    // vertically, so a short message does not stick to the top.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = message,
            style = ValdeTiaTheme.legacyTypography.headlineSmall,
            textAlign = TextAlign.Center,
        )
        SnappBoxButton(onClick = onRetry) {
            Text(buttonText)
        }
        // The column's own ColumnScope is passed as the receiver, so the extra content is laid out
        // and spaced like the other children.
        extraContent?.invoke(this)
    }
}

/**
 * Confirmation layout after a successful submit. Its only action is onClick, which SurveyScreen
 * wires to onBackPress.
 */
@Composable
private fun SuccessContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(SurveyDrawables.img_survey_approved),
            contentDescription = "Survey submit approved",
        )
        Text(
            text = stringResource(SurveyStrings.submit_success),
            style = ValdeTiaTheme.legacyTypography.headlineSmall,
            textAlign = TextAlign.Center,
        )
        SnappBoxButton(
            onClick = onClick,
            content = { Text(stringResource(SurveyStrings.return_to_home)) },
        )
    }
}

/**
 * Holds no state of its own and only reads uiState. Retry, permission, picker and message events
 * go out through eventSink or the two callbacks, and the uiState that comes back drives the next
 * recomposition.
 */
@Composable
internal fun SurveyScreen(
    uiState: SurveyUiState,
    eventSink: (SurveyIntent) -> Unit,
    snackbarHostState: SnackbarHostState,
    onRequestMediaPermissions: () -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // imePadding on the Scaffold keeps its content above the soft keyboard while text questions
    // are being edited.
    Scaffold(
        modifier = modifier.imePadding(),
        topBar = {
            BasicTopAppBar(
                title = (uiState.content as? SurveyState.Loaded)?.title?.content()
                    ?: stringResource(SurveyStrings.default_app_bar),
                onBackPress = onBackPress,
            )
        },
    ) { innerPadding ->
        when (val s = uiState.content) {
            SurveyState.Loading -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ValdeTiaLoadingIndicator()
                }
            }
            is SurveyState.Failure -> {
                // canRetry decides three things at once: the button label, its action, and the
                // extra content below it. For example, when canRetry is false the button reads
                // return to home, calls onBackPress, and the not-available image appears under it.
                ErrorContent(
                    message = s.error.content(),
                    buttonText = if (s.canRetry) {
                        stringResource(StringRes2.label_retry)
                    } else {
                        stringResource(SurveyStrings.return_to_home)
                    },
                    onRetry = if (s.canRetry) {
                        { eventSink(RetryRequested) }
                    } else {
                        // A failure that cannot be retried has no Retry intent to send, so the
                        // primary button just navigates back.
                        onBackPress
                    },
                    modifier = Modifier
                        .systemBarsPadding()
                        .padding(innerPadding),
                    extraContent = if (s.canRetry) {
                        {
                            // Retryable failures still offer a way out. This secondary text button
                            // leaves the screen instead of retrying.
                            TextButton(
                                onClick = onBackPress,
                                content = {
                                    Text(stringResource(SurveyStrings.return_to_home))
                                },
                            )
                        }
                    } else {
                        {
                            // The image is loaded through the module's R class directly, while the
                            // other images here use SurveyDrawables.
                            Image(
                                painter = painterResource(com.valdetia.survey.presentation.R.drawable.img_survey_not_available),
                                contentDescription = "Survey is not available",
                            )
                        }
                    },
                )
            }
            // An expired survey offers no retry. Its single button goes back, and it gets no extra
            // content.
            SurveyState.SurveyGone -> {
                ErrorContent(
                    message = stringResource(SurveyStrings.time_finished),
                    buttonText = stringResource(SurveyStrings.return_to_home),
                    onRetry = onBackPress,
                    modifier = Modifier.padding(innerPadding),
                )
            }
            SurveyState.SurveySuccessSubmit -> {
                SuccessContent(onBackPress, Modifier.padding(innerPadding))
            }
            is SurveyState.Loaded -> {
                LoadedSurvey(s, eventSink, onRequestMediaPermissions, Modifier.padding(innerPadding))
            }
        }
        // This sits outside the when, so queued messages are shown whatever the survey state. Each
        // shown message is reported as UserMessageShown.
        ShowingMessageListEffect(
            uiState.userMessages,
            snackbarHostState,
            onMessageShown = { message -> eventSink(MediaIntent.UserMessageShown(message)) },
        )
    }
}

/**
 * Lays out a loaded survey and its shared image picker. The picker sits beside the list, not
 * inside it, so it exists no matter how far the list has scrolled.
 */
@Composable
private fun LoadedSurvey(
    loaded: SurveyState.Loaded,
    eventSink: (SurveyIntent) -> Unit,
    onRequestMediaPermissions: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the questions map, so a new map rebuilds the filter. Order follows the map's values
    // iteration order, and hidden questions are left out of both the list and the divider count.
    val visibleQuestions by remember(loaded.questions) {
        derivedStateOf { loaded.questions.values.filter { it.isVisible } }
    }
    // The picker limits come from the image-upload question the picker was opened for.
    val activeImageUpload = remember(loaded.questions, loaded.activeImageUploadQuestionId) {
        // Null when no picker question is active, or when the id maps to a question that is not an
        // ImageUploadUiModel. In both cases the picker limits fall back to the defaults below.
        loaded.activeImageUploadQuestionId?.let { loaded.questions[it] as? ImageUploadUiModel }
    }
    // Used to leave out the divider after the last visible question. For example, with 3 visible
    // questions lastIndex is 2, so dividers follow items 0 and 1 only.
    val lastIndex = visibleQuestions.lastIndex
    LazyColumn(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // The opaque background stops list items from showing through the header as they scroll
        // under it.
        stickyHeader {
            Text(
                text = loaded.description.content(),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ValdeTiaTheme.colorScheme.background),
                style = ValdeTiaTheme.legacyTypography.headlineSmall,
            )
        }
        // Keying by question.id lets animateItem track a question when others are shown or hidden.
        // LazyColumn requires these keys to be unique, so two visible questions must never share
        // an id.
        itemsIndexed(
            items = visibleQuestions,
            key = { _, question -> question.id },
        ) { index, question ->
            Column(modifier = Modifier.animateItem()) {
                QuestionBlock(question, eventSink)
                if (index != lastIndex) {
                    Spacer(modifier = Modifier.height(16.dp))
                    HorizontalDivider()
                }
            }
        }
        // The submit button is the last lazy item, so it scrolls with the questions rather than
        // staying pinned. isSubmitBtnLoading switches it to its loading look.
        item {
            SnappBoxButton(
                onClick = { eventSink(Submit) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                loading = loaded.isSubmitBtnLoading,
                content = { Text(stringResource(SurveyStrings.submit_answers)) },
            )
        }
    }
    // Without an active image-upload question, the picker falls back to a 5 MB limit and an empty
    // format list.
    val maxFileSizeMB = activeImageUpload?.maxSizeMB ?: 5
    val allowedFormats = activeImageUpload?.allowedFormats ?: emptyList()
    // One sheet serves every image-upload question, and its config follows whichever question is
    // active. The selection event carries only the uri, and no question id is passed from here.
    // Errors and dismissal are sent as their own intents.
    MediaPickerBottomSheet(
        config = PickerConfig(
            supportedMimeTypes = allowedFormats,
            maxImageAllowedSizeInMb = maxFileSizeMB,
        ),
        uiState = MediaPickerBottomSheetUiState(
            /* canTakePicture = */ true,
            /* canRecordVideo = */ false,
            /* canOpenGallery = */ true,
            /* canOpenFile = */ false,
        ),
        canRecordVideoOption = loaded.shouldAskForCameraPermission,
        canCheckPermissions = loaded.isAttachmentBottomSheetVisible,
        onCheckPermissions = { eventSink(MediaIntent.CheckMediaPermissions) },
        onSelected = { uri ->
            eventSink(MediaIntent.ImageUploadFileSelected(uri))
        },
        onError = { msg -> eventSink(ImageUploadPickerError(msg)) },
        onClosed = { eventSink(ImageUploadPickerDismissed) },
        onRequestMediaPermission = onRequestMediaPermissions,
    )
}

/**
 * Draws one question: the header row, an optional error, then an input component picked by the
 * model type. All answers leave through eventSink.
 */
@Composable
private fun QuestionBlock(
    question: QuestionUiModel,
    eventSink: (SurveyIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // The title string is parsed as HTML into an AnnotatedString, so markup in a title is
            // rendered instead of shown as raw tags.
            val title = AnnotatedString.fromHtml(question.title.content())
            // For questions that show it, the red asterisk comes before the title in the same row.
            if (question.isAsteriskVisible) {
                Text(
                    text = " *",
                    style = ValdeTiaTheme.legacyTypography.bodyMedium,
                    color = ValdeTiaTheme.colorScheme.error,
                )
            }
            Text(text = title)
        }
        // The error line appears only when the question has an error. Image-upload questions also
        // pass the same error to their own component.
        question.error?.content()?.let { error ->
            Text(
                text = error,
                style = ValdeTiaTheme.legacyTypography.bodyMedium,
                modifier = Modifier.padding(top = 4.dp),
                color = ValdeTiaTheme.colorScheme.error,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

        // Each UI model maps to one component and one intent, and most intents carry question.id.
        // Choice options are cast to Option, so components must report Option values. NPS maps
        // maxLabel and minLabel to the good and bad labels, and the star count comes from maxRate.
        // The image add request carries the question id, unlike the picker result in LoadedSurvey.
        when (question) {
            is SingleChoiceUiModel -> SingleChoiceQuestionOption(
                question,
                onOptionSelected = { option ->
                    eventSink(
                        SingleOptionSelected(
                            question.id,
                            option as Option,
                        ),
                    )
                },
                eventSink,
            )

            is MultiChoiceUiModel -> MultiChoiceQuestionOption(
                question,
                onOptionToggled = { option ->
                    eventSink(
                        MultiOptionSelected(
                            question.id,
                            option as Option,
                        ),
                    )
                },
                eventSink,
            )

            is TextFieldUiModel -> TextQuestionOption(question) {
                // Unlike the other intents, this one is built from the underlying source and not
                // from question.id. It requires that source to be a TextQuestion, or the cast
                // throws.
                eventSink(TextChanged(question.question.source as TextQuestion, it))
            }

            is NpsUiModel ->
                NpsQuestionOption(
                    selectedScore = question.selectedScore,
                    onScoreClick = {
                        eventSink(
                            NpsScoreSelected(question.id, it),
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(88.dp),
                    fromScore = question.minScore,
                    toScore = question.maxScore,
                    goodLabel = question.maxLabel,
                    badLabel = question.minLabel,
                )

            is RatingUiModel ->
                StarRatingQuestionOption(
                    selectedRating = question.selectedRate,
                    onRateClick = {
                        eventSink(
                            RatingSelected(question.id, it)
                        )
                    },
                    veryGoodLabel = question.maxLabel,
                    veryBadLabel = question.minLabel,
                    count = question.maxRate,
                )

            is ImageUploadUiModel ->
                ImageUploadQuestionOption(
                    selectedPhotoUris = question.selectedImages.map { it.uri },
                    onAddPhotoClick = { eventSink(MediaIntent.ImageUploadAddRequested(question.id)) },
                    onRemovePhotoClick = { eventSink(ImageUploadImageRemoved(question.id, it)) },
                    maxPhotos = question.maxPhotos,
                    maxSize = question.maxSizeMB,
                    allowedFormats = question.allowedFormats,
                    errorMessage = question.error?.content(),
                )
        }
    }
}

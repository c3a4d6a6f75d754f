/*
 * Converts between survey domain objects, the screen's per-question UI models and the result sent
 * on submit. Loading goes from Survey through toUiSurvey, which builds a model for each question
 * and keys it by question id. Submitting goes back through toSubmitDto, which needs a loaded state
 * and leaves out questions that have no answer. Each question kind has its own builder branch and
 * its own answer mapper, and a when over the types picks between them.
 */
package com.valdetia.survey.presentation

import com.valdetia.common.presentation.text.UiString
import ratings.ImageUploadAnswer
import ratings.MultiAnswer
import ratings.NpsAnswer
import ratings.OptionAnswer
import ratings.RatingAnswer
import ratings.SingleAnswer
import ratings.SurveyResult
import ratings.TextAnswer
import survey.ImageUploadQuestion
import survey.MultiChoiceQuestion
import survey.NpsQuestion
import survey.Question
import survey.RatingQuestion
import survey.SingleChoiceQuestion
import survey.Survey
import survey.TextQuestion
import survey.model.ImageUploadUiModel
import survey.model.MultiChoiceUiModel
import survey.model.NpsUiModel
import survey.model.OptionClickHandler
import survey.model.associateBySelection
import survey.model.QuestionUiModel
import survey.model.RatingUiModel
import survey.model.SingleChoiceUiModel
import survey.model.TextFieldUiModel

/**
 * Answers follow the iteration order of the questions map. For example, text of "   " and an NPS
 * question with no score both map to null and are dropped.
 */
internal fun SurveyUiState.toSubmitDto(id: Long): SurveyResult {
	val state = content
	// Throws IllegalArgumentException for any state other than Loaded, such as while the survey is
	// still loading.
	require(state is SurveyState.Loaded) { "Can't submit when survey state is $state" }
	val answers = state.questions.values
		.mapNotNull {
			// This when is used as a value with no else branch, so a new question model type needs
			// a branch here before this compiles.
			when(it) {
				is SingleChoiceUiModel -> it.toSelectedDropdownDto()
				is MultiChoiceUiModel -> it.toSelectedAnswersDto()
				is TextFieldUiModel -> it.toTextDto()
				is NpsUiModel -> it.toRatingDto()
				is RatingUiModel -> it.toSliderDto()
				is ImageUploadUiModel -> it.toMultiChoiceAnswer()
			}
		}
	// If nothing was answered, the result still gets built, with an empty answers list.
	return SurveyResult(id = id, answers = answers)
}

/**
 * Returns null when no image is selected. Otherwise it sends the bytes of each selected image, in
 * list order.
 */
private fun ImageUploadUiModel.toMultiChoiceAnswer(): ImageUploadAnswer? {
	if (selectedImages.isEmpty()) return null
	return ImageUploadAnswer(
		questionId = id,
		imageBytes = selectedImages.map { it.imageBytes }
	)
}

/**
 * Keeps each selected option together with its optional free text. Returns null when none is
 * selected.
 */
private fun MultiChoiceUiModel.toSelectedAnswersDto(): MultiAnswer? {
	val selected = options.values
		.filter { it.isSelected }
		.map { OptionAnswer(optionId = it.id, extraText = it.freeText?.text) }
	if (selected.isEmpty()) return null
	return MultiAnswer(questionId = id, options = selected)
}

/**
 * Uses the same filter as the multi-choice mapper, so every option flagged as selected is sent.
 */
private fun SingleChoiceUiModel.toSelectedDropdownDto(): SingleAnswer? {
	val selected = options.values
		.filter { it.isSelected }
		.map { OptionAnswer(optionId = it.id, extraText = it.freeText?.text) }
	if (selected.isEmpty()) return null
	return SingleAnswer(questionId = id, options = selected)
}

/**
 * A null score means the question is unanswered and yields no answer.
 */
private fun NpsUiModel.toRatingDto(): NpsAnswer? {
	return selectedScore
		?.let { NpsAnswer(id, it) }
}

/**
 * A null rate means the question is unanswered and yields no answer.
 */
private fun RatingUiModel.toSliderDto(): RatingAnswer? {
	return selectedRate
		?.let { RatingAnswer(id, it) }
}

/**
 * Blank text counts as unanswered. Non-blank text is sent as typed, without trimming.
 */
private fun TextFieldUiModel.toTextDto(): TextAnswer? {
	return textValue
		?.takeUnless { it.isBlank() }
		?.let { TextAnswer(questionId = id, text = it) }
}

/**
 * The title and description are wrapped as literal UI strings. The selection provider passed here
 * is isVisible, which answers false for every id.
 */
internal fun Survey.toUiSurvey(): SurveyUiState {
	return SurveyUiState(
		SurveyState.Loaded(
			UiString.StringLiteral(this.title),
			UiString.StringLiteral(this.description),
			questions = questions.toUiQuestions { isVisible(it) }
		))
}

/**
 * Returns false for any id.
 */
private fun isVisible(visibleIfQuestion: Long): Boolean = false

/**
 * Every model starts with no error. A model is visible at first only when visibleIf is null or
 * empty. Only the two choice kinds receive options, and the text field starts with no value.
 */
internal fun Question.toUiQuestion(selectedOptionsProvider: (Long) -> Boolean): QuestionUiModel {
	return when (this) {
		is SingleChoiceQuestion -> SingleChoiceUiModel(
			id = this.id,
			originalIndex = this.originalIndex,
			title = UiString.ofLiteral(this.text),
			isAsteriskVisible = this.required.isRequired,
			error = null,
			options = this.options.associateBySelection(selectedOptionsProvider),
			question = OptionClickHandler(this),
			visibleIf = this.visibleIf,
			isVisible = this.visibleIf.isNullOrEmpty(),
		)
		is MultiChoiceQuestion -> MultiChoiceUiModel(
			id = this.id,
			originalIndex = this.originalIndex,
			title = UiString.ofLiteral(this.text),
			isAsteriskVisible = this.required.isRequired,
			error = null,
			options = this.options.associateBySelection(selectedOptionsProvider),
			question = OptionClickHandler(this),
			visibleIf = this.visibleIf,
			isVisible = this.visibleIf.isNullOrEmpty(),
		)
		is TextQuestion -> TextFieldUiModel(
			id = this.id,
			originalIndex = this.originalIndex,
			title = UiString.ofLiteral(this.text),
			isAsteriskVisible = this.required.isRequired,
			error = null,
			question = OptionClickHandler(this),
			visibleIf = this.visibleIf,
			isVisible = this.visibleIf.isNullOrEmpty(),
			textValue = null,
		)
		is NpsQuestion -> NpsUiModel(
			id = this.id,
			originalIndex = this.originalIndex,
			title = UiString.ofLiteral(this.text),
			isAsteriskVisible = this.required.isRequired,
			error = null,
			question = OptionClickHandler(this),
			visibleIf = this.visibleIf,
			isVisible = this.visibleIf.isNullOrEmpty(),
			minLabel = this.minLabel,
			maxLabel = this.maxLabel,
		)
		is RatingQuestion -> RatingUiModel(
			id = this.id,
			originalIndex = this.originalIndex,
			title = UiString.ofLiteral(this.text),
			isAsteriskVisible = this.required.isRequired,
			error = null,
			question = OptionClickHandler(this),
			visibleIf = this.visibleIf,
			isVisible = this.visibleIf.isNullOrEmpty(),
			minLabel = this.minLabel,
			maxLabel = this.maxLabel,
		)
		is ImageUploadQuestion -> ImageUploadUiModel(
			id = this.id,
			originalIndex = this.originalIndex,
			title = UiString.ofLiteral(this.text),
			isAsteriskVisible = this.required.isRequired,
			error = null,
			question = OptionClickHandler(this),
			visibleIf = this.visibleIf,
			isVisible = this.visibleIf.isNullOrEmpty(),
			maxPhotos = this.imageUploadConfig.maxCount,
			maxSizeMB = this.imageUploadConfig.maxSizeMb,
			allowedFormats = this.imageUploadConfig.allowedFormats,
		)
	}
}

/**
 * Builds an insertion-ordered map. If two questions share an id, the entry keeps the first one's
 * position but holds the later one's model.
 */
internal fun List<Question>.toUiQuestions(
	selectedOptionsProvider: (Long) -> Boolean
): Map<Long, QuestionUiModel> = associate {
	it.id to it.toUiQuestion(selectedOptionsProvider)
}

/**
 * Throws IllegalStateException when the key is absent. The message does not name the key.
 */
internal inline fun <K, V : Any> Map<K, V>.getRequired(key: K): V {
	return get(key) ?: error("Missing required entry")
}

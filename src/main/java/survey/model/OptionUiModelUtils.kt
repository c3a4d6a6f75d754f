/*
 * Helpers that turn survey Option domain objects into OptionUiModel instances and inspect them.
 * Options are mapped by id through a caller-supplied selection predicate, and the free-text
 * accessors throw rather than return null when data is missing.
 */
package survey.model

import com.valdetia.common.presentation.text.UiString
import survey.FreeText
import survey.Option

// Selected options with a required free text that is empty or longer than allowed.
fun Collection<OptionUiModel>.filterValidFreeTextOptions(): List<OptionUiModel> {
    return asSequence()
        .mapNotNull { optionUiModel ->
            val option = optionUiModel.option.source as Option
            // Options without required free text are dropped here, before the selection filter
            // runs.
            option.takeIf { it.hasFreeText && it.requireFreeText().required.isRequired }?.let {
                optionUiModel
            }
        }
        .filter { it.isSelected }
        .filter { option -> option.requireFreeText().let { it.text.isEmpty() || it.text.length > it.maxLength} }
        .toList()
}

fun OptionUiModel.requireFreeText(): FreeTextUiModel {
    return when {
        freeText != null -> freeText
        else -> throw IllegalStateException("freeText was null even though hasFreeText=true on ${this}")
    }
}

fun Option.requireFreeText(): FreeText {
    when {
        // A false flag raises IllegalArgumentException, while a true flag with null freeText
        // raises IllegalStateException.
        !this.hasFreeText -> throw IllegalArgumentException("Called requireFreeText() but hasFreeText=false on $this")
        this.freeText != null -> return this.freeText
        else -> throw IllegalStateException("freeText was null even though hasFreeText=true on $this")
    }
}

/**
 * freeText always starts null here, and the option itself becomes the click handler's source.
 */
fun Option.toOptionUiModel(isSelected: Boolean): OptionUiModel =
    OptionUiModel(
        id = id,
        text = UiString.ofLiteral(this.text),
        isSelected = isSelected,
        freeText = null,
        option = OptionClickHandler(this)
    )

fun List<Option>.associateBySelection(
    selectedOptionsProvider: (Long) -> Boolean
): Map<Long, OptionUiModel> {
    // The predicate is called once per option; with duplicate ids the last option wins.
    return associate {
        it.id to it.toOptionUiModel(isSelected = selectedOptionsProvider(it.id))
    }
}

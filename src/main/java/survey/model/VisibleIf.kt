package survey.model

import survey.AnswerModel

/**
 * A visibility condition: the id of a question and the option of it that must be selected.
 */
typealias VisibleIf = AnswerModel

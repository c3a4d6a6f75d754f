package survey.action

/**
 * The id of a survey question, as the domain Question.id holds it.
 */
typealias QuestionId = Long

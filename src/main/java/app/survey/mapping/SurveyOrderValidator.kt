package app.survey.mapping

import com.valdetia.survey.data.dto.survey.QuestionDto
import com.valdetia.survey.data.dto.survey.SurveyDto

internal fun SurveyDto.hasValidOrder(): Boolean {
    return checkOrder(questions)
}

// Every visibility condition must refer to a question that comes earlier in the list.
private fun checkOrder(questions: List<QuestionDto>): Boolean {
    val seenIds = mutableSetOf<Any>()
    for (q in questions) {
        val visibleIf = q.visibleIf
        if (visibleIf != null) {
            for (condition in visibleIf) {
                if (condition.questionId !in seenIds) {
                    return false
                }
            }
        }
        // Added only after its conditions are checked, so a condition on itself fails.
        seenIds.add(q.id)
    }
    // An empty list, or questions without conditions, counts as valid.
    return true
}

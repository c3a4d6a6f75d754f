package survey.action

/** Intent to fetch the survey again after a failure that can be retried. */
data object Retry : SurveyIntent

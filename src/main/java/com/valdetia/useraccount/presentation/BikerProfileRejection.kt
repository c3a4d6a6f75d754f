package com.valdetia.useraccount.presentation

import survey.state.SurveyViewModel2

private fun showBikerProfileRejection(
    viewModel: SurveyViewModel2,
    args: RequestDetailsDestination,
) {
    // Passes the arguments through unchanged; dateTime is shown as the verification date.
    viewModel.showRejection(
        title = args.title,
        description = args.description,
        verificationDate = args.dateTime,
        reasons = args.rejectionReasons
    )
}

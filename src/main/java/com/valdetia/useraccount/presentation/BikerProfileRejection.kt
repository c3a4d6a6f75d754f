/*
 * Passes the title, description, date-time and rejection reasons from the destination arguments to
 * the view model's rejection display.
 */
package com.valdetia.useraccount.presentation

import survey.state.SurveyViewModel2

internal fun showBikerProfileRejection(
    viewModel: SurveyViewModel2,
    args: RequestDetailsDestination,
) {
    viewModel.showRejection(
        title = args.title,
        description = args.description,
        dateTime = args.dateTime,
        rejectionReasons = args.rejectionReasons
    )
}

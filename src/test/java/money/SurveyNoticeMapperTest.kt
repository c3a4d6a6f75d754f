package money

import com.valdetia.config.domain.model.feature.survey.ButtonType
import com.valdetia.config.domain.model.feature.survey.SurveyButton
import com.valdetia.config.domain.model.feature.survey.SurveyConfig
import com.valdetia.config.domain.model.feature.survey.SurveyDestination
import com.valdetia.config.domain.model.feature.survey.SurveyDisplayContent
import com.valdetia.config.domain.model.feature.survey.SurveyNoticeShowType
import com.valdetia.survey.presentation.presenter.notice.toNoticeUiContent
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** A banner-mode survey config whose sheet has no dismiss button still maps: the banner shows, no sheet. */
class SurveyNoticeMapperTest {
    @Test
    fun sheetWithoutDismissButtonMapsToNoSheet() {
        val approve = listOf(SurveyButton("Take the survey", null, ButtonType.APPROVE))
        val config = SurveyConfig.Enable(
            showingType = SurveyNoticeShowType.BANNER,
            bannerData = SurveyDisplayContent.SurveyDisplayData("Your opinion", "Tell us", "", approve),
            bottomSheet = SurveyDisplayContent.SurveyDisplayData("Your opinion", "Tell us", "", approve),
            destination = SurveyDestination.InApp,
        )
        val content = config.toNoticeUiContent()
        assertNotNull(content.bannerData)
        assertNull(content.bottomSheetData)
    }
}

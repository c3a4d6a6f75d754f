package account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import backend.standin.BackendStandIn
import com.valdetia.biker.R
import com.valdetia.support.SupportActivity
import com.valdetia.support.bottomsheet.generic.SelectItemBottomSheet
import com.valdetia.support.fragments.bikerinfo.SupportBikerInfoFragment
import com.valdetia.support.fragments.success.SuccessFragment
import com.valdetia.support.view.cell.DocumentCell
import com.valdetia.support.view.cell.DropDownCell
import com.valdetia.support.view.cell.InputTextCell
import com.valdetia.support.view.cell.SelectItemCell
import delivery.prepareCourierPhone
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/**
 * The account screen's document upload opens the support module's driving-licence form: the courier enters the
 * licence number, picks its class, adds its picture from the gallery and sends it; the form closes back to the account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class DrivingLicenceTest {

    @Test
    fun theCourierSendsTheirDrivingLicenceFromTheAccountScreen() {
        val (account, request, form) = openLicenceForm(PHONE)
        val page = awaitPage<SupportBikerInfoFragment>(form)
        page.cell<InputTextCell>().binding.inputEditText.setText("1234567890")
        page.cell<DropDownCell>().binding.textInputEditText.performClick()
        pickValue(page, "Car (B)")
        val document = page.cell<DocumentCell>()
        document.binding.openCamera.performClick() // the gallery button
        pickPictureAsGalleryApp(form)
        check(document.model.value != null) { "the picture did not reach the form" }
        page.binding.btnLogin.performClick()
        check(LauncherRun.within(20_000) { BackendStandIn.drivingLicenceOf(PHONE).size == 3 }) { "the stand-in got ${BackendStandIn.drivingLicenceOf(PHONE)}" }
        awaitPage<SuccessFragment>(form).binding.btnLogin.performClick()
        check(form.isFinishing) { "the form did not close" }
        shadowOf(account).receiveResult(request, shadowOf(form).resultCode, null)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertEquals(mapOf("licenceNumber" to "1234567890", "licenceClass" to "B", "DRIVING_LICENCE" to "DRIVING_LICENCE"), BackendStandIn.drivingLicenceOf(PHONE))
        Screens.awaitText(account, Screens.string(R.string.label_upload_documents))
    }

    /** The drop-down's sheet lists the values the backend gives; the courier taps [text]. */
    private fun pickValue(page: Fragment, text: String) {
        var cell: SelectItemCell? = null
        check(LauncherRun.within(20_000) {
            val sheet = page.parentFragmentManager.fragments.filterIsInstance<SelectItemBottomSheet>().firstOrNull()
            cell = sheet?.view?.allViews?.filterIsInstance<SelectItemCell>()?.firstOrNull { it.binding.item?.displayName == text }
            cell != null
        }) { "the drop-down did not offer $text" }
        cell!!.binding.root.performClick()
        LauncherRun.runFor(500)
    }

    /** The phone's gallery answers the form's request for a picture with one of its pictures. */
    private fun pickPictureAsGalleryApp(form: Activity) {
        val request = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.action)
        val picture = Uri.parse("content://media/external/images/media/7")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(byteArrayOf(-1, -40, -1, -32)) }
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, Intent().setData(picture))
        LauncherRun.runFor(2000)
    }

    private companion object {
        const val PHONE = "09121237303"
    }
}

/** A required field left empty keeps the form on its page, showing the field's message; nothing is sent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class DrivingLicenceRefusedTest {

    @Test
    fun anEmptyLicenceNumberKeepsThePageAndShowsItsMessage() {
        val (_, _, form) = openLicenceForm(PHONE)
        val page = awaitPage<SupportBikerInfoFragment>(form)
        val number = page.cell<InputTextCell>()
        page.binding.btnLogin.performClick()
        LauncherRun.runFor(1000)
        assertEquals("Enter the licence's 10-digit number", number.binding.textInputLayout.error?.toString())
        check(page.requireView().allViews.any { it is TextView && it.text.toString() == "Enter the licence's 10-digit number" && it.isShown }) { "the message does not show" }
        assertEquals(page, awaitPage<SupportBikerInfoFragment>(form))
        assertEquals(emptyMap<String, String>(), BackendStandIn.drivingLicenceOf(PHONE))
    }

    private companion object {
        const val PHONE = "09121237304"
    }
}

/**
 * Logs [phone] in on a phone whose camera is allowed, taps the account screen's document upload and starts the
 * activity the app asked for (the form) with the app's intent: the account screen, that request and the form.
 */
private fun openLicenceForm(phone: String): Triple<Activity, Intent, Activity> {
    prepareCourierPhone()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    BackendStandIn.setProfile(phone, "Reza", "Karimi", "0078901234")
    val account = openAccount(phone)
    Screens.clickText(account, Screens.string(R.string.label_upload_documents))
    val request = LauncherRun.awaitStarted(SupportActivity::class.java.name) { shadowOf(account).nextStartedActivityForResult?.intent }
    return Triple(account, request, Robolectric.buildActivity(SupportActivity::class.java, request).setup().get())
}

/** The form's page once it shows [T] with its view. */
private inline fun <reified T : Fragment> awaitPage(form: Activity): T {
    var page: T? = null
    check(LauncherRun.within(20_000) {
        page = (form as SupportActivity).navHostFragment?.childFragmentManager?.fragments?.lastOrNull() as? T
        page?.view != null
    }) { "the form did not show ${T::class.simpleName}" }
    return page!!
}

/** The page's cell of type [T], once the page shows it and has bound it. */
private inline fun <reified T : View> SupportBikerInfoFragment.cell(): T {
    var cell: T? = null
    check(LauncherRun.within(20_000) { cell = binding.llFieldsContainer.allViews.filterIsInstance<T>().firstOrNull(); cell != null }) { "the form shows no ${T::class.simpleName}" }
    LauncherRun.runFor(1000)
    return cell!!
}

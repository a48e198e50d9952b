/*
 * Exercises the car assistant screens inside CarDashBoardActivity's nav host under Robolectric,
 * with the Backend rule's server giving the answers. Each test first calls assistHome. It signs
 * in, waits for the assistant's key and the vehicle list, then navigates to the assistant's home.
 * From there, small helpers drive the screens. screen reads the current destination fragment, and
 * awaitScreen waits until that fragment has the wanted type and a view. ask opens the talk sheet
 * and sends a question, talkSheet finds the newest sheet, and laidOut gives a list a fixed size so
 * that its rows exist. The tests cover the results list and the part details tabs, history, the
 * path with no answer, an unknown car, the manual card and the camera screen's talk button.
 */
package com.ixsator.rewards.fragment.assist

import android.graphics.Bitmap
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import adapter.AssistAdapter
import adapter.PartDetailsAdapter
import app.assist.AssistTalkSheet
import app.databinding.AssistDataBinding
import app.databinding.CameraPreviewBinding
import app.databinding.HeaderBinding
import app.databinding.IconTextBaseBinding
import app.databinding.RecyclerCardBinding
import app.databinding.SpinnerScreenBinding
import app.listeners.AppPreferences
import app.listeners.SAssistNavAction
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.CarDashBoardActivity
import com.ixsator.rewards.activity.VideoPlayerActivity
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await
import com.ixsator.rewards.fragment.dashboard.awaitTicking
import com.ixsator.rewards.fragment.dashboard.navHost
import com.ixsator.rewards.fragment.dashboard.signInToDashboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast

/** Job 21: the car assistant, from its home through a question to the answer's screens. */
@RunWith(RobolectricTestRunner::class)
class AssistTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server

    /**
     * The nav host child manager's primary navigation fragment is the fragment of the current
     * destination.
     */
    private fun CarDashBoardActivity.screen(): Fragment? = navHost.childFragmentManager.primaryNavigationFragment

    /**
     * reified lets both the type check and the wait's message use T at run time; the screen is
     * read again after the wait and cast to T.
     */
    private inline fun <reified T : Fragment> CarDashBoardActivity.awaitScreen(): T {
        await("the ${T::class.java.simpleName}") { (screen() as? T)?.view != null }
        return screen() as T
    }

    private fun RecyclerView.laidOut(): RecyclerView = apply {
        // Measuring at 1080 by 1920 and laying out makes the RecyclerView create holders for its
        // visible rows; without this, findViewHolderForAdapterPosition returns null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Taps the part details tab at [index]. */
    private fun AssistPartDetailsFragment.tab(index: Int) =
        DataBindingUtil.getBinding<app.databinding.ListBinding3>(requireView())!!.itemsList.laidOut()
            .findViewHolderForAdapterPosition(index)!!.itemView.performClick()

    /** Signs in the seed customer, waits for the assistant's session key and opens the assistant's home. */
    private fun assistHome(): CarDashBoardActivity {
        val dashboard = signInToDashboard(server, "9800000001", "100001")
        val preferences = GlobalContext.get().get<AppPreferences>()
        // Both a non-empty xaneAuth and at least one vehicle are awaited before the home is
        // opened.
        await("the assistant's session key") { !preferences.xaneAuth.isNullOrEmpty() && preferences.vehicleDetailsList.isNotEmpty() }
        dashboard.navHost.navController.navigate(SAssistNavAction(0))
        dashboard.awaitScreen<AssistDashBoardFragment>()
        return dashboard
    }

    private fun CarDashBoardActivity.talkSheet(): AssistTalkSheet {
        lateinit var sheet: AssistTalkSheet
        // lastOrNull takes the sheet added most recently when more than one is listed.
        await("the talk to assistant sheet") {
            supportFragmentManager.fragments.filterIsInstance<AssistTalkSheet>().lastOrNull()?.also { sheet = it }?.view != null
        }
        return sheet
    }

    /** Taps "talk to assistant" on the assistant's home and asks [question] in its sheet. */
    private fun CarDashBoardActivity.ask(question: String) {
        val home = awaitScreen<AssistDashBoardFragment>()
        // The home's statusImage opens the talk to assistant sheet.
        DataBindingUtil.getBinding<SpinnerScreenBinding>(home.requireView())!!.statusImage.performClick()
        val sheet = talkSheet()
        assertEquals(View.VISIBLE, sheet.binding!!.titleText.visibility) // the talk to assistant form, not feedback
        sheet.binding!!.inputField.setText(question)
        // Clicking closeIcon after typing sends the question; each test then awaits the results or
        // offline screen.
        sheet.binding!!.closeIcon.performClick()
    }

    @Test
    fun aQuestionToTheAssistantListsTheAnswers_andTheirPartDetailsOpenWarningsMoreInfoZoomAndVideo() {
        val dashboard = assistHome()
        dashboard.ask("tyre pressure")

        val results = dashboard.awaitScreen<AssistSearchResultFragment>()
        val list = DataBindingUtil.getBinding<RecyclerCardBinding>(results.requireView())!!
        assertEquals("tyre pressure", list.titleView.text.toString())
        assertEquals("Tyre pressure warning", (list.recyclerView.adapter as AssistAdapter).results!![0]!!.title)
        // The question is recorded just once in the server's xane_interactions, with its text as
        // content.
        assertEquals("tyre pressure", server.store.objects("xane_interactions").single()["content"].asString)
        val row = list.recyclerView.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
        DataBindingUtil.getBinding<AssistDataBinding>(row)!!.textSubtitle.performClick() // view more

        val details = dashboard.awaitScreen<AssistPartDetailsFragment>()
        val tabs = DataBindingUtil.getBinding<app.databinding.ListBinding3>(details.requireView())!!.itemsList.adapter as PartDetailsAdapter
        // The tab indexes used below follow this order: 0 MORE INFO, 1 WARNING, 3 VIDEO, 4 OWNER'S
        // MANUAL CONTENT.
        assertEquals(listOf("MORE INFO", "WARNING", "CAUTION", "VIDEO", "OWNER'S MANUAL CONTENT", "CALL US"), tabs.partDetails!!.map { it.name })

        details.tab(1) // WARNING
        val warning = dashboard.awaitScreen<AssistWarningsFragment>()
        assertEquals("Do not drive long distances on an under-inflated tyre.", DataBindingUtil.getBinding<HeaderBinding>(warning.requireView())!!.title)
        // After each pop, the part details screen is looked up again with awaitScreen instead of
        // reusing details.
        dashboard.navHost.navController.popBackStack()

        dashboard.awaitScreen<AssistPartDetailsFragment>().tab(0) // MORE INFO
        val moreInfo = dashboard.awaitScreen<AssistMoreInfoFragment>()
        val images = DataBindingUtil.getBinding<app.databinding.MoreInfoBinding>(moreInfo.requireView())!!.thirdList.laidOut()
        val image = images.findViewHolderForAdapterPosition(0)!!.itemView
        val imageRow = DataBindingUtil.getBinding<IconTextBaseBinding>(image)!!
        assertEquals("https://cdn.example/assist/tyre-label.jpg", imageRow.text)
        imageRow.icon.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)) // the image as loaded
        image.performClick()
        // The zoomed image opens in the more info screen's child fragment manager under the tag
        // "dialog".
        await("the zoomed image") { moreInfo.childFragmentManager.findFragmentByTag("dialog") is ZoomImageDialogFragment }
        dashboard.navHost.navController.popBackStack()

        dashboard.awaitScreen<AssistPartDetailsFragment>().tab(3) // VIDEO
        // The VIDEO tab starts VideoPlayerActivity instead of navigating, so its intent is read
        // from the dashboard.
        val video = Shadows.shadowOf(dashboard).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, video.component!!.className)
        // The extra is the media path joined to server.url.
        assertEquals(server.url + "media/tyre-pressure.wav", video.getStringExtra("video_url"))
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, video).setup().get()
        awaitTicking("the part's video played to its end") { player.isVideoFinished }

        dashboard.awaitScreen<AssistPartDetailsFragment>().tab(4) // OWNER'S MANUAL CONTENT
        val content = dashboard.awaitScreen<AssistOwnerManualContentFragment>()
        // The manual's page fragments are added by the content screen's pager, in its child
        // fragment manager.
        await("the manual's page") { content.childFragmentManager.fragments.any { it is adapter.ManualContentPagerAdapter.ManualPageFragment } }
        val page = content.childFragmentManager.fragments.filterIsInstance<adapter.ManualContentPagerAdapter.ManualPageFragment>().single()
        assertEquals("Section 7.2 Tyres and wheels", page.arguments!!.getString(adapter.ManualContentPagerAdapter.ManualPageFragment.IMAGE_URL))
    }

    @Test
    fun viewHistoryFromTheResults_reopensThePastQuestion() {
        val dashboard = assistHome()
        // Gives the titles in a results screen's list, or null when the adapter has no results.
        fun answer(screen: Fragment) = (DataBindingUtil.getBinding<RecyclerCardBinding>(screen.requireView())!!.recyclerView.adapter as AssistAdapter).results?.map { it?.title }
        dashboard.ask("bluetooth")
        val results = dashboard.awaitScreen<AssistSearchResultFragment>()
        val bluetooth = answer(results)!!
        // Pops back to the home before asking the second question.
        dashboard.navHost.navController.popBackStack()
        dashboard.ask("engine oil")
        // !== makes sure the wait passes only on a new results screen with a view, never on the
        // first one.
        await("the second answer") { (dashboard.screen() as? AssistSearchResultFragment)?.let { it !== results && it.view != null } == true }
        assertTrue(answer(dashboard.screen()!!) != bluetooth)

        DataBindingUtil.getBinding<RecyclerCardBinding>(dashboard.screen()!!.requireView())!!.doneButton.performClick() // view history
        // The past question comes back with its own answer.
        await("the past question's results") {
            (dashboard.screen() as? AssistSearchResultFragment)?.view?.let {
                // The history entry reopens the earlier question's results: they must show its
                // title and the same titles as its first answer.
                DataBindingUtil.getBinding<RecyclerCardBinding>(it)!!.titleView.text.toString() == "bluetooth"
            } == true && answer(dashboard.screen()!!) == bluetooth
        }
        // The history screen sits right below the reopened results in the back stack.
        assertEquals(R.id.assistViewHistoryFragment, dashboard.navHost.navController.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun aQuestionTheAssistantHasNoAnswerFor_goesToTheOfflineScreen() {
        val dashboard = assistHome()
        // "sunroof" gets no answer: the offline screen and the error_server_s_assist toast appear,
        // and no interaction is recorded.
        dashboard.ask("sunroof")
        dashboard.awaitScreen<AssistOfflineFragment>()
        assertEquals(dashboard.getString(R.string.error_server_s_assist), ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.store.objects("xane_interactions").size)
    }

    @Test
    fun aCarTheServerDoesNotKnow_showsTheServersMessage() {
        val home = assistHome().awaitScreen<AssistDashBoardFragment>()
        // Replaces the selected car with a copy whose VIN the server does not know, then reloads
        // its details.
        home.vehicleViewModel.selectedVehicle = home.vehicleViewModel.selectedVehicle!!.copy(vin = "MA3UNKNOWN0000000")
        home.loadVehicleDetail()
        // The toast shows the server's own message word for word.
        await("the server's message") { ShadowToast.getTextOfLatestToast() == "Vehicle not found" }
    }

    @Test
    fun theOwnersManualCard_opensTheManualOfTheCarsVariant() {
        val dashboard = assistHome()
        // cardFirst is the owner's manual card; the manual screen gets the URL and key of the
        // car's variant.
        DataBindingUtil.getBinding<SpinnerScreenBinding>(dashboard.screen()!!.requireView())!!.cardFirst.performClick()
        val manual = dashboard.awaitScreen<AssistOwnerManualFragment>()
        assertEquals("https://cdn.example/manuals/hb1.pdf", manual.url)
        assertEquals("sig-hb1-2023", manual.arguments!!.getString("key"))
    }

    @Test
    fun theCameraScreensTalkButton_opensTheTalkToAssistantSheet() {
        val dashboard = assistHome()
        // containerTwo opens the camera screen.
        DataBindingUtil.getBinding<SpinnerScreenBinding>(dashboard.screen()!!.requireView())!!.containerTwo.performClick()
        val camera = dashboard.awaitScreen<AssistCameraFragment>()
        // The camera's thumbnail opens the talk sheet with the audio_sheet_type argument
        // "dashboard_screen".
        DataBindingUtil.getBinding<CameraPreviewBinding>(camera.requireView())!!.thumbnailView.performClick()
        assertEquals("dashboard_screen", dashboard.talkSheet().arguments?.getString("audio_sheet_type"))
    }
}

/*
 * Feeds a QR code through the scanner activity's camera path and reads the result dialog. start
 * registers one back camera with ShadowCamera and grants the camera permission. show waits until
 * the barcode view has a configured camera and a sized TextureView, supplies the surface texture
 * if none exists and waits for the preview. It then draws the code into the luminance bytes of one
 * preview frame and hands that frame to the preview callback the scanner registered. The tests
 * check the dialog text for a known part, an unknown code and an unreachable server, and a rescan
 * opened from the dashboard side menu.
 */
package com.ixsator.rewards.activity

import android.Manifest
import android.app.Application
import android.hardware.Camera
import android.view.TextureView
import android.graphics.SurfaceTexture
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import app.databinding.ConfirmDialogBindingBase
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ixsator.rewards.R
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.CameraManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import com.ixsator.rewards.fragment.dashboard.Backend
import com.ixsator.rewards.fragment.dashboard.await
import addcar.SideNavigationItemClickListener
import com.ixsator.rewards.fragment.SideNavigationFragment
import com.ixsator.rewards.fragment.dashboard.storeSignedIn

/** Job 25: a QR code in front of the camera is decoded and the backend's answer for it is shown. */
@RunWith(RobolectricTestRunner::class)
class ScanQRCodeTest {
    @get:Rule
    val backend = Backend()
    private val server get() = backend.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The device's back camera (Robolectric's camera stand-in hands the app the frames the test gives it).
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 0 })
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stop() {
        // Stops the Koin context once the test is done.
        stopKoin()
        // ShadowCamera keeps camera info statically, so it is cleared to keep each test's camera
        // list to the single camera added in start.
        ShadowCamera.clearCameraInfo()
    }

    /** Opens the scanner, waits for the camera preview and hands it one frame showing [text] as a QR code; returns the text of the result dialog. */
    private fun scan(text: String): String = show(Robolectric.buildActivity(ScanQRCodeActivity::class.java).setup().get(), text)

    /** Waits for [activity]'s camera preview and hands it one frame showing [text] as a QR code; returns the text of the result dialog. */
    private fun show(activity: ScanQRCodeActivity, text: String): String {
        // The DecoratedBarcodeView wraps the inner barcode view that owns the camera instance and
        // the preview surface.
        val barcodeView = activity.findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).barcodeView
        // The preview draws on a TextureView; the test hands it the surface a real display would create.
        val surface = (0 until barcodeView.childCount).map { barcodeView.getChildAt(it) }.filterIsInstance<TextureView>().single()
        // getCameraManager is not public on CameraInstance, so reflection opens it to reach the
        // preview size and the underlying Camera.
        val cameraManager = CameraInstance::class.java.getDeclaredMethod("getCameraManager").apply { isAccessible = true }
        lateinit var manager: CameraManager
        await("the configured camera") {
            barcodeView.cameraInstance?.let { manager = cameraManager.invoke(it) as CameraManager }
            // All three conditions are needed before drawing: a camera instance, a negotiated
            // preview size to size the frame, and a laid-out surface to start the preview on.
            barcodeView.cameraInstance != null && manager.naturalPreviewSize != null && surface.width > 0
        }
        // When no surface texture exists yet, one is made and the view's listener is told of it
        // with the view's own size; the branch is skipped when a surface is already available.
        if (!surface.isAvailable) {
            val texture = SurfaceTexture(0)
            surface.setSurfaceTexture(texture)
            surface.surfaceTextureListener!!.onSurfaceTextureAvailable(texture, surface.width, surface.height)
        }
        await("the camera preview") { barcodeView.isPreviewActive && Shadows.shadowOf(manager.camera).isPreviewing }

        val size = manager.naturalPreviewSize
        // The code is drawn at half the shorter preview side; for a 640x480 preview it would be
        // 240x240 pixels.
        val side = minOf(size.width, size.height) / 2
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        // width*height*3/2 is the byte size of a YUV 4:2:0 frame: a full luminance plane followed
        // by half as many chroma bytes. Filling with 0xFF makes the luminance plane white.
        val frame = ByteArray(size.width * size.height * 3 / 2) { 0xFF.toByte() }
        val left = (size.width - side) / 2
        val top = (size.height - side) / 2
        // Only the luminance plane is written: each dark module becomes 0 at an offset that
        // centres the code. For 640x480 with side 240 that offset is left 200, top 120.
        for (y in 0 until side) for (x in 0 until side) if (code[x, y]) frame[(top + y) * size.width + left + x] = 0
        val requested = ShadowCamera::class.java.getDeclaredField("previewCallback").apply { isAccessible = true }
        // previewCallback is private in ShadowCamera and becomes non-null once the scanner asks
        // for a frame; invoking before that would hand the frame to no callback.
        await("a frame request") { requested.get(Shadows.shadowOf(manager.camera)) != null }
        Shadows.shadowOf(manager.camera).invokePreviewCallback(frame)

        await("the result dialog") { activity.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        // The result message is read from the dialog's confirm button text.
        return DataBindingUtil.getBinding<ConfirmDialogBindingBase>(dialog.requireView())!!.confirmButton.text.toString()
    }

    @Test
    fun aGenuinePartsLabelIsDecodedAndTheBackendsAnswerShown() {
        assertEquals("Genuine part: Oil filter", scan("GP-OILF-0001"))
        // The server marks the part as verified the first time its code is looked up.
        assertNotNull(server.store.find("genuine_parts", "code", "GP-OILF-0001").get("first_verified"))
    }

    @Test
    fun aCodeTheBackendDoesNotKnowIsShownAsNotGenuine() {
        assertEquals("Not a genuine part label: HELLO-WORLD", scan("HELLO-WORLD"))
    }

    @Test
    fun whenTheBackendCannotBeReachedTheDialogSaysError() {
        // With the server stopped, the dialog text becomes "Error" and an error toast is shown as
        // well.
        server.stop()
        assertEquals("Error", scan("GP-OILF-0001"))
        assertEquals(app.getString(R.string.error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rescanScansASecondCode() {
        // From the dashboard: side menu Service > QR Scanner.
        storeSignedIn(server, "100001")
        val dashboard = Robolectric.buildActivity(CarDashBoardActivity::class.java).setup().get()
        val side = dashboard.supportFragmentManager.findFragmentByTag("Notification") as SideNavigationFragment
        // Opens the scanner through the side menu's child-click handling for the Service group,
        // without any layout of the expandable list.
        SideNavigationItemClickListener(side).onChildClick(side.binding!!.expandableList, null, side.menuTitles.indexOf("Service"), 8, 0)
        val scanner = Robolectric.buildActivity(ScanQRCodeActivity::class.java, Shadows.shadowOf(dashboard).nextStartedActivity).setup().get()
        assertEquals("Genuine part: Oil filter", show(scanner, "GP-OILF-0001"))

        val first = scanner.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        // The dialog must be gone before the next show, since show waits on whatever fragment
        // carries the "dialog" tag and would otherwise read the first result again.
        DataBindingUtil.getBinding<ConfirmDialogBindingBase>(first.requireView())!!.titleView.performClick() // Rescan
        await("the closed dialog") { scanner.supportFragmentManager.findFragmentByTag("dialog") == null }
        assertEquals("Not a genuine part label: HELLO-WORLD", show(scanner, "HELLO-WORLD"))
    }
}

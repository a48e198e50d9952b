/*
 * Declares the two entry points, camera and gallery, that a picture-attaching screen exposes; each
 * starts by checking its own permission.
 */
package app.popup

/**
 * What a screen that lets the user attach a picture offers: taking a photo with the camera and
 * picking one from the gallery, each asking for its permission first when it is missing.
 * ProfileViewFragment, AddDocumentFragment, HelpFragment, AddMediaActivity and the booking
 * FeedbackBottomSheet implement it.
 */
interface DocumentPickerCallbacks {
    fun requestCameraPermission()
    fun requestGalleryPermission()
}

/*
 * Extension functions and properties that give ClickRouter the member names it expects on
 * fragments, view models and data classes. Each one forwards to the member the class actually has.
 * None keeps state of its own: every read goes straight to the underlying field or view model, so
 * results follow the live screen. parkingViewModel even builds a new wrapper on each read.
 */
package app.clicklisteners

import app.listeners.AppPreferences
import app.rewards.callbacks.AssistViewModel
import com.ixsator.rewards.data_model.EmergencyContacts
import com.ixsator.rewards.data_model.ParkingSuccessData
import com.ixsator.rewards.fragment.assist.AssistSearchResultFragment
import com.ixsator.rewards.fragment.booking.ConfirmFragment
import com.ixsator.rewards.fragment.emergency_contact.AddContactBottomSheet

/**
 * Members ClickRouter reads on screens and models that hold them under other names, mapped onto
 * what those classes have.
 */

/** The stored emergency contacts ([AppPreferences.emergencyContacts]); ClickRouter kind 24 (SOS). */
fun AppPreferences.getContacts(): List<EmergencyContacts?> = emergencyContacts

/** The shared S-Assist view model of the search results screen (kind 9). */
fun AssistSearchResultFragment.getSearchViewModel(): Lazy<AssistViewModel> = lazyOf(searchViewModel)

/** The tag the add/edit contact sheet is shown under (kind 13). */
val AddContactBottomSheet.Companion.EDIT_FRAGMENT_TAG: String get() = TAG

/** The parking being confirmed, as the "Pay now" branch (kind 10) reads it. */
class ConfirmParkingSource(private val fragment: ConfirmFragment) {
    /** The parking and charges passed to the confirm screen. */
    fun getData(): ParkingSuccessData? = fragment.args.parking
}

/** Source of the parking the confirm screen books (its navigation argument). */
val ConfirmFragment.parkingViewModel: ConfirmParkingSource get() = ConfirmParkingSource(this)

/**
 * Plain getters over the parking data's properties, in the getX form that kind 10 calls. Each
 * passes its nullable property through unchanged, so callers must handle null.
 */
fun ParkingSuccessData.getAggregatorName(): String? = aggregatorName
fun ParkingSuccessData.getOpenTime(): String? = openTime
fun ParkingSuccessData.getCloseTime(): String? = closeTime
/**
 * Cost, tax, convenience fee and total are Int amounts exactly as stored. Nothing here adds them
 * up, so totalCost is whatever the data carries, not a computed cost + tax + fee.
 */
fun ParkingSuccessData.getCost(): Int? = cost
fun ParkingSuccessData.getTax(): Int? = tax
fun ParkingSuccessData.getConvenienceFee(): Int? = convenienceFee
fun ParkingSuccessData.getTotalCost(): Int? = totalCost

/** The document screen's navigation arguments (delete branch of kind 24). */
fun com.ixsator.rewards.fragment.document_vault.DocumentViewFragment.getViewArgs() = documentViewModel

/** The document shown. */
fun com.ixsator.rewards.fragment.document_vault.DocumentViewFragmentArgs.getImage() = document

/**
 * Non-null String getters over the vault document's name and id, as the delete branch reads them.
 */
fun com.ixsator.rewards.data_model.ImagesVault.getImageName(): String = imageName
fun com.ixsator.rewards.data_model.ImagesVault.getId(): String = id

/** The shared dashboard view model of the document screen. */
val com.ixsator.rewards.fragment.document_vault.DocumentViewFragment.dashboardViewModel
    get() = deleteViewModel

/** The shared vault view model of the document screen. */
val com.ixsator.rewards.fragment.document_vault.DocumentViewFragment.uploadViewModel
    get() = ixdeNexViewModel

/** The vault's document type prefix, which the shown document belongs to. */
val com.ixsator.rewards.fragment.document_vault.DocumentViewFragment.documentType: String?
    get() = ixdeNexViewModel.documentPrefix

/** The vault list's chosen document. */
val com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain.selectedImage
    get() = selectedImagesVault

/**
 * On the vault list, dashboardViewModel maps to userViewModel, while on the document screen the
 * same name maps to deleteViewModel.
 */
val com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain.dashboardViewModel
    get() = userViewModel

/**
 * uploadViewModel maps to vaultViewModel here and to ixdeNexViewModel on the document screen, so
 * the same caller code reaches a different model depending on the screen.
 */
val com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain.uploadViewModel
    get() = vaultViewModel

/** The document type the vault list has open. */
val com.ixsator.rewards.fragment.document_vault.IxdeNexFragmentMain.documentType: String?
    get() = selectedDocType

/** The customer's SVOC id, which the vault requests send as the user id. */
fun app.rewards.callbacks.DashboardViewModel.getUserId(): Int = getSvocId()

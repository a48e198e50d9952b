/*
 * Shows the current user's vault documents and lets the user add, select, delete, share or email
 * them. Documents are fetched each time the view is created and rendered by
 * handleDocumentsResponse, either as an empty state or as a list adapter. The activity-scoped
 * DocumentUploadViewModel carries state between this screen and the screens it opens: the loaded
 * list, documentPrefix, the upload flag and the selection lists. Results from the document options
 * sheet return through fragment result listeners. The binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.ixsator.rewards.fragment.document_vault

import adapter.DocumentsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.IxdeNexResponseModel
import com.ixsator.rewards.data_model.DeleteDocumentRequest
import com.ixsator.rewards.utils.Constant
import app.ixdenex.DeleteSuccessCallback
import app.ixdenex.IxdeNexErrorCallback
import com.ixsator.rewards.data_model.GetIxdeNexModel
import com.ixsator.rewards.data_model.HSRPCVaultModel
import com.ixsator.rewards.data_model.ImagesVault
import com.ixsator.rewards.data_model.InsuranceVaultModel
import com.ixsator.rewards.data_model.InvoiceVaultModel
import com.ixsator.rewards.data_model.RCVaultModel
import com.ixsator.rewards.view_model.DocumentUploadViewModel
import app.databinding.BaseHomeBinding
import app.ixdenex.ViewDocumentCallback
import app.ixdenex.VisibilityToggleCallback
import app.listeners.AddDocumentAction
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.popup.RatingDialogFragment
import app.vehicle.CarSelectBottomSheet
import app.rewards.callbacks.DashboardViewModel

class IxdeNexFragmentMain : Fragment() {
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the hosting activity; the svoc
     * id for fetch and delete requests comes from this shared instance.
     */
    internal val userViewModel: DashboardViewModel by sharedViewModel()
    /**
     * Also activity-scoped; this fragment reads the loaded list, documentPrefix, uploadInProgress
     * and the selection lists from it, and fills its four vault models before opening the share or
     * email screen.
     */
    val vaultViewModel: DocumentUploadViewModel by sharedViewModel()
    /**
     * Non-null only while the view exists; code that can run later either uses safe calls or
     * checks it first.
     */
    internal var binding: BaseHomeBinding? = null
    /**
     * Supplies ratingPopupDate for the rating popup check in onViewCreated.
     */
    private val dateSource: AppPreferences by inject()
    /**
     * Document type that the FAB menu actions pass to the add screen; while it is null they pass
     * an empty string instead.
     */
    internal var selectedDocType: String? = null
    var selectedImagesVault: ImagesVault? = null

    /**
     * Starts the add-document flow for type s. When secondaryService has more than one entry, the
     * user first picks one in a bottom sheet. The picked index becomes the first argument of
     * AddDocumentAction, and navigation runs from the sheet's own nav controller after the sheet
     * is dismissed.
     */
    fun openDocumentType(s: String) {
        if (vaultViewModel.secondaryService().size > 1) {
            val permissionBottomSheet = CarSelectBottomSheet()
            permissionBottomSheet.onCarSelected = { _, index ->
                permissionBottomSheet.dismiss()
                NavHostFragment.findNavController(permissionBottomSheet).navigate(
                    AddDocumentAction(
                        index, null, s,
                        false, "", ""
                    )
                )
            }
            AppUtils.showDialogSafely(childFragmentManager, permissionBottomSheet, "dialog")
        } else {
            // If there's only one car or no car, navigate directly
            NavHostFragment.findNavController(this).navigate(
                AddDocumentAction(
                    0, null, s,
                    false, "", ""
                )
            )
        }

    }

    /**
     * Example: with badgeCount at 17, calling with 17 sets selectedIndex to 0, and calling with 17
     * again sets it back to 17.
     */
    fun selectDocumentIndex(i: Int) {
        // Selecting the current index again resets it to 0
        val index = if (binding?.badgeCount == i) 0 else i
        binding?.selectedIndex = index
        val images = vaultViewModel.ixdeNexLiveData.value?.result
            ?.flatMap { it.images }
        // badgeCount is left unchanged only when a result is loaded and has no images; before
        // anything loads the size defaults to 1, so the badge still follows the index.
        if ((images?.size ?: 1) > 0)
            binding?.badgeCount = index
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseHomeBinding.inflate(inflater, container, false)
        // The label follows documentPrefix, and both indices start at 0, so the select-all toggle
        // begins unselected.
        binding!!.label = vaultViewModel.documentPrefix
        binding?.selectedIndex = 0
        binding?.badgeCount = 0
        return binding!!.root
    }

    companion object {
        /**
         * Renders a fetch result into the view. Emptiness is judged on the images flattened across
         * all result entries, so entries that hold no images still count as empty. The adapter,
         * however, receives the unflattened entries along with view and visibility callbacks bound
         * to this fragment.
         */
        internal fun handleDocumentsResponse(
            fragment: IxdeNexFragmentMain,
            data: IxdeNexResponseModel
        ) {
            // A response that arrives after onDestroyView finds the binding null and is dropped
            // here.
            if (fragment.binding != null) {
                val docList = data.result
                val list: List<ImagesVault> = docList
                    .flatMap { it.images }
                if (list.isEmpty()) {
                    AppUtils.showViews(fragment.requireContext(), fragment.binding!!.emptyLayout)
                    AppUtils.hideViews(
                        fragment.requireContext(),
                        fragment.binding!!.documentsList
                    )
                } else {
                    AppUtils.showViews(
                        fragment.requireContext(),
                        fragment.binding!!.documentsList
                    )
                    AppUtils.hideViews(fragment.requireContext(), fragment.binding!!.emptyLayout)
                    fragment.binding!!.documentsList.adapter = DocumentsAdapter(
                        docList,
                        ViewDocumentCallback(fragment),
                        VisibilityToggleCallback(fragment, fragment.binding!!)
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After an upload, show the rating popup if it was never shown or last shown more than 7 days ago
        if (vaultViewModel.uploadInProgress){
            if(!dateSource.ratingPopupDate.isBlank()){
            // daysBetween must be greater than 7, so at exactly 7 days since the stored date the
            // popup is not shown again.
            if (AppUtils.daysBetween(dateSource.ratingPopupDate, AppUtils.getCurrentDateTime()) > 7){
                    AppUtils.showDialogSafely(childFragmentManager, RatingDialogFragment.newInstance("param1", "IxdeNexModule", "param2", "param2").apply {
                        dialog?.show()
                        // Only submitting clears the flag. If the popup is skipped because it was
                        // shown too recently, uploadInProgress stays true and the check runs again
                        // on the next onViewCreated.
                        onSubmit = {
                            vaultViewModel.uploadInProgress = false
                        }
                    }, "dialog")
                }
            }else{
                AppUtils.showDialogSafely(childFragmentManager, RatingDialogFragment.newInstance("param1", "IxdeNexModule", "param2", "param2").apply {
                    dialog?.show()
                    onSubmit = {
                        vaultViewModel.uploadInProgress = false
                    }
                }, "dialog")
            }
        }

        binding?.addDocumentButton?.setOnClickListener {
            // Goes through openDocumentType, so with several entries in secondaryService the user
            // picks one before the add screen opens.
            openDocumentType("All")
        }

        binding?.selectAllButton?.setOnClickListener {
            // Repeated taps alternate the selection between 17 and 0 through selectDocumentIndex.
            selectDocumentIndex(17)
        }

        binding?.deleteButton?.setOnClickListener {
            // Needs at least one entry in the saved selection list; deletion itself happens on the
            // confirmation screen reached here.
            if (vaultViewModel.getSavedbuttonList().isNotEmpty()) {
                findNavController().navigate(R.id.deleteDialogActivity)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please select items for deletion",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding?.shareButton?.setOnClickListener {
            // All four models are cleared first, so a type that is not rebuilt below cannot carry
            // an earlier selection into the share screen.
            vaultViewModel.invoiceVaultModel = null
            vaultViewModel.hsrpcVaultModel =null
            vaultViewModel.insuranceVaultModel =null
            vaultViewModel.rcVaultModel =null
            if (vaultViewModel.getSavedbuttonList().isNotEmpty()) {
                // Only the model that matches documentPrefix is built, and any other prefix builds
                // all four from the same list. Each cast needs getAllButtonsList to return an
                // ArrayList at runtime.
                when (vaultViewModel.documentPrefix ) {
                    "insurance_" -> {
                        vaultViewModel.insuranceVaultModel =InsuranceVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                    }
                    "hsrp_cert_" -> {
                        vaultViewModel.hsrpcVaultModel =HSRPCVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                    }
                    "invoice_" -> {
                        vaultViewModel.invoiceVaultModel =InvoiceVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                    }
                    "rc_" -> {
                        vaultViewModel.rcVaultModel =RCVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                    }
                    else -> {
                        vaultViewModel.invoiceVaultModel =InvoiceVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                        vaultViewModel.hsrpcVaultModel =HSRPCVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                        vaultViewModel.insuranceVaultModel =InsuranceVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                        vaultViewModel.rcVaultModel =RCVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                    }
                }
                // Each item of getAllButtonsList is removed from the saved selection before
                // navigating; saved entries that are not in that list remain.
                for (model in vaultViewModel.getAllButtonsList()) {
                    vaultViewModel.getSavedbuttonList().remove(model)
                }
                findNavController().navigate(R.id.shareActivity)
            } else {
                Toast.makeText(requireContext(), "Please select items to share", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // Same steps as the share button, but it opens the email screen and has its own toast
        // text.
        binding?.emailButton?.setOnClickListener {
            vaultViewModel.invoiceVaultModel = null
            vaultViewModel.hsrpcVaultModel =null
            vaultViewModel.insuranceVaultModel =null
            vaultViewModel.rcVaultModel =null
            if (vaultViewModel.getSavedbuttonList().isNotEmpty()) {
                when (vaultViewModel.documentPrefix ) {
                    "insurance_" -> {
                        vaultViewModel.insuranceVaultModel =InsuranceVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                    }
                    "hsrp_cert_" -> {
                        vaultViewModel.hsrpcVaultModel =HSRPCVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                    }
                    "invoice_" -> {
                        vaultViewModel.invoiceVaultModel =InvoiceVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                    }
                    "rc_" -> {
                        vaultViewModel.rcVaultModel =RCVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                    }
                    else -> {
                        vaultViewModel.invoiceVaultModel =InvoiceVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                        vaultViewModel.hsrpcVaultModel =HSRPCVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                        vaultViewModel.insuranceVaultModel =InsuranceVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                        vaultViewModel.rcVaultModel =RCVaultModel(vaultViewModel.getAllButtonsList() as ArrayList<ImagesVault>)
                    }
                }
                for (model in vaultViewModel.getAllButtonsList()) {
                    vaultViewModel.getSavedbuttonList().remove(model)
                }
                findNavController().navigate(R.id.emailActivity)
            } else {
                Toast.makeText(requireContext(), "Please select items to email", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding?.backButton?.setOnClickListener {
            findNavController().navigateUp()
        }

        // The five FAB actions all open the add screen at index 0 with selectedDocType. Document
        // and file pass true as the fourth argument, while camera, gallery and photo pass false.
        binding?.fabCamera?.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(
                AddDocumentAction(
                    0, null,
                    selectedDocType ?: "", false, "", ""
                )
            )
        }
        binding?.fabGallery?.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(
                AddDocumentAction(
                    0, null,
                    selectedDocType ?: "", false, "", ""
                )
            )
        }
        binding?.fabDocument?.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(
                AddDocumentAction(
                    0, null,
                    selectedDocType ?: "", true, "", ""
                )
            )
        }
        binding?.fabFile?.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(
                AddDocumentAction(
                    0, null,
                    selectedDocType ?: "", true, "", ""
                )
            )
        }

        binding?.fabPhoto?.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(
                AddDocumentAction(
                    0, null,
                    selectedDocType ?: "", false, "", ""
                )
            )
        }
        // A touch outside the open FAB menu closes it.
        binding?.fabMenu?.setClosedOnTouchOutside(true)

        val data = GetIxdeNexModel("", userViewModel.getSvocId().toString())
        // Reloads the user's documents on every view creation; success renders them through
        // handleDocumentsResponse.
        vaultViewModel.fetchVaultDocument(userViewModel, data, success = { handleDocumentsResponse(this, it) }, failure = {

        })
        // The options sheet (DocumentBottomSheet) answers with the document under its action's key:
        // rename opens it in the add screen's update mode, share hands its link to the share sheet,
        // delete (already confirmed there) removes it and reloads the list.
        setFragmentResultListener(Constant.KEY_RENAME) { _, result ->
            val document = result.get(Constant.KEY_RENAME) as ImagesVault
            // Finds the entry whose images contain the document, using equality. Both !! and first
            // throw if the list is not loaded or no entry contains the document. That entry's
            // svocId and vinNo go to the add screen, together with index -1.
            val owner = vaultViewModel.ixdeNexLiveData.value!!.result.first { it.images.contains(document) }
            findNavController().navigate(AddDocumentAction(-1, document, document.imageName, true, owner.svocId, owner.vinNo))
        }
        setFragmentResultListener(Constant.KEY_SHARE) { _, result ->
            val document = result.get(Constant.KEY_SHARE) as ImagesVault
            // Sends the document's url as plain text through the system chooser, titled with the
            // document's title.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, document.url), document.title))
        }
        setFragmentResultListener(Constant.KEY_DELETE) { _, result ->
            val document = result.get(Constant.KEY_DELETE) as ImagesVault
            // The request combines the user's svoc id, the current documentPrefix, and the
            // document's name and id; both callbacks hold this fragment so they can act on the
            // outcome.
            vaultViewModel.deleteDocument(userViewModel, DeleteDocumentRequest(userViewModel.getSvocId().toString(), vaultViewModel.documentPrefix,
                document.imageName, document.id), DeleteSuccessCallback(this), IxdeNexErrorCallback(this))
        }
        binding?.backButton?.setOnClickListener {
            // Clearing the flag before leaving drops any pending rating popup for the next visit.
            vaultViewModel.uploadInProgress = false
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, late fetch results find the binding null and are ignored by
        // handleDocumentsResponse.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Reports the same page name to both trackers on every resume, including each return from
        // the screens this fragment opens.
        AnalyticsTracker.trackPageView("Rewards-Document Vault")
        AdobeAnalytics.trackState("Rewards-Document Vault")
    }
}

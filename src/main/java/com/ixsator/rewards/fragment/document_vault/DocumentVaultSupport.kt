package com.ixsator.rewards.fragment.document_vault

import app.listeners.AdobeAnalytics

/** A screen state, sent as a page view. */
fun AdobeAnalytics.trackState(stateName: String) = trackPageView(stateName)

/** fetchVaultDocument called with the names success/failure the vault screen uses. */
fun com.ixsator.rewards.view_model.DocumentUploadViewModel.fetchVaultDocument(
    dashViewModel: app.rewards.callbacks.DashboardViewModel,
    getIxdeNexModel: com.ixsator.rewards.data_model.GetIxdeNexModel?,
    success: (com.ixsator.rewards.data_model.IxdeNexResponseModel) -> Unit,
    failure: ((String) -> Unit)?
) = fetchVaultDocument(dashViewModel, getIxdeNexModel, onSuccess = success, onError = failure)

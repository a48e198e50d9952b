package com.ixsator.rewards.data_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The Invoice documents picked in the document vault for sharing or e-mailing. */
@Parcelize
data class InvoiceVaultModel(val images: ArrayList<ImagesVault>) : Parcelable

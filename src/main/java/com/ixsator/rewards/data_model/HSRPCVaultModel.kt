package com.ixsator.rewards.data_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The HSRPC documents picked in the document vault for sharing or e-mailing. */
@Parcelize
data class HSRPCVaultModel(val images: ArrayList<ImagesVault>) : Parcelable

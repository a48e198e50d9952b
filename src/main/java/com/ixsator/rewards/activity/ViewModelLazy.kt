/*
 * Resolves the DocumentUploadViewModel through Koin's getViewModel for the given
 * ComponentActivity, so a lazy delegate can create it on first access.
 */
package com.ixsator.rewards.activity

import com.ixsator.rewards.view_model.DocumentUploadViewModel
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ViewModelLazy(private val owner: ComponentActivity) : () -> DocumentUploadViewModel {
    override fun invoke(): DocumentUploadViewModel {
        return owner.getViewModel<DocumentUploadViewModel>()
    }
}

package com.ixsator.rewards.activity

import androidx.lifecycle.w_2
import com.ixsator.rewards.view_model.DocumentUploadViewModel
import kotlin.jvm.internal.f

/**
 * Resolves the document upload view model from the owner on first access.
 */
class ViewModelLazy(private val owner: w_2) : () -> DocumentUploadViewModel {
    override fun invoke(): DocumentUploadViewModel {
        return owner.f(DocumentUploadViewModel::class)
    }
}

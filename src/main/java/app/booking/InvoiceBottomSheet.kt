/*
 * Bottom sheet with two tappable areas. The header runs onPrimaryClick and the footer runs
 * onSecondaryClick, and either tap does nothing when its callback is null. Both callbacks are
 * passed in through the constructor.
 */
package app.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ConstraintPairBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InvoiceBottomSheet(
    val onPrimaryClick: (() -> Unit)? = null,
    val onSecondaryClick: (() -> Unit)? = null
) : BottomSheetDialogFragment(){

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConstraintPairBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle? ,
    ): View {
        binding =
            ConstraintPairBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached here because the binding's views exist only after onCreateView.
        binding.headerLayout.setOnClickListener {
                onPrimaryClick?.invoke()
        }
        binding.footerLayout.setOnClickListener {
                onSecondaryClick?.invoke()

        }
    }
}

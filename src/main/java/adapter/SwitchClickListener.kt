/*
 * Acts as one click listener for several screens, choosing its action by kind and casting owner
 * and extra with as, which throws on a mismatch. Kind 1 submits a quiz, kind 2 selects a time
 * slot, and kind 3 swaps the add-car form for a no-car greeting. Kind 4 picks the office address
 * and closes the address sheet, kind 5 opens the add-new-car sheet, and any other kind returns the
 * cost to the calling activity.
 */
package adapter

import addcar.AddCarRegNoFragment
import addcar.AddNewCarBottomSheet
import android.app.Activity
import android.view.View
import android.widget.Toast
import app.booking.AddressBottomSheet
import app.databinding.AddCarRegNoBinding
import app.databinding.BottomSheetAddressBinding
import app.databinding.VehicleDrivingBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel as GetCarDetailsModel
import com.ixsator.rewards.fragment.booking.BookServiceFragment
import com.ixsator.rewards.fragment.booking.ConfirmFragment
import costsummary.CostSummaryFragment
import kotlin.jvm.internal.Ref

class SwitchClickListener(
    val kind: Int,
    val owner: Any,
    val extra: Any,
) : View.OnClickListener {
    
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val holder = extra as MyCarSearchAdapter.MyCarSearchViewHolder
                holder.adapterPosition
                throw NullPointerException()
            }

            1 -> {
                val adapter = owner as QuizAdapter
                val view = extra as View
                // selectedOptionIndex == -1 marks an unanswered question. none is true for an
                // empty list, so an empty quiz submits at once.
                if (adapter.questions.none { it.selectedOptionIndex == -1 }) {
                    adapter.onSubmitClick?.invoke()
                } else {
                    Toast.makeText(
                        view.context,
                        view.context.getString(R.string.all_questions_must_be_answered),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            2 -> {
                val adapter = owner as TimeSlotAdapter2
                val holder = extra as TimeSlotAdapter2.SlotHolder
                // Read at click time from the holder, so it matches the row's current place in the
                // list.
                val position = holder.adapterPosition

                val list = adapter.timings ?: return

                // Only a slot whose availableYn is exactly "y" can be chosen; any other value or a
                // null timing counts as unavailable.
                val isAvailable = list[position]?.availableYn == "y"

                if (isAvailable) {
                    val isAlreadySelected = list[position]?.isSelected!!
                    if (!isAlreadySelected) {
                        // Sets isSelected true at position and false at every other index, so
                        // exactly one slot stays selected. Example: tapping index 3 of 5 clears
                        // the others and selects 3, then every row is redrawn.
                        list.mapIndexed { index, timing ->
                            timing?.isSelected = position == index
                        }
                        adapter.notifyDataSetChanged()
                        list[position]?.let {
                            // The callback gets the chosen timing and the text shown in this row's
                            // timeText.
                            adapter.onTimingSelected?.invoke(it, holder.binding.timeText.text.toString())
                        }
                    }
                }
            }

            3 -> {
                val binding = owner as AddCarRegNoBinding
                val fragment = extra as AddCarRegNoFragment
                binding.addCarLayout.visibility = View.GONE
                binding.noCarView.visibility = View.VISIBLE
                if (binding.noCarView.visibility == View.VISIBLE) {
                    // With no viewModel value or no CUST_NAME, the greeting is built from "Guest!"
                    // instead.
                    val greetingText =
                        "Hi ${
                            AppUtils.capitalizeWords(
                                fragment.viewModel.value?.CUST_NAME ?: "Guest!"
                            )
                        }"
                    binding.greetingText.text = greetingText

                    val descriptionText =
                        fragment.getString(R.string.no_car_added_desc2)
                    binding.descriptionText.text = descriptionText
                }
            }

            4 -> {
                val fragment = owner as AddressBottomSheet
                val binding = extra as BottomSheetAddressBinding

                // Stored in the viewModel first because setLocationLabel is then given it from
                // there.
                fragment.viewModel.selectedAddress = binding.addressText.text.toString()

                binding.homeRadio.isChecked = false
                binding.officeRadio.isChecked = true
                binding.otherRadio.isChecked = false

                fragment.context?.let { AppUtils.hideViews(it, binding.homeFields) }
                fragment.context?.let { AppUtils.showViews(it, binding.officeFields) }

                (fragment.parentFragment as BookServiceFragment).setLocationLabel(
                    fragment.viewModel.selectedAddress,
                    "office"
                )
                // The parentFragment cast requires this sheet to be shown as a child of
                // BookServiceFragment. The sheet closes only after the parent has the label.
                fragment.dismiss()
            }

            5 -> {
                val fragment = owner as ConfirmFragment
                // A Ref.ObjectRef is a mutable box, so the sheet gets whatever list element holds
                // at click time, not when the listener was made.
                val list = extra as Ref.ObjectRef<List<GetCarDetailsModel>>

                AnalyticsTracker.trackEvent(
                    "Acme Loyalty Booking Confirmation Page - Select Car",
                    "ADD NEW CAR",
                    "Click"
                )

                fragment.requireActivity().supportFragmentManager.let {
                    AppUtils.showDialogSafely(
                        it,
                        AddNewCarBottomSheet(
                            list.element,
                            ConfirmFragment.AddLogo(fragment)
                        ),
                        "dialog"
                    )
                }
            }

            else -> {
                val fragment = owner as CostSummaryFragment
                val binding = extra as VehicleDrivingBinding

                AnalyticsTracker.trackEvent(
                    "Acme Loyalty-Cost Summary-Book Service",
                    "Acme Loyalty-Book Service",
                    "Submit"
                )
                // returnCostResult takes priority. When true, the cost text goes onto the
                // activity's intent with RESULT_OK, the activity finishes and handled is true.
                // Otherwise handled is null and returnCostResultAlt decides the same path below,
                // so the result is sent at most once.
                val handled = fragment.viewModel.returnCostResult.takeIf { it }?.let {
                    // putExtra changes the activity's own launch intent and returns it; without an
                    // intent, null is passed as the data.
                    fragment.activity?.setResult(
                        Activity.RESULT_OK,
                        fragment.activity?.intent?.putExtra("cost", binding.costText.text.toString())
                    )
                    fragment.activity?.finish()
                    true
                }
                if (handled == null && fragment.viewModel.returnCostResultAlt) {
                    fragment.activity?.setResult(
                        Activity.RESULT_OK,
                        fragment.activity?.intent?.putExtra("cost", binding.costText.text.toString())
                    )
                    fragment.activity?.finish()
                }
            }
        }
    }
}

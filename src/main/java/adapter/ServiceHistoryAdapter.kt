/*
 * Fills one button-group layout for each item of a mixed list: a ServiceHistory shows a past
 * service, and an AppointmentModel shows a booking. Items of any other type skip the label code
 * but still get every listener. Each button gets its own listener object, and each listener
 * receives this adapter, so listeners reach the activity and the rows through it.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonGroupBinding
import app.listeners.AppUtils
import app.listeners.ClickDispatcher
import app.listeners2.DispatchClickListener
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.ServiceHistoryActivity
import com.ixsator.rewards.data_model.AppointmentModel
import com.ixsator.rewards.data_model.ServiceHistory
import java.text.SimpleDateFormat
import java.util.Locale

class ServiceHistoryAdapter(val title:String,val activity: ServiceHistoryActivity, val items: List<Any>, val historyMode: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The rows shown, as RescheduleClickListener reads them (appointments in upcoming mode). */
    val upComingList: List<Any> get() = items


    class ServiceHistoryViewHolder(val binding: ButtonGroupBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ButtonGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceHistoryViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ServiceHistoryViewHolder
        val item = items[position]
        viewHolder.binding.apply {

            viewHolder.itemView.apply {

                // The branch is chosen by runtime type, and count comes from the item's
                // serviceCellType in both cases.
                when (item) {
                    is ServiceHistory -> {
                        count = item.serviceCellType
                        title = "NA"
                        // Lowercase markers and "AM" are removed outright, while "PM" is replaced
                        // by a single space.
                        val date=AppUtils.formatDateTime(item.actualDate).replace("am","").replace("pm","").replace("AM","").replace("PM"," ")
                        labelSix.text=date
                        labelFive.text=AppUtils.capitalizeWords(item.dealerName)
                        // A space is added after each comma, so a ", " already in the address ends
                        // up with two spaces.
                        labelFour.text=AppUtils.capitalizeWords(item.dealerAddress)?.replace(",", ", ")
                        // A null mileage is shown as "0" before Indian number grouping, followed
                        // by the km string.
                        description.text = "${item.serviceType?.let { AppUtils.normalizeLabel(it) }} - ${
                            AppUtils.formatIndianNumber(item.mileage ?: "0")
                        } ${context.getString(R.string.km)}"
                        labelThree.text=AppUtils.formatCurrency(item.total.toString())
                    }
                    is AppointmentModel -> {
                        count = item.serviceCellType
                        title = item.CONFIRMED_YN

                        // A confirmed appointment parses JC_OPENDATETIME as "dd-MMM-yyyy HH:mm" in
                        // English and formats it with a 12-hour clock in the device locale. When
                        // that field is empty, it shows "NA".
                        val date = if (item.CONFIRMED_YN.contentEquals("Y")) {
                            val openDateTime = item.JC_OPENDATETIME
                            val formatted = if (!openDateTime.isNullOrEmpty()) {
                                val inputFormat  = SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH)
                                val outputFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
                                val date = inputFormat.parse(openDateTime)
                                outputFormat.format(date!!)
                            } else "NA"
                            formatted.replace("am","").replace("pm", "")
                        } else {
                            // Takes the first four characters of the slot and puts a colon after
                            // two. For example, "0930xx" gives "09:30", and a null slot gives
                            // "00:00".
                            val time = (item.BOOKING_SLOT_TIME?.substring(0, 4) ?: "0000").let {
                                it.substring(0, 2) + ":" + it.substring(2, it.length)
                            }
                            (item.APPNT_FOR_DT?.let { AppUtils.reformatDate(it, "dd-MMM-yyyy HH:mm", "dd MMM yyyy") }) + ", " + time
                        }
                        labelSix.text=date
                        labelFive.text=AppUtils.capitalizeWords(item.DEALER_NAME)
                        // Null address lines are dropped before joining with " , ".
                        labelFour.text = AppUtils.capitalizeWords(listOfNotNull(item.DEALER_ADDRESS1, item.DEALER_ADDRESS2, item.DEALER_ADDRESS3).joinToString(" , "))
                        description.text = "${item.SRV_TYPE_DESC?.let { AppUtils.normalizeLabel(it) }} - ${
                            AppUtils.formatIndianNumber(item.ODOMETER_READING.toString())
                        } ${context.getString(R.string.km)}"
                        // An appointment always shows the rupee symbol followed by 0.0.
                        labelThree.text = context.getString(R.string.rupees_symbol) + " 0.0"
                    }
                }
            }

            // Both track-service buttons share one ServiceSelectListener.
            AppUtils.setClickListeners(btnTrackService,btnTrackServiceOutlined, listener = ServiceSelectListener(this@ServiceHistoryAdapter))
            btnFourth.setOnClickListener(DispatchClickListener(3, this@ServiceHistoryAdapter, item))
            btnThird.setOnClickListener(ClickDispatcher(5, this@ServiceHistoryAdapter))
            btnFirst.setOnClickListener(ServiceCallClickListener(viewHolder.itemView, this@ServiceHistoryAdapter, item))
            btnSecond.setOnClickListener(ActionClickListener(2, this@ServiceHistoryAdapter, item, viewHolder))
            // The reschedule listener keeps the bind-time position and mode 2, and it reads the
            // row through upComingList.
            btnFifth.setOnClickListener(RescheduleClickListener(this@ServiceHistoryAdapter, position, 2))
        }
    }
}

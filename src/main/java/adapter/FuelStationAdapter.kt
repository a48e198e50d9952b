/*
 * Shows fuel stations as fuel_station_list_item rows. Each row's binding receives its Station, the
 * name and address are capitalized into two text views, and Glide loads the company logo into the
 * icon. Three views per row get click listeners built from a code plus either the station or this
 * adapter. showTooltip builds a tooltip anchored on a given view through the c_2 builder, shows
 * it, and posts a task that receives the tooltip two seconds later.
 */
package adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.Station
import app.databinding.StationDetailsBinding
import app.listeners2.ClickDispatcher3
import app.listeners.AppUtils
import app.listeners.ClickDispatcher
import utils.ClickRouter
import yk.c_2

class FuelStationAdapter(
    val columnCount:Int,
    val data: List<Station>,
    val context: Context?,
    val click: (Int, Station) -> Unit
) : RecyclerView.Adapter<FuelStationAdapter.FuelStationViewHolder>() {

    class FuelStationViewHolder(val binding: StationDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelStationViewHolder {
        val binding = DataBindingUtil.inflate<StationDetailsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.fuel_station_list_item,
            parent,
            false
        )
        return FuelStationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FuelStationViewHolder, position: Int) {
        val station = data[position]
        with(holder.binding) {
            this.station = station
            val imageView = iconImage
            ratingText.text =
                AppUtils.capitalizeWords(station.fuelStationName)
            codeText.text =
                AppUtils.capitalizeWords(station.address)
            // Any exception while starting the image load is swallowed, and the click listeners
            // below are still attached.
            try {
                    // Glide takes columnCount here as the placeholder drawable resource id, shown
                    // while the logo loads. LogoLoadListener receives the load result.
                    Glide.with(imageView.context).load(station.companyLogo).placeholder(columnCount)
                        .listener(LogoLoadListener())
                        .into(imageView)

            } catch (e: Exception) {
            }



            // hoursText is given the station, while badgeImage and arrowImage are given this
            // adapter, with codes 3, 7 and 4 respectively.
            hoursText.setOnClickListener(
                ClickDispatcher3(3, station)
            )
            badgeImage.setOnClickListener(
                ClickRouter(7, this@FuelStationAdapter)
            )
            arrowImage.setOnClickListener(
                ClickDispatcher(4, this@FuelStationAdapter)
            )

        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Colors are resolved from the anchor view's context, but the width dimension uses the
     * adapter's nullable context through ctx!!, which throws NullPointerException if the adapter
     * was built without a context.
     */
    fun showTooltip(v: View, message: String?) {
        val ctx = context
        val builder = c_2.h_2(ctx)
        builder.d = v
        builder.p = ContextCompat.getColor(v.context, R.color.tooltip_bg2)
        builder.h = ctx!!.resources.getDimension(R.dimen._185sdp)
        builder.c = message
        builder.o = ContextCompat.getColor(v.context, R.color.color_text_blue)
        builder.n = ContextCompat.getColor(v.context, R.color.tooltip_bg2)
        // 48 is Gravity.TOP
        builder.f = 48
        val tooltip = builder.a()
        tooltip.b()
        // A Handler created without a Looper binds to the calling thread's looper, so this must
        // run on a thread that has one, such as the main thread. The task runs 2000 ms after
        // posting.
        Handler().postDelayed(androidx.camera.core.impl.v_2(4, tooltip), 2000L)
    }


}

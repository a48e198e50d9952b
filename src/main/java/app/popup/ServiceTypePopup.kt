/*
 * Lets the user pick a service type through three tabs and, for periodic service, a distance. The
 * init block finds the views, shows the unscheduled tab only when parkingNotAllowed is true, and
 * highlights the free tab first. Tab clicks go to TabClickHandler, which switches layouts, may
 * call onSelect and then calls back into updateTabColors. Plus and minus buttons step
 * currentDistance and refresh its label.
 */
package app.popup

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.listeners.AppUtils
import com.ixsator.rewards.R

class ServiceTypePopup(
    val serviceType: Int,
    parkingNotAllowed: Boolean,
    val onSelect: (String, Boolean) -> Unit
) :
    PopupBase(R.layout.layout_service_type_popup) {
    private var tabFree: TextView?=null
    private var tabPeriodic: TextView?=null
    private var tabUnscheduled: TextView?=null
    /**
     * Starts at 20000 and moves in steps of 20000 through the plus and minus buttons; it never
     * drops below 20000.
     */
    var currentDistance = 20000

    init {
        val periodicLayout = findView<androidx.constraintlayout.widget.ConstraintLayout>(R.id.periodicLayout)
         val freeLayout = findView<androidx.constraintlayout.widget.ConstraintLayout>(R.id.freeLayout)
         tabFree = findView(R.id.tab_free)
         tabPeriodic = findView(R.id.tab_periodic)
         tabUnscheduled = findView(R.id.tab_unscheduled)
        // Show/hide the unscheduled tab
        if (parkingNotAllowed) {
            tabUnscheduled?.visibility = View.VISIBLE
        } else {
            tabUnscheduled?.visibility = View.GONE
        }
           // Runs after the tab fields are assigned; called any earlier, every field would still
           // be null and no tab would change color.
           updateTabColors(tabFree!!)
           AppUtils.setClickListeners(tabFree!!, tabPeriodic!!, tabUnscheduled!!, listener = TabClickHandler(periodicLayout,freeLayout,this))
        // Distance UI
          val textValue = findView<TextView>(R.id.text_value)
        textValue?.text = "${currentDistance} km"
        val imgPlus = findView<View>(R.id.img_positive)
        imgPlus?.setOnClickListener {
            currentDistance += 20000
            textValue?.text = "${currentDistance} km"
        }
        val imgMinus = findView<View>(R.id.img_negative)
        imgMinus?.setOnClickListener {
            // At the floor of 20000 a minus click does nothing; from 60000 one click gives 40000,
            // and the label reads "40000 km".
            if (currentDistance > 20000) {
                currentDistance -= 20000
                textValue?.text = "${currentDistance} km"
            }
        }
        // OK reports the periodic service; its callers read the distance from currentDistance.
        findView<View>(R.id.btn_ok)?.setOnClickListener(OptionClickListener(2, this))


    }

     /**
      * Matches tabs by view id: the clicked tab turns color_text_blue and the other two turn
      * black_dark_medium, so exactly one tab is highlighted whenever the id matches one of them.
      */
     fun updateTabColors(clickedTab: TextView) {
        // Highlight the clicked tab and reset the others
        if (clickedTab.id == tabFree?.id) {
            tabFree?.setTextColor(ContextCompat.getColor(application, R.color.color_text_blue))
        }
        else {
            tabFree?.setTextColor(ContextCompat.getColor(application, R.color.black_dark_medium))
        }
        if (clickedTab.id == tabPeriodic?.id) {
            tabPeriodic?.setTextColor(ContextCompat.getColor(application, R.color.color_text_blue))
        }
         else {
            tabPeriodic?.setTextColor(ContextCompat.getColor(application, R.color.black_dark_medium))
        }
        if (clickedTab.id == tabUnscheduled?.id) {
            tabUnscheduled?.setTextColor(ContextCompat.getColor(application, R.color.color_text_blue))
        }
        else {
            tabUnscheduled?.setTextColor(ContextCompat.getColor(application, R.color.black_dark_medium))
        }

    }

}

/*
 * Renders policy detail key/value pairs as labelled rows. Each key has its underscores turned into
 * spaces and is then upper-cased for NCB or word-capitalized otherwise. The value is shaped by the
 * first key pattern the key contains: ages and claim counts drop their decimals, dates go through
 * formatDisplayDate, money-like keys go through formatRupeesWhole, and status and policy type have
 * their own handling. All other values are word-capitalized, and missing or empty results show
 * "-".
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowPolicyDetailDescriptionBinding as PolicyDetailBinding
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.KeyValueData
import java.util.Locale

class PolicyDetailDescriptionAdapter(
    val details: List<KeyValueData>?
) : RecyclerView.Adapter<PolicyDetailDescriptionAdapter.PolicyDetailDescriptionViewHolder>() {

    class PolicyDetailDescriptionViewHolder(val binding: PolicyDetailBinding) :
        RecyclerView.ViewHolder(binding.root as ConstraintLayout)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PolicyDetailDescriptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view =
            layoutInflater.inflate(R.layout.row_policy_detail_description, parent, false)
        /**
         * The layout is inflated by resource id and then bound, so row_policy_detail_description
         * must be the layout this binding class was generated from.
         */
        binding = PolicyDetailBinding.bind(view)
        return PolicyDetailDescriptionViewHolder(binding!!)
    }

    /**
     * Holds only the binding made most recently by onCreateViewHolder; each row is filled through
     * its holder's own binding.
     */
    var binding: PolicyDetailBinding? = null

    override fun onBindViewHolder(
        holder: PolicyDetailDescriptionViewHolder,
        position: Int
    ) {
        // With a null list getItemCount returns 0, so this path never runs.
        details?.let { detaillist ->
            detaillist[position]?.let { data ->
                val context = holder.itemView.context
                val binder = holder.binding
                val keyText = binder.keyText as TextView
                val valueText = binder.valueText as TextView

                // Example: the key "ncb" becomes "NCB" and stays upper-case, while "policy_number"
                // becomes capitalizeWords("policy number").
                if (data.key.replace("_", " ").uppercase(Locale.getDefault())
                        .contentEquals("NCB")
                ) {
                    keyText.text =
                        data.key.replace("_", " ").uppercase(Locale.getDefault())
                } else {
                    keyText.text =
                        AppUtils.capitalizeWords(data.key.replace("_", " "))
                }
                // This default text form is what remains for keys that match none of the branches
                // below that set valueText, such as the Compulsary PA branch.
                valueText.text = "${data.value ?: "-"}"

                // Keys are matched by substring, so the order of these checks matters
                if (data.key.contains("Compulsary PA", ignoreCase = true))
                    // Only the label changes here, with "Pa" set back to "PA"; the value keeps the
                    // default text set above.
                    keyText.text = AppUtils.capitalizeWords(
                        data.key.replace(
                            "_",
                            " "
                        )
                    )?.replace("Pa", "PA")
                else if (data.key.contains("age", ignoreCase = true)) {
                    // Any key containing "age" ends up here, and a value of 30.0 becomes "30.0",
                    // which is cut at the first dot to "30".
                    valueText.text =
                        data.value?.let { val1 ->
                            val1.toString().split(".").first()
                        } ?: "-"
                } else if (data.key.contains("CLAIM_COUNT", ignoreCase = true)) {
                    // Claim counts are cut at the first dot the same way, so 2.0 shows as "2"; a
                    // key that also contains "age" is caught by the branch above instead.
                    valueText.text =
                        data.value?.let { val1 ->
                            val1.toString().split(".").first()
                        } ?: "-"
                } else if (data.key.contains("date", ignoreCase = true)) {
                    if (data.key.contains(
                            "OD_EXPIRY_DATE",
                            ignoreCase = true
                        )
                    ) {
                        // The three expiry checks are separate ifs, so a key matching none of them
                        // keeps the label set above.
                        keyText.text =
                            context.getString(R.string.od_expiry_date)
                    }
                    if (data.key.contains(
                            "TP_EXPIRY_DATE",
                            ignoreCase = true
                        )
                    ) {
                        keyText.text =
                            context.getString(R.string.tp_expiry_date)
                    }
                    if (data.key.contains(
                            "POLICY_EXPIRY_DATE",
                            ignoreCase = true
                        )
                    ) {
                        keyText.text =
                            context.getString(R.string.policy_expiry_date)
                    }
                    var dates = "-"
                    // A null or empty value shows "-", and a value for which formatDisplayDate
                    // returns null shows as blank.
                    if (data.value != null && AppUtils.isNotEmpty(data.value as String))
                        dates = AppUtils.formatDisplayDate(
                            data.value.toString()
                        ) ?: ""
                    valueText.text = dates
                } else if (data.key.contains("Amount", ignoreCase = true)
                    || data.key.contains("Price", ignoreCase = true)
                    || data.key.contains("Premium", ignoreCase = true)
                    || data.key.contains("IDV", ignoreCase = true)
                    || data.key.contains(
                        "Value",
                        ignoreCase = true
                    )
                ) {
                    // Keys containing Amount, Price, Premium, IDV or Value, for example
                    // "TOTAL_PREMIUM", end up here. The value's text form goes to
                    // formatRupeesWhole, and empty text shows "-".
                    val amounts = data.value.toString().let { cp ->
                        if (AppUtils.isNotEmpty(cp)) {
                            cp
                        } else {
                            null
                        }
                    }
                    valueText.text = amounts?.let { a ->
                        AppUtils.formatRupeesWhole(a)
                    } ?: "-"
                } else if (data.key.contains("POLICY_STATUS", ignoreCase = true)) {
                    // Example: a value of 1.0 gives 1 and shows "1". Any non-numeric value,
                    // including null (which concatenates to "null"), shows "-".
                    val number: Double? = ("" + data.value).toDoubleOrNull()
                    val statusInt: Int? = number?.toInt()
                    valueText.text =
                        statusInt?.let { s -> AppUtils.capitalizeWords("$s") } ?: "-"
                } else if (data.key.contains("POLICY_TYPE", ignoreCase = true)) {
                    val policyType = AppUtils.capitalizeWords(
                        (data.value ?: "") as String,
                    )?.let { c ->
                        if (AppUtils.isNotEmpty(c)) {
                            c
                        } else {
                            null
                        }
                    } ?: "-"
                    // After capitalization, every "Od" and "Tp" in the text is upper-cased again,
                    // wherever it occurs.
                    valueText.text = policyType.replace("Od", "OD")
                        .replace("Tp", "TP")
                } else {
                    // Values are shown as their text form; empty results show "-".
                    valueText.text = AppUtils.capitalizeWords(
                        (data.value ?: "").toString(),
                    )?.let { c ->
                        if (AppUtils.isNotEmpty(c)) {
                            c
                        } else {
                            null
                        }
                    } ?: "-"
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return details?.size ?: 0
    }
}

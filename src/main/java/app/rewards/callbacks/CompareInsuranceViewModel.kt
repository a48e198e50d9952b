/*
 * Supplies fixed in-memory data for comparing insurance quotes: a list of quote entries, a list of
 * feature labels and a list of highlight lines, all built once when the view model is constructed.
 * Nothing here loads, filters or recomputes the data, and callers read the three public lists
 * directly. Because the class extends AndroidViewModel, the same instance keeps the same lists
 * across configuration changes of the owning screen. Any edits a caller makes to these lists last
 * until the view model is cleared.
 */
package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixsator.rewards.data_model.AmountDetails
import com.ixsator.rewards.data_model.AmountList
import com.ixsator.rewards.data_model.CompareResponseModel
import org.koin.core.component.KoinComponent

/**
 * The Application is passed only to the AndroidViewModel base, which makes it reachable through
 * getApplication. KoinComponent gives the class access to Koin's get and inject helpers. The
 * constructor needs no parameter except the Application, so the standard AndroidViewModel factory
 * can create it.
 */
class CompareInsuranceViewModel(context: Application) : AndroidViewModel(context), KoinComponent {
    /**
     * Holds nine entries. Each has the same name text, an integer that varies from 1 to 5 across
     * entries (4, 3, 2, 1, 2, 3, 4, 5, 2), a price string, and an AmountDetails with a total
     * string and six AmountList rows. All amounts are preformatted strings with a rupee sign and
     * digit grouping, so no arithmetic is done here. The total is not derived from the rows: six
     * rows of 1,144 give 6,864, while every total reads 17,344. The reference cannot change, but
     * the contents can, and nothing observes edits.
     */
    val compareList = mutableListOf(
        CompareResponseModel("Bajaj Allianz", 4, "₹ 17,344",
            AmountDetails(
                "₹ 17,344",
                mutableListOf(
                    AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    )
                )
            )
        ),
        CompareResponseModel("Bajaj Allianz", 3, "₹ 17,344",
            AmountDetails(
                "₹ 17,344",
                mutableListOf(
                    AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    )
                )
            )
        ),
        CompareResponseModel("Bajaj Allianz", 2, "₹ 17,344",
            AmountDetails(
                "₹ 17,344",
                mutableListOf(
                    AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    )
                )
            )
        ),
        CompareResponseModel("Bajaj Allianz", 1, "₹ 17,344",
            AmountDetails(
                "₹ 17,344",
                mutableListOf(
                    AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    )
                )
            )
        ),
        CompareResponseModel("Bajaj Allianz", 2, "₹ 17,344",
            AmountDetails(
                "₹ 17,344",
                mutableListOf(
                    AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    )
                )
            )
        ),
        CompareResponseModel("Bajaj Allianz", 3, "₹ 17,344",
            AmountDetails(
                "₹ 17,344",
                mutableListOf(
                    AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    )
                )
            )
        ),
        CompareResponseModel("Bajaj Allianz", 4, "₹ 17,344",
            AmountDetails(
                "₹ 17,344",
                mutableListOf(
                    AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    )
                )
            )
        ),
        CompareResponseModel("Bajaj Allianz", 5, "₹ 17,344",
            AmountDetails(
                "₹ 17,344",
                mutableListOf(
                    AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    )
                )
            )
        ),
        CompareResponseModel("Bajaj Allianz", 2, "₹ 17,344",
            AmountDetails(
                "₹ 17,344",
                mutableListOf(
                    AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    ), AmountList(
                        "Lorem ipsum ",
                        "₹ 1,144"
                    )
                )
            )
        )
    )
    /**
     * Four feature labels kept in display order. Like the other lists, this is a MutableList held
     * in a val, so adding or removing labels changes what every reader of this view model sees. No
     * change notification is sent, so a caller must refresh any view already drawn from it.
     */
    val supportedFeatures= mutableListOf("Depreciation","Engine Protect", "RTI", "Compulsory PA Cover")

    /**
     * Five highlight lines. The first four are identical and end in two trailing spaces, which
     * stay in the text unless a consumer trims them. The fifth has three spaces inside it before
     * its longer tail. Like the other lists, it is filled once at construction and never rebuilt,
     * so clearing it leaves it empty for the rest of the view model's life.
     */
    val coverageHighlights= mutableListOf("Diam nonumy eirmod tempor Invidunt ut  ",
        "Diam nonumy eirmod tempor Invidunt ut  ", "Diam nonumy eirmod tempor Invidunt ut  ",
        "Diam nonumy eirmod tempor Invidunt ut  ", "Diam nonumy eirmod tempor Invidunt ut   labore et dolore magna aliquyam erat")
}

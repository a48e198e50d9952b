package app.vehicle

import com.ixsator.rewards.data_model.BannersDetails
import com.ixsator.rewards.data_model.ResultX

/** The response's result block (the `Result` field of the banners reply), as [BannersHandler] reads it. */
val BannersDetails.result: ResultX get() = Result

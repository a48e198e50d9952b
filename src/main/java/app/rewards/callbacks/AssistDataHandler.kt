package app.rewards.callbacks

import com.ixsator.rewards.data_model.LikedFileDetailsResponse
import com.ixsator.rewards.fragment.assist.AssistErrorHandler
import com.ixsator.rewards.fragment.assist.AssistResultHandler

/** Passes the first result on success, otherwise the response code to the error callback. */
class AssistDataHandler(
  private val successCallback: AssistResultHandler,
  private val errorCallback: AssistErrorHandler,
) : (LikedFileDetailsResponse) -> Unit {
  override fun invoke(response: LikedFileDetailsResponse) {
    // Only the exact code "success" counts; any other code, including different letter case, goes
    // to the error callback.
    if (response.code == "success") {
      // A successful response with an empty result list goes to the error callback.
      val first = response.result.firstOrNull()
      if (first != null) this.successCallback.invoke(first) else this.errorCallback.invoke(response.code)
    } else {
      this.errorCallback.invoke(response.code)
    }
  }
}

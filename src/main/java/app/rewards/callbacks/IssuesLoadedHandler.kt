/*
 * Publishes the items nested under the response's issues to the road support view model's
 * subCategoriesLiveData. Each call replaces any earlier value.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.RoadSupportSubCategoryResponseModel

class IssuesLoadedHandler(private val owner: RoadSupportViewModel) : (RoadSupportSubCategoryResponseModel) -> Unit {
    override fun invoke(response: RoadSupportSubCategoryResponseModel) {
        owner.subCategoriesLiveData.value = response.issues.items
    }
}

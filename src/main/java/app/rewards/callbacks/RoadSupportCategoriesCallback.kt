/*
 * Replaces the value of categoriesLiveData with the response's category items, which notifies its
 * active observers.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.RoadSupportCategoryResponseModel

class RoadSupportCategoriesCallback(
    private val viewModel: RoadSupportViewModel
) : (RoadSupportCategoryResponseModel) -> Unit {
    override fun invoke(response: RoadSupportCategoryResponseModel) {
        viewModel.categoriesLiveData.value = response.categories.items
    }
}

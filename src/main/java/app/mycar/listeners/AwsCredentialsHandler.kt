package app.mycar.listeners

import app.listeners.SaveEncryptedCredentialsAction
import app.listeners.AppUtils
import com.ixsator.rewards.data_model.AwsCredentialsResponse
import com.ixsator.rewards.fragment.mycar.MyCarSearchFragment

/**
 * Stores the credentials from a successful response into the user repository's CRM preferences.
 */
class AwsCredentialsHandler(val fragment: MyCarSearchFragment) : Function1<AwsCredentialsResponse, Unit>
{
    override fun invoke(response: AwsCredentialsResponse)
    {
        fragment.viewModel.getPreferences().run {
            // this is the user repository, passed to the save action along with the response
            // body.
            AppUtils.editPreferences(crmPreferences, SaveEncryptedCredentialsAction(
                this, response.body
            ))
        }
    }
}

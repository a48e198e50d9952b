/*
 * Abstract data-binding base with one nullable ServiceAdvisorModel variable, assigned through the
 * subclass's setAdvisor and returned unchanged by getAdvisor; it holds no views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.ServiceAdvisorModel;

public abstract class ServiceAdvisorBinding2 extends ViewDataBinding {

    @Nullable
    public ServiceAdvisorModel mAdvisor;
    public abstract void setAdvisor(@Nullable ServiceAdvisorModel model);

    public ServiceAdvisorModel getAdvisor() {
        return mAdvisor;
    }
    public static final int kDefaultIndex = 0x0;
    public ServiceAdvisorBinding2(View view, Object component) {
        super(component, view, 0);
    }

}

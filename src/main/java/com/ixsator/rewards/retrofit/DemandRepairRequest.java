/*
 * Fetches demand repair jobs, PMS jobs and cost parts, each by a POST with its own request and
 * response model. The three calls share no state and can run in any order.
 */
package com.ixsator.rewards.retrofit;

import com.ixsator.rewards.data_model.CostPartRequestModel;
import com.ixsator.rewards.data_model.CostPartResponseModel;
import com.ixsator.rewards.data_model.DemandRepairRequestBody;
import com.ixsator.rewards.data_model.DemandRepairResponseModel;
import com.ixsator.rewards.data_model.PMSJobsRequestModel;
import com.ixsator.rewards.data_model.PMSJobsResponseModel;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface DemandRepairRequest {
    @POST(value = "sp-get-demand-jobs")
    Observable<DemandRepairResponseModel> getDemandRepair(@Body DemandRepairRequestBody requestBody);

    @POST(value = "pms-jobs-api")
    Observable<PMSJobsResponseModel> getPMSJobs(@Body PMSJobsRequestModel requestBody);

    @POST(value = "SP-GET-SRV-PART-LAB")
    Observable<CostPartResponseModel> getCostParts(@Body CostPartRequestModel requestModel);
}

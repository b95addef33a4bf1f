package com.dalvinor.vehicle.owner.information.data;

import retrofit2.Response;
import retrofit2.http.POST;

import com.dalvinor.vehicle.owner.information.data.model.ResultWrapper;
import com.dalvinor.vehicle.owner.information.data.model.multiverse.PostApiModel;
import com.dalvinor.vehicle.owner.information.data.model.multiverse.VehicleDetails;

import kotlinx.coroutines.Deferred;

/**
 * Calls to the multiverse API.
 */
public interface APICalls {

    /* The function allows searching for vehicle information
    * @param vehicleNo the vehicle number */
    @retrofit2.http.GET("multiverse/search")
    public Deferred<Response<ResultWrapper<VehicleDetails>>> searchVehicle(@retrofit2.http.Query("vehicleNum") String vehicleNo);

    /**
     * Posts the given model to the multiverse check endpoint.
     * @param postApiModel the model to post
     */
    @POST("multiverse/check")
    public Deferred<Response<Object>> postMultiverseCheck(@retrofit2.http.Body PostApiModel postApiModel
    );
}

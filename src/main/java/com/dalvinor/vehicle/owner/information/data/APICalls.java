package com.dalvinor.vehicle.owner.information.data;

import i.a0.o;
import i.t;

import com.dalvinor.vehicle.owner.information.data.model.ResultWrapper;
import com.dalvinor.vehicle.owner.information.data.model.multiverse.PostApiModel;
import com.dalvinor.vehicle.owner.information.data.model.multiverse.VehicleDetails;

import kotlinx.coroutines.t0;

/**
 * Calls to the multiverse API.
 */
public interface APICalls {

    /* The function allows searching for vehicle information
    * @param vehicleNo the vehicle number */
    @i.a0.f_2("multiverse/search")
    public t0<t<ResultWrapper<VehicleDetails>>> searchVehicle(@i.a0.t("vehicleNum") String vehicleNo);

    /**
     * Posts the given model to the multiverse check endpoint.
     * @param postApiModel the model to post
     */
    @o("multiverse/check")
    public t0<t<Object>> postMultiverseCheck(@i.a0.a_2 PostApiModel postApiModel
    );
}

/*
 * Wraps the list Gson reads from the JSON "result" array; getResult returns that very list, not a
 * copy, so a caller that changes it changes this object's list too.
 */
package com.dalvinor.vehicle.owner.information.data.model.multiverse;

import com.dalvinor.vehicle.owner.information.data.api.model.VehicleEntity;

import java.util.List;

/**
 * The data of a vehicle search: the vehicle's entries in display order.
 */
public final class VehicleDetails {
    @com.google.gson.annotations.SerializedName("result")
    private final List<VehicleEntity> result;

    public VehicleDetails(List<VehicleEntity> result) {
        this.result = result;
    }

    public final List<VehicleEntity> getResult() {
        return this.result;
    }
}

/*
 * Gives generated view ids fixed names for code that looks views up; each field only copies one
 * R.id value, whatever the resource is called.
 */
package com.dalvinor.vehicle.owner.information;

/**
 * Ids of the views that the fragments look up.
 */
public final class ViewIds {
    public static final int toolbar = R.id.myToolbar;
    public static final int phoneNumberEt = R.id.phoneNumberEt;
    public static final int clearButton = R.id.clearButton;
    public static final int etVehicleNumber = R.id.et_vehicle_number;
    public static final int searchContainer = R.id.searchContainer;
}

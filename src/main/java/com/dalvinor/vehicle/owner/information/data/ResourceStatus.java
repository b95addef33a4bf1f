package com.dalvinor.vehicle.owner.information.data;

/**
 * This enumeration defines the possible status of a resource.
 */
public enum ResourceStatus {
    /** The resource has been recovered and is available. **/
    SUCCESS,
    /** Error getting the resource. */
    ERROR,
    /** The resource is loading. */
    LOADING
}

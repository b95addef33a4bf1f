/*
 * Holds one key and value that Gson fills from the JSON fields named in the annotations; the
 * object is immutable and the getters return the stored strings with no null check.
 */
package com.dalvinor.vehicle.owner.information.data.api.model;

/**
 * One entry of a vehicle's details, shown as a card with the key as title and the value below it.
 */
public final class VehicleEntity {
    @com.google.gson.annotations.SerializedName("key")
    private final String key;
    @com.google.gson.annotations.SerializedName("value")
    private final String value;

    public VehicleEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}

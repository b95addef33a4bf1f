package com.dalvinor.vehicle.owner.information.resources;

import com.dalvinor.vehicle.owner.information.R;

/**
 * Resource id of the defaults that are set on the remote config.
 */
public final class ResourceIds {
    /**
     * Passed by FirebaseRemote.init to the remote config, right after its settings are applied.
     */
    public static final int resourceId = R.xml.remote_config_defaults;
}

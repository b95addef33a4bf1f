/*
 * Runs the vehicle search call, waits on its deferred result and converts the result field of the
 * body into sections, returning null whenever any step throws.
 */
package com.dalvinor.vehicle.owner.information.ui.detail

import com.dalvinor.vehicle.owner.information.data.APICalls
import com.dalvinor.vehicle.owner.information.ui.detail.section.Section
import com.dalvinor.vehicle.owner.information.ui.detail.section.SectionMapper

class DetailRepository(private val apiCalls: APICalls) {
    suspend fun getDetails(vehicleNum: String): List<Section>? {
        return try {
            val response = apiCalls.searchVehicle(vehicleNum).await()
            SectionMapper.toSections(if (response.body() != null && response.body()!!.data != null) response.body()!!.data!!.result else null)
        } catch (e: Exception) {
            // Network and mapping failures alike end here as null.
            null
        }
    }
}

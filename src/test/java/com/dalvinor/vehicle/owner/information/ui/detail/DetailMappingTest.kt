/*
 * Pins down how API vehicle entries map to detail rows. Null input gives null, and an empty list
 * still gives one section with no elements. Missing keys or values become empty strings, and list
 * order fixes each row's position.
 */
package com.dalvinor.vehicle.owner.information.ui.detail

import com.dalvinor.vehicle.owner.information.data.api.model.VehicleEntity
import com.dalvinor.vehicle.owner.information.ui.detail.item.DetailItem
import com.dalvinor.vehicle.owner.information.ui.detail.item.DetailItemMapper
import com.dalvinor.vehicle.owner.information.ui.detail.section.SectionMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DetailMappingTest {
    @Test
    fun nullGivesNullAndEmptyGivesOneEmptySection() {
        assertNull(SectionMapper.toSections(null))
        assertNull(DetailItemMapper.toDetailItems(null))
        val sections = SectionMapper.toSections(emptyList())
        assertEquals(1, sections.size)
        assertEquals(0, sections[0].elementList.size)
    }

    @Test
    fun missingKeysAndValuesBecomeEmptyTextInListOrder() {
        val items = DetailItemMapper.toDetailItems(
            listOf(VehicleEntity("Owner", "Asha"), VehicleEntity(null, "x"), VehicleEntity("Fuel", null))
        ).map { it as DetailItem }
        // Nulls become "" on either side, so no row is dropped: three entries in give three rows.
        assertEquals(listOf("Owner" to "Asha", "" to "x", "Fuel" to ""), items.map { it.key to it.value })
        // Positions are the entries' list indexes, 0 to 2.
        assertEquals(listOf(0, 1, 2), items.map { it.position })
    }
}

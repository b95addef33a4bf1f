/*
 * Wraps vehicle entities into a single ParcelableSection at position 0, whose rows come from
 * DetailItemMapper.
 */
package com.dalvinor.vehicle.owner.information.ui.detail.section;

import com.dalvinor.vehicle.owner.information.data.api.model.VehicleEntity;
import com.dalvinor.vehicle.owner.information.ui.detail.item.DetailItemMapper;
import com.dalvinor.vehicle.owner.information.ui.detail.item.DetailModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class SectionMapper {

    public static final List<Section> toSections(List<VehicleEntity> entityBeans) {
        // Null input gives null; any other input, even an empty list, gives a list of exactly one
        // section.
        if (entityBeans == null) {
            return null;
        } else {
            ArrayList arrayList = new ArrayList();
            Section parcelableSection = new ParcelableSection();
            parcelableSection.setPosition(0);
            List<DetailModel> detailItems = DetailItemMapper.toDetailItems(entityBeans);
            if (detailItems == null) {
                detailItems = CollectionsKt.emptyList();
            }
            // The rows keep the positions DetailItemMapper gave them, starting at 0.
            parcelableSection.setElementList(detailItems);
            arrayList.add(parcelableSection);
            return arrayList;
        }
    }
}

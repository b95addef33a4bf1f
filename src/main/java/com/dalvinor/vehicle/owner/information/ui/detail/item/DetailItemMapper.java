/*
 * Turns vehicle entities into DetailItem rows, one per entity in input order. Each row gets its
 * list index as position and a no-op action.
 */
package com.dalvinor.vehicle.owner.information.ui.detail.item;

import com.dalvinor.vehicle.owner.information.data.api.model.VehicleEntity;
import com.dalvinor.vehicle.owner.information.ui.action.NoOpAction;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class DetailItemMapper {
    public static final List<DetailModel> toDetailItems(List<VehicleEntity> entityBeans) {
        // Null input gives null, not an empty list.
        if (entityBeans == null) {
            return null;
        } else {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entityBeans, 10));
            int i = 0;
            for (Object next : entityBeans) {
                int nextIndex = i + 1;
                // Guards against the index wrapping negative after Integer.MAX_VALUE elements.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                VehicleEntity entity = (VehicleEntity) next;
                String key = entity.getKey();
                // A missing key or value becomes an empty string, so every entity still yields a
                // row.
                if (key == null) {
                    key = "";
                }
                String value = entity.getValue();
                if (value == null) {
                    value = "";
                }
                DetailItem detailItem = new DetailItem(key, value);
                // Positions follow input order; for example, the third entity gets 2 and so the
                // Epoxy key "detail2".
                detailItem.setPosition(i);
                // NoOpAction does nothing, so tapping these rows has no effect.
                detailItem.setAction(NoOpAction.instance);
                arrayList.add(detailItem);
                i = nextIndex;
            }

            return arrayList;
        }
    }
}

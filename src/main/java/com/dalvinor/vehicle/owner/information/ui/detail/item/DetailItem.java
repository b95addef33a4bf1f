/*
 * Row model that holds a key and a value string and builds a data-binding Epoxy model bound to
 * this item.
 */
package com.dalvinor.vehicle.owner.information.ui.detail.item;

import com.dalvinor.vehicle.owner.information.DetailItemBindingModel;

import e.e0.d.l;

public final class DetailItem extends DetailModel {
    private final String key;
    private final String value;

    public DetailItem(String key, String value) {
        super();
        l.e(key, "key");
        l.e(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override
    public DetailItemBindingModel buildModel() {
        // The Epoxy key is "detail" plus the position, so position 2 gives "detail2"; setPosition
        // must have run first, since reading an unset position throws.
        DetailItemBindingModel model = new DetailItemBindingModel().key("detail" + getPosition()).setItem(this);
        l.d(model, "DetailItemBindingModel_(…)\n            .item(this)");
        return model;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }
}

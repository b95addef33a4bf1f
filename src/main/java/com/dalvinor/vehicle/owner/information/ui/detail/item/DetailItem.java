package com.dalvinor.vehicle.owner.information.ui.detail.item;

import com.dalvinor.vehicle.owner.information.DetailItemBindingModel_;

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
    public DetailItemBindingModel_ buildModel() {
        // The Epoxy id is "detail" plus the position: position 3 gives "detail3". Two items with
        // the same position would share an id.
        DetailItemBindingModel_ model = new DetailItemBindingModel_().key("detail" + getPosition()).item(this);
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

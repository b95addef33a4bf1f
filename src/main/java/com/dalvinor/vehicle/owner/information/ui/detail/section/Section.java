/*
 * Abstract parcelable group of detail rows with a position. Subclasses add the rows to an Epoxy
 * controller through addModels.
 */
package com.dalvinor.vehicle.owner.information.ui.detail.section;

import android.os.Parcelable;

import com.airbnb.epoxy.TypedEpoxyController;
import com.dalvinor.vehicle.owner.information.ui.detail.item.DetailModel;

import e.e0.d.l;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.List;

public abstract class Section implements Parcelable {
    static final KProperty[] positionProperties;
    /**
     * Not-null delegate, so reading the position before setPosition throws IllegalStateException.
     */
    private final ReadWriteProperty positionDelegate;
    public List<? extends DetailModel> elementList;

    static {
        // Metadata for the position property, passed to the delegate on each access.
        positionProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Section.class, "position", "getPosition()I", 0))};
    }

    public Section() {
        positionDelegate = Delegates.INSTANCE.notNull();
    }

    public abstract void addModels(TypedEpoxyController<List<Section>> finalList);

    /**
     * setElementList must have run before this is called.
     */
    public final List<DetailModel> getElementList() {
        List<? extends DetailModel> list = elementList;
        if (list == null) {
            l.q("elementList");
        }
        // The cast only widens the type and makes no copy, so a caller's changes to the list show
        // in this section.
        return (List<DetailModel>) list;
    }

    public final void setElementList(List<? extends DetailModel> list) {
        l.e(list, "<set-?>");
        elementList = list;
    }

    public final void setPosition(int i) {
        positionDelegate.setValue(this, positionProperties[0], i);
    }
}

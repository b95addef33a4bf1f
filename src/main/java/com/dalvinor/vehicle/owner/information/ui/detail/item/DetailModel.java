/*
 * Abstract base for detail rows. Each row carries a click action and a position kept in a not-null
 * delegate, and builds its own Epoxy model.
 */
package com.dalvinor.vehicle.owner.information.ui.detail.item;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;

import com.dalvinor.vehicle.owner.information.ui.action.ViewAction;

import e.e0.d.l;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public abstract class DetailModel {
    /**
     * Metadata for the position property, passed to the delegate on every get and set.
     */
    static final KProperty[] positionProperties;
    public ViewAction action;
    private final ReadWriteProperty positionDelegate;

    static {
        positionProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(DetailModel.class, "position", "getPosition()I", 0))};
    }

    public DetailModel() {
        // Delegates.notNull throws IllegalStateException if the position is read before
        // setPosition.
        positionDelegate = Delegates.INSTANCE.notNull();
    }

    public abstract EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> buildModel();

    public final ViewAction getAction() {
        ViewAction currentAction = action;
        if (currentAction == null) {
            l.q("action");
        }
        return currentAction;
    }

    public final int getPosition() {

        // The delegate holds a boxed number that is unboxed here; after setPosition(3) this
        // returns 3.
        return ((Number) positionDelegate.getValue(this, positionProperties[0])).intValue();
    }

    public final void setAction(ViewAction action) {
        l.e(action, "<set-?>");
        this.action = action;
    }

    public final void setPosition(int i) {

        // The int is boxed into the delegate, and a later call replaces it.
        positionDelegate.setValue(this, positionProperties[0], i);
    }
}

/*
 * Function handed to ifNotEmpty. It builds an Epoxy model for each DetailModel and adds it to the
 * stored controller in list order.
 */
package com.dalvinor.vehicle.owner.information.ui.detail.section;

import com.airbnb.epoxy.TypedEpoxyController;
import com.dalvinor.vehicle.owner.information.ui.detail.item.DetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * A one-argument function (super(1)) given to ifNotEmpty. invoke receives the element list and adds one
 * model per item.
 */
final class ModelAdder extends Lambda implements Function1 {
    /**
     * Controller that receives the models, passed in from the section's addModels.
     */
    final TypedEpoxyController controller;

    ModelAdder(TypedEpoxyController typedEpoxyController) {
        super(1);
        this.controller = typedEpoxyController;
    }

    public final void addItems(List<? extends DetailModel> list) {
        e.e0.d.l.e(list, "elementList");
        int i = 0;
        for (DetailModel next : list) {
            int nextIndex = i + 1;
            if (i < 0) {
                // Guards against the counter wrapping negative after Integer.MAX_VALUE elements.
                CollectionsKt.throwIndexOverflow();
            }
            // The order of adds sets the order in which the controller shows the rows.
            controller.add(next.buildModel());
            i = nextIndex;
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to a list, and Unit is returned because Function1 must yield a
        // value.
        addItems((List) obj);
        return Unit.INSTANCE;
    }
}

package com.dalvinor.vehicle.owner.information.ui.detail.item;

import com.airbnb.epoxy.i_2;
import com.airbnb.epoxy.t;

import com.dalvinor.vehicle.owner.information.ui.action.ViewAction;

import e.e0.d.l;
import e.e0.d.o;
import e.e0.d.u;
import e.i0.g_2;

/**
 * Position goes through positionDelegate with the descriptor in positionProperties[0]. Position
 * and action must be set before buildModel or getAction reads them, as DetailItemMapper does.
 */
public abstract class DetailModel {
    static final g_2[] positionProperties;
    public ViewAction action;
    private final e.f0.c_2 positionDelegate;

    static {
        positionProperties = new g_2[]{u.d(new o(DetailModel.class, "position", "getPosition()I", 0))};
    }

    public DetailModel() {
        positionDelegate = e.f0.a_2.a.a();
    }

    public abstract t<i_2.a_2> buildModel();

    public final ViewAction getAction() {
        ViewAction currentAction = action;
        if (currentAction == null) {
            l.q("action");
        }
        return currentAction;
    }

    public final int getPosition() {

        return ((Number) positionDelegate.b(this, positionProperties[0])).intValue();
    }

    public final void setAction(ViewAction action) {
        l.e(action, "<set-?>");
        this.action = action;
    }

    public final void setPosition(int i) {

        positionDelegate.a(this, positionProperties[0], i);
    }
}

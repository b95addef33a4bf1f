/*
 * Section that lays out its detail rows followed by a gap model. Parcelling writes only a marker
 * int, so neither the element list nor the position survives it. A section rebuilt from a parcel
 * needs setElementList before addModels.
 */
package com.dalvinor.vehicle.owner.information.ui.detail.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.airbnb.epoxy.TypedEpoxyController;
import com.dalvinor.vehicle.owner.information.HomeSectionGapBindingModel;
import com.dalvinor.vehicle.owner.information.extensions.UtilsKt;

import e.e0.d.l;

import java.util.List;

public final class ParcelableSection extends Section {
    public static final Parcelable.Creator<ParcelableSection> CREATOR;

    public static final class SectionCreator implements Parcelable.Creator<ParcelableSection> {
        @Override
        public final ParcelableSection createFromParcel(Parcel parcel) {
            l.e(parcel, "in");
            // A zero marker gives null; writeToParcel always writes 1, so reading its own output
            // yields a new section with no rows set.
            return parcel.readInt() != 0 ? new ParcelableSection() : null;
        }

        @Override
        public final ParcelableSection[] newArray(int size) {
            return new ParcelableSection[size];
        }
    }

    static {
        CREATOR = new SectionCreator();
    }

    @Override
    public void addModels(TypedEpoxyController<List<Section>> typedEpoxyController) {
        l.e(typedEpoxyController, "controller");
        UtilsKt.ifNotEmpty(getElementList(), new ModelAdder(typedEpoxyController));
        // The gap is added after the rows and always uses the fixed key "gap-1".
        new HomeSectionGapBindingModel().key("gap-1").addTo(typedEpoxyController);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        l.e(parcel, "parcel");
        parcel.writeInt(1);
    }
}

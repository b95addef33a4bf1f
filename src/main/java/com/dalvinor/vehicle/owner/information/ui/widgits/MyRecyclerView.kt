/*
 * Owns a typed Epoxy controller and installs it at construction, so callers only hand over a list
 * of sections.
 */
package com.dalvinor.vehicle.owner.information.ui.widgits

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.dalvinor.vehicle.owner.information.ui.detail.section.Section

/**
 * Shows a list of sections; each section adds its own models.
 */
class MyRecyclerView(context: Context, attrs: AttributeSet?) : EpoxyRecyclerView(context, attrs) {
    private val sectionController = object : TypedEpoxyController<List<Section>>() {
        override fun buildModels(data: List<Section>?) {
            // A null list builds no models and leaves the view empty; sections add theirs in list
            // order.
            data?.forEach { it.addModels(this) }
        }
    }

    init {
        setController(sectionController)
    }

    /**
     * setData makes the controller rebuild all models from the new list.
     */
    fun setDataList(sections: List<Section>?) {
        sectionController.setData(sections)
    }
}

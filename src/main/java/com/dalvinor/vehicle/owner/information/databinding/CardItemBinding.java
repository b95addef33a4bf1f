/*
 * Abstract base for the card item binding: it holds the DetailItem that CardItemBindingImpl reads
 * and only forwards construction to ViewDataBinding.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvinor.vehicle.owner.information.ui.detail.item.DetailItem;

public abstract class CardItemBinding extends ViewDataBinding {
    protected DetailItem itemModel;

    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Base for bindings with no shared view fields; it only forwards the component, root view and
 * observed-field count to ViewDataBinding.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class BaseBinding extends ViewDataBinding {
    protected BaseBinding(Object bindingComponent,  View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

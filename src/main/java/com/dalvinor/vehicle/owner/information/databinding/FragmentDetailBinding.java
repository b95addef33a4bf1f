/*
 * Abstract binding for the detail fragment's layout: it exposes the recycler view and holds the
 * DetailViewModel that FragmentDetailBindingImpl observes. Both inflate() overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_detail. The three-argument overload
 * supplies DataBindingUtil's default component.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.ui.detail.DetailViewModel;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyRecyclerView;

public abstract class FragmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final MyRecyclerView recyclerView;

    protected DetailViewModel detailModel;

    protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding generated for fragment_detail is a
        // FragmentDetailBinding.
        return (FragmentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
    }

    /**
     * The subclass stores the view model, sets its dirty bit and requests a rebind that
     * re-registers the LiveData observers.
     */
    public abstract void setDetailModel(@Nullable DetailViewModel Model);
}

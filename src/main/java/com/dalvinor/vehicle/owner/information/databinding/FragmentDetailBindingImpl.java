/*
 * Shows a DetailViewModel on the detail screen: its results LiveData fills the recycler view and
 * its loading LiveData sets the progress bar's visibility. setDetailModel() sets bit 2 and
 * invalidateAll() sets bit 3. The observers registered in executeBindings() call onFieldChange(),
 * which sets bit 0 for results and bit 1 for loading. executeBindings() takes and clears the flags
 * under the lock, re-registers each LiveData its bits cover and pushes that LiveData's current
 * value. As a result, a new view model moves both observers to its own LiveData.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalvinor.vehicle.owner.information.extensions.ViewExtensionsKt;
import com.dalvinor.vehicle.owner.information.ui.detail.DetailViewModel;
import com.dalvinor.vehicle.owner.information.ui.detail.section.Section;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyRecyclerView;

import java.util.List;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: items, bit 1: loading, bit 2: view model, bit 3: initial binding
    private long mDirtyFlags = -1L;

    @NonNull
    private final MyConstraintLayout contentLayout;

    @NonNull
    private final ProgressBar progressBar;

    public FragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 is the content layout, 1 the progress bar and 2 the recycler
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for items and slot 1 for loading. These must match onFieldChange's cases
        // and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (MyRecyclerView) bindings[2]
        );
        this.contentLayout = (MyConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is in both masks, 0xd and 0xe, so the initial bind registers and refreshes
            // both the list and the progress bar.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setDetailModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable DetailViewModel Model) {
        this.detailModel = Model;
        synchronized(this) {
            // Bit 2 is also in both masks, so a new view model refreshes both observers and both
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration ids used in executeBindings(). Any other id sets no bit.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((LiveData<List<Section>>) object, fieldId);
            case 1 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(LiveData<List<Section>> detailViewModelItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true tells ViewDataBinding to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> detailViewModelLoading, int fieldId) {
        // Follows the same rule as onItemsChanged(), but sets bit 1, so only the progress bar is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailViewModel detailModel = this.detailModel;
        List<Section> detailModelItemsValue = null;
        LiveData<List<Section>> detailModelItems = null;
        Boolean detailModelLoadingJavaLangObjectNull = null;
        LiveData<Boolean> detailModelLoading = null;

        if (((dirtyFlags & 0xfL) != 0)) {
            // 0xd is bits 0, 2 and 3. For example, a loading change alone (flags 0x2) skips this
            // block and leaves the list untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (detailModel != null) {
                        // read detailModel.items
                        detailModelItems = detailModel.getResults();
                    }
                    // Moves slot 0's observer onto the current results LiveData. With a null model
                    // it passes null, which drops the registration.
                    updateLiveDataRegistration(0, detailModelItems);

                    // getValue() reads what the LiveData holds now, which may be null if no value
                    // has been set yet.
                    if (detailModelItems != null) {
                        // read detailModel.items.getValue()
                        detailModelItemsValue = detailModelItems.getValue();
                    }
            }
            // 0xe is bits 1, 2 and 3, so a list change alone (flags 0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (detailModel != null) {
                        // read detailModel.loading
                        detailModelLoading = detailModel.getLoading();
                    }
                    updateLiveDataRegistration(1, detailModelLoading);

                    if (detailModelLoading != null) {
                        // read detailModel.loading.getValue()
                        detailModelLoadingJavaLangObjectNull = detailModelLoading.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The Boolean may be null when there is no model, no loading LiveData or no value yet.
            ViewExtensionsKt.setVisibleIf(this.progressBar, detailModelLoadingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list may be null for the same reasons.
            this.recyclerView.setDataList(detailModelItemsValue);
        }
    }
}

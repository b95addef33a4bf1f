/*
 * Binds one DetailItem to a card: its key goes to the title text, its value to the subtitle text,
 * and a click on the inner layout runs the item's action. mDirtyFlags, guarded by synchronizing on
 * this, records what changed. setItem() sets bit 0 and invalidateAll() sets bit 1.
 * executeBindings() takes and clears the flags, then refreshes only what those bits cover. Clicks
 * go through a ClickListener with id 1 into handle(), which reads the item at click time, not at
 * bind time.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evaluator.widgets.MyCardView;
import com.dalvinor.vehicle.owner.information.ui.click.ClickListener;
import com.dalvinor.vehicle.owner.information.ui.action.ViewAction;
import com.dalvinor.vehicle.owner.information.ui.detail.item.DetailItem;
import com.dalvinor.vehicle.owner.information.ui.detail.item.DetailModel;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyLinearLayout;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyTextView;

public class CardItemBindingImpl extends CardItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: item changed, bit 1: initial binding
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final MyTextView subtitleText;
    @NonNull
    private final MyLinearLayout itemLayout;
    @NonNull
    private final MyTextView titleText;
    @NonNull
    private final MyCardView cardView;

    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's four tagged views into an array. Both static tables are null because
        // nothing is included or found by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange()
        // returns false.
        super(bindingComponent, root, 0
        );
        this.cardView = (MyCardView) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.cardView.setTag(null);
        this.itemLayout = (MyLinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.titleText = (MyTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (MyTextView) bindings[3];
        this.subtitleText.setTag(null);
        // Stores this binding in the root's tag so it can be looked up from the view.
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Leaves only bit 1 set. executeBindings() still reads the item, as its mask 0x3 includes that bit.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 1 is handled; any other id returns false, so the caller knows this layout lacks
        // that variable.
        if (1 == variableId) {
            setItem((DetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DetailItem Item) {
        this.itemModel = Item;
        synchronized(this) {
            // Bit 0 alone updates both texts on the next pass but does not reattach the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handle(int id, View view) {
        // A null item or a null action makes the click do nothing.
        DetailModel currentModel = itemModel;
        boolean dirtyFlag = false;
        if (currentModel != null) {
            dirtyFlag = true;
        }
        if (dirtyFlag) {
            ViewAction action = currentModel.getAction();
            dirtyFlag = false;
            if (action != null) {
                dirtyFlag = true;
            }
            if (dirtyFlag) {
                action.perform(view);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, a setItem() during the bind sets
        // its bit again and is picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValue = null;
        DetailItem item = this.itemModel;
        java.lang.String javaLangStringKey = null;

        // Mask 0x3 covers a new item or the initial bind. For example, flags 0x1 after setItem()
        // run this block and the text block below, but skip the listener step at 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.value
                    javaLangStringValue = item.getValue();
                    // read item.key
                    javaLangStringKey = item.getKey();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, javaLangStringValue);
            TextViewBindingAdapter.setText(this.titleText, javaLangStringKey);
        }
    }
}

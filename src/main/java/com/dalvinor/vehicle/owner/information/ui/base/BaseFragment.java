/*
 * Fragment base that inflates the layout id given to its constructor and offers two hooks:
 * initialize after onCreate and releaseResources after onDestroyView. Once the view exists, a
 * MyToolbar with id myToolbar, if the layout has one, gets its navigation icon wired to
 * navigateBack. navigateBack pops the navigation back stack or finishes the activity.
 */
package com.dalvinor.vehicle.owner.information.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyToolbar;

import e.e0.d.l;

public class BaseFragment extends Fragment {

    /**
     * The layout resource id goes to Fragment(int), which inflates it as this fragment's view.
     */
    public BaseFragment(int i) {
        super(i);
    }

    /**
     * Empty by default; subclasses override it to set up state on each onCreate.
     */
    public void initialize() {
    }

    public void releaseResources() {
    }

    public void clearFindViewByIdCache() {
    }

    /**
     * Does nothing when there is no view. When popBackStack() returns false, the activity from getActivity()
     * is finished instead. A null activity is ignored.
     */
    public void navigateBack() {
        Boolean bool;
        View view = getView();
        if (view != null) {
            NavController controller = Navigation.findNavController(view);
            if (controller != null) {
                bool = Boolean.valueOf(controller.popBackStack());
                if (l.a(bool, Boolean.FALSE)) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        l.e(view, "view");
        super.onViewCreated(view, bundle);

        // findViewById returns null for layouts without this id, so those screens get no listener;
        // a view with this id that is not a MyToolbar throws ClassCastException.
        Toolbar toolbar = (MyToolbar) view.findViewById(R.id.myToolbar);

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    navigateBack();
                }
            });
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The subclass hook runs only after super.onCreate has finished.
        initialize();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subclasses release their resources only after the superclass has handled view
        // destruction.
        releaseResources();
    }
}

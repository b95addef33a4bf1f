package com.dalvinor.vehicle.owner.information.ui.click;

import android.view.View;

/**
 * Click listener that passes a fixed position and the clicked view to a handler.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler handler;
    /**
     * Fixed at construction, so each view needs its own listener to report its own position.
     */
    final int position;

    /**
     * Provides a callback interface to handle clicks.
     */
    public interface ClickHandler {
        /**
         * Called when the view is clicked.
         * @param position the position given to the listener.
         * @param view the clicked view.
         */
        void handle(int position, View view);
    }

    /**
     * @param handler Interface that provides a callback for handling a click.
     * @param position the position passed to the callback.
     */
    public ClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The handler must be non-null; every click passes the same stored position.
        this.handler.handle(this.position, view);
    }
}

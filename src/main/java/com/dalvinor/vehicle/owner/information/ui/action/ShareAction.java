/*
 * Action that opens a share sheet for its text by starting an ACTION_SEND intent with type
 * text/plain and the text as EXTRA_TEXT, using the clicked view's context.
 */
package com.dalvinor.vehicle.owner.information.ui.action;

import android.content.Intent;
import android.view.View;

import com.dalvinor.vehicle.owner.information.App;

import e.e0.d.l;

public final class ShareAction extends ViewAction {
    private final String shareText;

    public ShareAction(String shareText) {
        super();
        l.e(shareText, "shareText");
        this.shareText = shareText;
    }

    @Override
    public void perform(View view) {
        l.e(view, "view");
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            // The intent starts only when some activity on the device can handle it; otherwise
            // nothing opens, but the event and chain below still run.
            if (intent.resolveActivity(App.getInstance().getPackageManager()) != null) {
                androidx.core.content.ContextCompat.startActivity(view.getContext(), intent, null);
            }
            // super runs only if starting did not throw; an exception skips it and its stack trace
            // is printed instead.
            super.perform(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

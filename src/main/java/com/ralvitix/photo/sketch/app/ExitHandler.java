/*
 * Handles the message ExitAppsLoadTask sends. For what 0 it passes the shuffled apps to
 * addLinkLayout unless the list is empty; what 99, sent on failure, matches no case and is
 * ignored.
 */
package com.ralvitix.photo.sketch.app;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
    final ExitActivity activity;

    ExitHandler(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (this.activity.apps.size() > 0) {
                    this.activity.addLinkLayout(this.activity.apps);
                }
                break;
        }
    }
}

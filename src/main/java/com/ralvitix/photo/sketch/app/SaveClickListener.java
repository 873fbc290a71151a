/*
 * Save button handler. If the activity has no displayBitmap yet, it shows a "no changes" toast;
 * otherwise it starts a SaveImageTask with true as its second argument.
 */
package com.ralvitix.photo.sketch.app;

import android.view.View;
import android.widget.Toast;

class SaveClickListener implements View.OnClickListener {
    final Monster_Sketch_Activity activity;

    SaveClickListener(Monster_Sketch_Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (this.activity.displayBitmap == null) {
            Toast.makeText(this.activity.getApplicationContext(), "You have no changes ", Toast.LENGTH_SHORT).show();
        } else {
            new SaveImageTask(this.activity, true).execute();
        }
    }
}

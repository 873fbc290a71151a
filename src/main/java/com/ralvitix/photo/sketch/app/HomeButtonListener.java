/*
 * On click, starts Monster_Activity_Home and then finishes the exit activity, so pressing back
 * from home does not return to the exit screen.
 */
package com.ralvitix.photo.sketch.app;

import android.content.Intent;
import android.view.View;

class HomeButtonListener implements View.OnClickListener {
    final ExitActivity activity;

    HomeButtonListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), Monster_Activity_Home.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}

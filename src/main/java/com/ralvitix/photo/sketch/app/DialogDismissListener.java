package com.ralvitix.photo.sketch.app;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final ExitActivity activity;
    private final AlertDialog dialog;

    DialogDismissListener(ExitActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The stored dialog is dismissed for any button, since neither argument is checked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}

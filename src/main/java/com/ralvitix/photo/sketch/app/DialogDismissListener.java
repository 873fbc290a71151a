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
     * The stored dialog is dismissed for any button, since neither paramInt nor
     * paramDialogInterface is checked.
     */
    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.dialog.dismiss();
    }
}

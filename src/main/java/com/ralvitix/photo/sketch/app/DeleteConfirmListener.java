/*
 * Handles the delete confirmation button. It deletes the file at the activity's imagePath, shows a
 * toast only if File.delete returned true, and finishes the activity whether or not the deletion
 * succeeded.
 */
package com.ralvitix.photo.sketch.app;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
     final DeleteClickListener deleteListener;

     DeleteConfirmListener(DeleteClickListener deleteListener) {
          this.deleteListener = deleteListener;
     }

     public void onClick(DialogInterface dialog, int which) {
          if (new File(this.deleteListener.activity.imagePath).delete()) {
               Toast.makeText(this.deleteListener.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
          }

          this.deleteListener.activity.finish();
     }
}

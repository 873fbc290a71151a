/*
 * Handles a tap on a creations grid cell by storing the tapped index on the Monster_MyCreation
 * screen and opening that creation.
 */
package com.ralvitix.photo.sketch.app;

import android.view.View;
import android.widget.AdapterView;

class CreationItemClickListener implements AdapterView.OnItemClickListener {
     final Monster_MyCreation creation;

     CreationItemClickListener(Monster_MyCreation creation) {
          this.creation = creation;
     }

     public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          // The index is stored on the screen because CreationOpenHandler reads it later.
          this.creation.position = position;
          this.creation.openCreation(this.creation.position);
     }
}

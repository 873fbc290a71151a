/*
 * Ad listener for the creations list. When the interstitial closes, it opens
 * Monster_MyCreationView for the item at the stored position and passes its file path as the
 * "imgPath" extra; a failed load does nothing.
 */
package com.ralvitix.photo.sketch.app;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class CreationOpenHandler extends AdListener {
     final Monster_MyCreation creation;

     CreationOpenHandler(Monster_MyCreation creation) {
          this.creation = creation;
     }     

     public void onAdFailedToLoad(int errorCode) {
     }
     
     public void onAdClosed() {
          Intent intent = new Intent(this.creation, Monster_MyCreationView.class);
          intent.putExtra("imgPath", ((CreationItem)this.creation.creations.get(this.creation.position)).getPath());
          this.creation.startActivity(intent);
     }
}

package com.ralvitix.photo.sketch.app;

import android.content.Intent;
import android.view.View;

class CreationViewClickListener implements View.OnClickListener
{
  final Monster_MyCreationView view;

  CreationViewClickListener(Monster_MyCreationView view)
  {
    this.view = view;
  }

  public void onClick(View v)
  {
    // A loaded ad is only shown, and this method navigates nowhere. Otherwise it closes
    // the list screen and goes home.
    if (this.view.interstitialAd.isLoaded())
      this.view.interstitialAd.show();
    else {
      if (Monster_MyCreation.instance != null) {
        Monster_MyCreation.instance.finish();
      }
      Intent intent = new Intent(this.view, Monster_Activity_Home.class);
      this.view.startActivity(intent);
      this.view.finish();
    }
  }
}

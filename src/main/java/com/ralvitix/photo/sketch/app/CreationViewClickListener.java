package com.ralvitix.photo.sketch.app;

import android.content.Intent;
import android.view.View;

class CreationViewClickListener implements View.OnClickListener
{
  final Monster_MyCreationView view;

  CreationViewClickListener(Monster_MyCreationView paramMyCreationView)
  {
    this.view = paramMyCreationView;
  }

  public void onClick(View paramView)
  {
    // When the ad is loaded, it is only shown and this method navigates nowhere. Otherwise it closes
    // the list screen and goes home.
    if (this.view.interstitialAd.isLoaded())
      this.view.interstitialAd.show();
    else {
      if (Monster_MyCreation.instance != null) {
        Monster_MyCreation.instance.finish();
      }
      Intent localIntent = new Intent(this.view, Monster_Activity_Home.class);
      this.view.startActivity(localIntent);
      this.view.finish();
    }
  }
}

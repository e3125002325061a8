// Stand-in for App Inventor's AdMob banner, an outside ad service: no network and no ad, a blank
// placeholder that shows once an ad is loaded while ads are enabled.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AdMob implements Component {
  final View view;
  private boolean enabled = true;
  private String adUnitId = "";

  public AdMob(ComponentContainer container) {
    view = new View(container.$form());
    view.setVisibility(View.GONE);
    container.$add(view);
    view.getLayoutParams().height = 50;
  }

  public void AdEnabled(boolean enable) {
    enabled = enable;
    if (!enable) {
      view.setVisibility(View.GONE);
    }
  }

  public void AdUnitID(String id) {
    adUnitId = id;
  }

  public void LoadAd() {
    if (enabled) {
      view.setVisibility(View.VISIBLE);
    }
  }
}

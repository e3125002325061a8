// Stand-in for App Inventor's AdMob interstitial, an outside ad service: no network and no ad. A
// load completes on the main thread a moment later and fires AdLoaded; the ad shown is a blank
// full-screen placeholder that the user closes with Back.
package com.google.appinventor.components.runtime;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdMobInterstitial implements Component {
  private final Form form;
  private boolean enabled = true;
  private boolean loaded;
  private String adUnitId = "";

  public AdMobInterstitial(ComponentContainer container) {
    form = container.$form();
  }

  public void AdEnabled(boolean enable) {
    enabled = enable;
  }

  public void AdUnitID(String id) {
    adUnitId = id;
  }

  public void LoadAd() {
    if (enabled) {
      new Handler(Looper.getMainLooper()).post(() -> {
        loaded = true;
        AdLoaded();
      });
    }
  }

  public void AdLoaded() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public void ShowInterstitialAd() {
    if (loaded) {
      loaded = false;
      Dialog ad = new Dialog(form, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
      ad.setContentView(new View(form));
      ad.show();
    }
  }
}

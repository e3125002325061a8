/*
 * Checks the two ad placeholders as Screen1 leaves them after a full start. The banner is visible,
 * and the interstitial loaded during Initialize is showing until Back closes it. With ads
 * disabled, a new load neither shows the banner nor opens another dialog.
 */
package com.calsanix.azaotl.SpinnerFidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Ads: the banner and interstitial placeholders that Screen1$Initialize loads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
  /**
   * The form is the first child of the content view, and the banner is the form's first child.
   */
  private final View banner = ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))
      .getChildAt(0);

  @Test
  public void theBannerShowsAndTheLoadedInterstitialIsShownUntilClosed() {
    // The interstitial's load completes in a task posted to the main looper, so the dialog exists
    // only after the looper idles.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, banner.getVisibility());
    Dialog interstitial = ShadowDialog.getLatestDialog();
    assertTrue(interstitial.isShowing());
    interstitial.onBackPressed();
    assertFalse(interstitial.isShowing());
  }

  @Test
  public void anAdLeftDisabledLoadsNothing() {
    shadowOf(Looper.getMainLooper()).idle();
    // Counts the dialogs already shown, so the last check sees only what the second load adds.
    int shown = ShadowDialog.getShownDialogs().size();
    screen.AdMob1.AdEnabled(false);
    screen.AdMob1.LoadAd();
    screen.AdMobInterstitial1.AdEnabled(false);
    screen.AdMobInterstitial1.LoadAd();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, banner.getVisibility());
    assertEquals(shown, ShadowDialog.getShownDialogs().size());
  }
}

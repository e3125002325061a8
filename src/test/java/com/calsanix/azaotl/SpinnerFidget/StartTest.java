/*
 * Checks Screen1 after a full start: the form's three children, label text, canvas width, sprite
 * pictures and form properties. It then checks the effects of Initialize, and finally the sprite
 * layout Initialize computes for a 400 by 600 canvas.
 */
package com.calsanix.azaotl.SpinnerFidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import com.google.appinventor.components.runtime.ImageSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start and Initialize, through Screen1 as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
  private final ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);

  @Test
  public void startOpensComponentsInTheirContainersWithTheFormProperties() {
    // The children are the banner placeholder, the labels arrangement and the canvas arrangement,
    // in that order.
    assertEquals(3, form.getChildCount());
    ViewGroup labels = (ViewGroup) form.getChildAt(1);
    assertEquals("Laps: ", ((TextView) labels.getChildAt(0)).getText().toString());
    assertEquals("Laps", ((TextView) labels.getChildAt(1)).getText().toString());
    ViewGroup canvasArrangement = (ViewGroup) form.getChildAt(2);
    assertEquals(1, canvasArrangement.getChildCount());
    // 85 percent of the 320 px width, which is 272 px.
    assertEquals(320 * 85 / 100, canvasArrangement.getChildAt(0).getWidth());
    assertEquals("spinner01.png", screen.fidgetSpriter.Picture());
    assertEquals("channel.png", screen.ytSpr.Picture());

    assertEquals("Screen1", screen.getTitle().toString());
    assertEquals(Color.BLACK, ((ColorDrawable) form.getBackground()).getColor());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    // Fullscreen is one bit among the window flags, so only that bit is tested.
    assertNotEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    assertFalse(screen.getActionBar().isShowing());
    assertEquals("My Fidget Spinner ", screen.AppName());
    assertEquals(7, screen.VersionCode());
    assertEquals("MORESpinners", screen.VersionName());
    assertEquals("icon.png", screen.Icon());
    assertEquals("78", screen.AboutScreen());
    assertEquals("Responsive", screen.Sizing());
    assertEquals("slidehorizontal", screen.OpenScreenAnimation());
    assertEquals("zoom", screen.CloseScreenAnimation());
  }

  @Test
  public void initializeSizesFontsLoadsAdsVibratesAndPlacesTheSprites() {
    ViewGroup labels = (ViewGroup) form.getChildAt(1);
    // Responsive sizes at 320/360: 24 becomes 21.33 px and 45 becomes 40 px.
    assertEquals(24f * 320 / 360, ((TextView) labels.getChildAt(0)).getTextSize(), 0.001);
    assertEquals(45f * 320 / 360, ((TextView) labels.getChildAt(1)).getTextSize(), 0.001);
    assertEquals(View.VISIBLE, form.getChildAt(0).getVisibility());
    Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
    assertEquals(125, shadowOf(vibrator).getMilliseconds());
    assertEquals("spinner02.png", screen.ImageSprite1.Picture());
    // The expected width is 0.8 of the canvas width, truncated to int to match the sprite's
    // integer width.
    assertEquals((int) (0.8 * screen.Canvas1.Width()), screen.fidgetSpriter.Width());

    // Screen1.java's worked example: a 400 by 600 canvas.
    screen.Canvas1.Width(400);
    screen.Canvas1.Height(600);
    // Idling lets the new size go through layout, so Canvas1's Width() and Height() read 400 and
    // 600 when Initialize runs again.
    shadowOf(Looper.getMainLooper()).idle();
    screen.Initialize();
    // The spinner is 0.8 × 400 = 320 px, centred at ((400 − 320) / 2, (600 − 320) / 2) = (40,
    // 140). The small sprites are 80 px, 0.2 × 400, side by side at y 500, which is 100 px above
    // the bottom.
    assertSprite(screen.fidgetSpriter, 320, 40, 140);
    assertSprite(screen.ImageSprite1, 80, 40, 500);
    assertSprite(screen.ytSpr, 80, 160, 500);
  }

  /**
   * Sprites are square, so width and height are both checked against one size.
   */
  private static void assertSprite(ImageSprite sprite, int size, double x, double y) {
    assertEquals(size, sprite.Width());
    assertEquals(size, sprite.Height());
    assertEquals(x, sprite.X(), 0.001);
    assertEquals(y, sprite.Y(), 0.001);
  }
}

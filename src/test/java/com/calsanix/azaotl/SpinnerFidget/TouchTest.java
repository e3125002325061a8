/*
 * Taps Canvas1's view with a down and an up at one point, which Canvas turns into Touched on every
 * sprite under it. Tapping ImageSprite1 should advance g$index, show the matching spinner and
 * vibrate for 200 ms. Tapping ytSpr should open the playlist, and a tap on empty canvas should
 * change nothing.
 */
package com.calsanix.azaotl.SpinnerFidget;

import static com.calsanix.azaotl.SpinnerFidget.RuntimeRulesTest.global;
import static com.calsanix.azaotl.SpinnerFidget.RuntimeRulesTest.symbol;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.youngandroid.runtime;
import gnu.math.IntNum;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Change the spinner and open the channel, by taps on Canvas1's view as Android delivers them. */
@RunWith(RobolectricTestRunner.class)
public class TouchTest {
  private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

  private void tap(float x, float y) {
    // The canvas is the only child of the form's third child.
    View canvas = ((ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))
        .getChildAt(2)).getChildAt(0);
    long down = SystemClock.uptimeMillis();
    canvas.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    // Only 50 ms between down and up, at one point, keeps this a tap rather than a fling.
    canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  private void tap(ImageSprite sprite) {
    // Aims at the middle across and three quarters down, a point inside the sprite's box.
    tap((float) sprite.X() + sprite.Width() / 2f, (float) sprite.Y() + sprite.Height() * 3 / 4f);
  }

  @Test
  public void tappingTheSmallSpinnerShowsTheNextSpinner() throws Throwable {
    tap(screen.ImageSprite1);
    assertEquals(IntNum.make(2), global("g$index"));
    assertEquals("spinner02.png", screen.fidgetSpriter.Picture());
    assertEquals(200, vibration());
  }

  private long vibration() {
    return shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
  }

  @Test
  public void tapsInQuickSuccessionEachShowTheNextSpinner() {
    tap(screen.ImageSprite1);
    // A second tap 150 ms later still counts, because Canvas sets no double-tap listener that
    // would hold the first one back.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    tap(screen.ImageSprite1);
    assertEquals("spinner03.png", screen.fidgetSpriter.Picture());
  }

  @Test
  public void tappingTheChannelButtonOpensThePlaylist() {
    tap(screen.ytSpr);
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("https://www.youtube.com/playlist?list=YOUTUBE_PLAYLIST_ID", started.getDataString());
  }

  @Test
  public void afterTheEighteenthSpinnerComesTheFirst() throws Throwable {
    // Sets the index to 17 directly, so two taps cover the last spinner and the wrap: 17 becomes
    // 18 and shows spinner018.png, then 18 wraps to 1.
    runtime.addGlobalVarToCurrentFormEnvironment(symbol("g$index"), IntNum.make(17));
    tap(screen.ImageSprite1);
    assertEquals("spinner018.png", screen.fidgetSpriter.Picture());
    tap(screen.ImageSprite1);
    assertEquals(IntNum.make(1), global("g$index"));
    assertEquals("spinner01.png", screen.fidgetSpriter.Picture());
  }

  @Test
  public void aTapOnNoSpriteChangesNothing() throws Throwable {
    tap(5, 5);
    assertEquals(IntNum.make(1), global("g$index"));
    assertEquals("spinner01.png", screen.fidgetSpriter.Picture());
    assertNull(shadowOf(screen).getNextStartedActivity());
    // 125 ms is Initialize's vibration, so no tap handler vibrated.
    assertEquals(125, vibration());
  }
}

/*
 * Tests the spin by feeding raw touch events to Canvas1's view, whose gesture detector turns them
 * into Flung events. It then advances Robolectric's main-looper clock so that Clock1 ticks.
 * Results are read from the globals g$rotationSpeed, g$friction and g$laps, from fidgetSpriter's
 * heading, from the MediaPlayers created and from the last vibration length. The tests expect a
 * speed above 18 to start the sound and a 200 ms vibration, and each tick to subtract friction and
 * turn the sprite.
 */
package com.calsanix.azaotl.SpinnerFidget;

import static com.calsanix.azaotl.SpinnerFidget.RuntimeRulesTest.global;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Fling, spin and count laps, by flings on Canvas1's view as Android delivers them. */
@RunWith(RobolectricTestRunner.class)
public class FlingTest {
  /**
   * Every MediaPlayer the screen creates, in order, filled by the create listener set in start().
   */
  private final List<MediaPlayer> players = new ArrayList<>();
  private ActivityController<Screen1> controller;
  private Screen1 screen;
  private View canvas;

  @Before
  public void start() {
    // Robolectric's MediaPlayer needs media info for a data source before it plays. Here every
    // source gets a 1000 ms duration and no preparation delay.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    controller = Robolectric.buildActivity(Screen1.class).setup();
    screen = controller.get();
    ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    // Canvas1's view is the only child of the form's third child, the canvas arrangement.
    canvas = ((ViewGroup) form.getChildAt(2)).getChildAt(0);
  }

  /** A rightward fling from (x, y) of the given pixels in the given milliseconds. */
  private void fling(float x, float y, float pixels, long milliseconds) {
    fling(x, y, pixels, milliseconds, 0);
  }

  /** The same fling after the finger has rested where it went down for the given milliseconds. */
  private void fling(float x, float y, float pixels, long milliseconds, long rest) {
    // All events share one down time so the detector sees a single gesture. With fling(130, 150,
    // 300, 30), the moves land at x 205, 280, 355 and 430 at 7, 15, 22 and 30 ms. That is about 10
    // pixels per millisecond once Canvas divides Android's velocity by 1000.
    long down = SystemClock.uptimeMillis();
    canvas.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    if (rest > 0) {
      // Idling moves the clock on, so the later events follow the rest. Canvas turns long presses
      // off, so the lift still ends in a fling.
      idle(rest);
    }
    long start = down + rest;
    for (int step = 1; step <= 4; step++) {
      canvas.dispatchTouchEvent(MotionEvent.obtain(down, start + milliseconds * step / 4, MotionEvent.ACTION_MOVE,
          x + pixels * step / 4, y, 0));
    }
    canvas.dispatchTouchEvent(MotionEvent.obtain(down, start + milliseconds, MotionEvent.ACTION_UP, x + pixels, y, 0));
  }

  private static double number(String global) throws Throwable {
    return ((Number) global(global)).doubleValue();
  }

  private void idle(long milliseconds) {
    // Advances the paused main looper's clock and runs every task that falls due, including
    // Clock1's ticks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
  }

  private long vibration() {
    return shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
  }

  @Test
  public void aFastFlingStartsTheSpinWithSoundAndVibration() throws Throwable {
    fling(130, 150, 300, 30);
    // About 10 px/ms, tripled as RuntimeRulesTest shows for a flung speed, gives roughly 30, above
    // 18.
    assertTrue(number("g$rotationSpeed") > 18);
    double friction = number("g$friction");
    assertTrue(friction == 0.01 || friction == 0.02 || friction == 0.03 || friction == 0.04 || friction == 0.05);
    assertEquals(0, number("g$laps"), 0);
    assertEquals(1, players.size());
    assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
    assertEquals(200, vibration());
  }

  @Test
  public void eachTickSlowsAndTurnsTheSpinnerAndFullTurnsCountLaps() throws Throwable {
    fling(130, 150, 300, 30);
    // One tick should lower the speed by the friction and turn the sprite from heading 0 by that
    // new speed. idle(10) is expected to run exactly one tick.
    double speed = number("g$rotationSpeed") - number("g$friction");
    idle(10);
    assertEquals(speed, number("g$rotationSpeed"), 1e-9);
    assertEquals(speed, screen.fidgetSpriter.Heading(), 1e-9);

    idle(1000);
    double laps = number("g$laps");
    assertTrue(laps >= 1);
    // The heading stays below 360 plus one step, so each full turn is taken off as a lap is
    // counted.
    assertTrue(screen.fidgetSpriter.Heading() < 360 + speed);
    // Climbs from the canvas through its arrangement to the form, then takes the second child of
    // the labels arrangement, which is the lap count.
    TextView lapsLabel = (TextView) ((ViewGroup) ((ViewGroup) canvas.getParent().getParent()).getChildAt(1)).getChildAt(1);
    assertEquals(String.valueOf((int) laps), lapsLabel.getText().toString());
  }

  @Test
  public void aSlowFlingStopsTheSoundAndStaysSilent() throws Throwable {
    fling(130, 150, 300, 30);
    idle(200);
    // 100 pixels in 100 ms is about 1 px/ms, roughly 3 after tripling, so the speed falls to 18 or
    // below. The one player ends up released and no new one is made.
    fling(130, 150, 100, 100);
    assertTrue(number("g$rotationSpeed") <= 18);
    assertEquals(1, players.size());
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
  }

  @Test
  public void aPausedScreenDoesNotTick() throws Throwable {
    fling(130, 150, 300, 30);
    // While the screen is paused nothing ticks, so the heading stays 0 through 500 ms. After
    // resume, one tick turns it.
    controller.pause();
    idle(500);
    assertEquals(0, screen.fidgetSpriter.Heading(), 0);
    controller.resume();
    idle(10);
    assertTrue(screen.fidgetSpriter.Heading() > 0);
  }

  @Test
  public void aFlingAfterTheFingerRestsSpinsToo() throws Throwable {
    // A 600 ms rest outlasts Android's long-press timeout, so this spins only because long presses
    // are off.
    fling(130, 150, 300, 30, 600);
    assertTrue(number("g$rotationSpeed") > 18);
  }

  @Test
  public void aClosedScreenStopsItsClock() {
    fling(130, 150, 300, 30);
    controller.pause().stop().destroy();
    idle(1100);
    // Duration.ZERO means no task at all is left scheduled on the main looper.
    assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
  }

  @Test
  public void aFlingThatStartsOnNoSpriteSpinsToo() throws Throwable {
    // (5, 5) lies on no sprite, so the fling's sprite flag is false, and the spin starts anyway.
    fling(5, 5, 300, 30);
    assertTrue(number("g$rotationSpeed") > 18);
    idle(10);
    assertTrue(screen.fidgetSpriter.Heading() > 0);
  }
}

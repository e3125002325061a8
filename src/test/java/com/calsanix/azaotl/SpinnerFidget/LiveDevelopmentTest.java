/*
 * Builds Screen1 with the runtime's live-development flag set and checks that the result matches a
 * normal start. It covers layout, labels, font sizes, form properties, the environment binding and
 * the effects of Initialize.
 */
package com.calsanix.azaotl.SpinnerFidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With a live-development host, run() applies each step at once and the same screen results. */
@RunWith(RobolectricTestRunner.class)
public class LiveDevelopmentTest {
  @After
  public void leaveLiveDevelopment() {
    // The flag is a static field of runtime, so it is cleared after the test to keep later screens
    // on the normal start path.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void eachStepAppliedAtOnceBuildsTheSameScreen() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

    // With the flag set, components are made as each step runs instead of being queued, so the
    // list stays empty.
    assertEquals(LList.Empty, screen.components$Mnto$Mncreate);
    ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(3, form.getChildCount());
    ViewGroup labels = (ViewGroup) form.getChildAt(1);
    assertEquals("Laps: ", ((TextView) labels.getChildAt(0)).getText().toString());
    // 45 scaled by 320/360 is 40 px, which shows that Initialize's responsive font size was
    // applied.
    assertEquals(45f * 320 / 360, ((TextView) labels.getChildAt(1)).getTextSize(), 0.001);
    assertEquals(screen.Canvas1, screen.lookupInFormEnvironment(RuntimeRulesTest.symbol("Canvas1")));
    assertEquals("Screen1", screen.getTitle().toString());
    assertEquals(Color.BLACK, ((ColorDrawable) form.getBackground()).getColor());
    assertFalse(screen.getActionBar().isShowing());
    // The 125 ms vibration and spinner02.png both come from Initialize, so it ran here too.
    assertEquals(125, shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    assertEquals("spinner02.png", screen.ImageSprite1.Picture());
    assertEquals((int) (0.8 * screen.Canvas1.Width()), screen.fidgetSpriter.Width());
  }
}

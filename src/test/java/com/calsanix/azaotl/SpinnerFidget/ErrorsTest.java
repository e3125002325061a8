/*
 * Drives failing events through EventDispatcher and reads the alert the screen raises. The title
 * names the error kind, the message names the handler, and the one button ends the screen. A third
 * test unbinds a component's name and checks that its handler no longer runs, even after the name
 * is bound again.
 */
package com.calsanix.azaotl.SpinnerFidget;

import static com.calsanix.azaotl.SpinnerFidget.RuntimeRulesTest.symbol;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import com.google.appinventor.components.runtime.EventDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Errors: what Screen1's dispatchEvent and processException do with a failing event. */
@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {
  private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

  @Test
  public void aFailingHandlerIsShownAsARuntimeErrorThatEndsTheScreen() {
    // ImageSprite1's handler takes two arguments and gets only one here, so it fails and
    // dispatchEvent returns false.
    assertFalse(EventDispatcher.dispatchEvent(screen.ImageSprite1, "Touched", 1f));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("ImageSprite1$Touched"));
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The looper is idled so that any work queued by the click has run before isFinishing is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aYailRuntimeErrorIsTitledWithItsErrorType() {
    // The speed is the text "fast", which the handler's multiplication cannot coerce to a number.
    // The resulting YailRuntimeError's type becomes the title.
    assertFalse(EventDispatcher.dispatchEvent(screen.Canvas1, "Flung", 0f, 0f, "fast", 0f, 0f, 0f, false));
    assertEquals("Bad arguments to *", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void anEventOfANameNoLongerBoundIsUnregistered() {
    screen.form$Mnenvironment.remove(symbol("ytSpr"));
    assertFalse(EventDispatcher.dispatchEvent(screen.ytSpr, "Touched", 1f, 1f));
    screen.form$Mnenvironment.put(symbol("ytSpr"), screen.ytSpr);
    // Binding the name again does not bring the handler back: once dispatch found the name
    // unbound, the event stays unregistered.
    assertFalse(EventDispatcher.dispatchEvent(screen.ytSpr, "Touched", 1f, 1f));
    // No started activity shows that the ytSpr handler, which opens the playlist, ran neither
    // time.
    assertNull(shadowOf(screen).getNextStartedActivity());
  }
}

/*
 * Checks the runtime rules that Screen1's handlers depend on. These are how the responsive font
 * procedure divides, how text and booleans are coerced, and that an event reaches only a component
 * bound by name in the form. The helpers symbol and global are shared with the other tests for
 * reading the current form's globals.
 */
package com.calsanix.azaotl.SpinnerFidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import kawa.lib.misc;
import kawa.standard.Scheme;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules that Screen1's jobs rest on: division, coercion by type, and event routing. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeRulesTest {
  /**
   * Building the screen makes it the current form, which global() reads from.
   */
  private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

  static SimpleSymbol symbol(String name) {
    // Interned through Kawa's string->symbol, so the same name gives the very symbol Screen1 used
    // as a key.
    return misc.string$To$Symbol(name);
  }

  static Object global(String name) throws Throwable {
    return runtime.lookupGlobalVarInCurrentFormEnvironment(symbol(name), null);
  }

  @Test
  public void fontSizesDivideToWholeNumbersOrDecimalsNeverFractions() throws Throwable {
    Object fontResponsive = global("p$fontResponsive");
    // 45 × 320 / 360 = 40 exactly, so the result stays an exact integer.
    assertEquals(IntNum.make(40), Scheme.applyToArgs.apply2(fontResponsive, IntNum.make(45)));
    // 24 × 320 / 360 = 21.33…, which comes back as a floating DFloNum and not as the exact
    // fraction 64/3.
    Object size = Scheme.applyToArgs.apply2(fontResponsive, IntNum.make(24));
    assertTrue(size instanceof DFloNum);
    assertEquals(24.0 * 320 / 360, ((DFloNum) size).doubleValue(), 1e-9);
  }

  @Test
  public void valuesAreCoercedToTheTypeTheCodeNames() throws Throwable {
    // A fling speed given as text is taken as the number it spells: 3 x 5.
    assertTrue(EventDispatcher.dispatchEvent(screen.Canvas1, "Flung", 0f, 0f, "5", 0f, 0f, 0f, false));
    // The result is the exact integer 15, because the text "5" parses to an integer, not a float.
    assertEquals(IntNum.make(15), global("g$rotationSpeed"));
    try {
      // Declaring the type boolean makes the runtime reject the text "yes". The error type names
      // the property being set.
      runtime.setAndCoerceProperty$Ex(symbol("Clock1"), symbol("TimerEnabled"), "yes", symbol("boolean"));
      fail("text set as a boolean");
    } catch (YailRuntimeError expected) {
      assertEquals("Bad arguments to TimerEnabled", expected.getErrorType());
    }
  }

  @Test
  public void eventsReachOnlyTheHandlerOfTheComponentThatFiredThem() {
    assertTrue(EventDispatcher.dispatchEvent(screen.ytSpr, "Touched", 1f, 1f));
    assertNotNull(shadowOf(screen).getNextStartedActivity());
    assertEquals("spinner01.png", screen.fidgetSpriter.Picture());

    // A sprite made here has no name in the form environment, so no handler is found and nothing
    // changes.
    ImageSprite unnamed = new ImageSprite(screen.Canvas1);
    assertFalse(EventDispatcher.dispatchEvent(unnamed, "Touched", 1f, 1f));
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertEquals("spinner01.png", screen.fidgetSpriter.Picture());
  }
}

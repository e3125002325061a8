/*
 * Builds Screen1 through its full start and prints what it holds. The output is the title and
 * width, the whole view tree with each view's size, position and text, and the picture, size and
 * place of the three sprites. It asserts nothing.
 */
package com.calsanix.azaotl.SpinnerFidget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.ImageSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts Screen1 as Android does, with Robolectric as the Android host, and prints what the screen
 * holds. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen1 {
  @Test
  public void start() {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    System.out.println(screen.getTitle() + ", " + screen.Width() + " px wide");
    print(screen.findViewById(android.R.id.content), "");
    sprite("fidgetSpriter", screen.fidgetSpriter);
    sprite("ImageSprite1", screen.ImageSprite1);
    sprite("ytSpr", screen.ytSpr);
  }

  /**
   * Walks the tree depth first, indenting two spaces per level.
   */
  private static void print(View view, String indent) {
    int[] place = new int[2];
    view.getLocationInWindow(place);
    Class<?> type = view.getClass();
    // An anonymous class, such as the view Canvas makes, has an empty simple name, so the loop
    // climbs to its nearest named superclass.
    while (type.isAnonymousClass()) {
      type = type.getSuperclass();
    }
    // Any view that is not VISIBLE is marked hidden. Text views also show their text and text size
    // in pixels.
    System.out.println(indent + type.getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
        + " at (" + place[0] + "," + place[1] + ")" + (view.getVisibility() == View.VISIBLE ? "" : " hidden")
        + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\" " + ((TextView) view).getTextSize() + " px" : ""));
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }

  private static void sprite(String name, ImageSprite sprite) {
    System.out.println(name + ": " + sprite.Picture() + " " + sprite.Width() + "x" + sprite.Height() + " at ("
        + sprite.X() + "," + sprite.Y() + ")");
  }
}

// Stand-in for App Inventor's Canvas: a view that draws its sprites, turns a fling on it into its
// Flung event and a tap into the Touched event of each sprite under the finger.
package com.google.appinventor.components.runtime;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class Canvas implements Component {
  private final Form form;
  final List<ImageSprite> sprites = new ArrayList<>();
  final View view;

  public Canvas(ComponentContainer container) {
    form = container.$form();
    GestureDetector gestures = new GestureDetector(form, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent down) {
        return true;
      }

      @Override
      public boolean onSingleTapUp(MotionEvent up) {
        // A tap fires only the sprites' Touched here, unlike App Inventor's Canvas, which also
        // fires its own Touched saying whether any sprite was hit.
        for (ImageSprite sprite : new ArrayList<>(sprites)) {
          if (sprite.contains(up.getX(), up.getY())) {
            sprite.Touched(up.getX(), up.getY());
          }
        }
        return true;
      }

      // Android gives the velocity in pixels per second, App Inventor in pixels per millisecond.
      @Override
      public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        float xvel = velocityX / 1000;
        float yvel = velocityY / 1000;
        boolean onSprite = false;
        // Sprites get no Flung event here, unlike App Inventor, where each sprite under the fling
        // fires its own Flung.
        for (ImageSprite sprite : sprites) {
          onSprite |= sprite.contains(down.getX(), down.getY());
        }
        // The heading counts degrees anticlockwise from the right, with up positive.
        Flung(down.getX(), down.getY(), (float) Math.hypot(xvel, yvel), (float) Math.toDegrees(Math.atan2(-yvel, xvel)),
            xvel, yvel, onSprite);
        return true;
      }
    });
    // Each tap is a touch and each fling a fling: no tap waits to become a double tap, and no press
    // held still becomes a long press that swallows the lift.
    gestures.setOnDoubleTapListener(null);
    gestures.setIsLongpressEnabled(false);
    view = new View(form) {
      @Override
      protected void onDraw(android.graphics.Canvas graphics) {
        for (ImageSprite sprite : sprites) {
          sprite.draw(graphics);
        }
      }

      @Override
      public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
      }
    };
    container.$add(view);
  }

  public void Flung(float x, float y, float speed, float heading, float xvel, float yvel, boolean flungSprite) {
    EventDispatcher.dispatchEvent(this, "Flung", x, y, speed, heading, xvel, yvel, flungSprite);
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void Width(int width) {
    form.resize(view, width, true);
  }

  /** The width that the layout gave the canvas, in pixels. */
  public int Width() {
    return view.getWidth();
  }

  public void Height(int height) {
    form.resize(view, height, false);
  }

  public int Height() {
    return view.getHeight();
  }
}

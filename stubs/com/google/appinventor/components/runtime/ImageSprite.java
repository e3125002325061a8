// Stand-in for App Inventor's ImageSprite: a picture from the app's assets that its canvas draws at
// X, Y, scaled to Width by Height and, when it rotates, turned to its heading.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import java.io.IOException;
import java.io.InputStream;

public class ImageSprite implements Component {
  private final Canvas canvas;
  private String picture = "";
  private Bitmap bitmap;
  private double x;
  private double y;
  /**
   * Width and height start at 0 and are drawn as given, so a sprite whose size is never set draws
   * as an empty rectangle, unlike App Inventor's, whose automatic size takes the picture's own.
   */
  private int width;
  private int height;
  private double heading;
  private boolean rotates = true;

  public ImageSprite(Canvas canvas) {
    this.canvas = canvas;
    canvas.sprites.add(this);
  }

  boolean contains(float pointX, float pointY) {
    return pointX >= x && pointX < x + width && pointY >= y && pointY < y + height;
  }

  void draw(android.graphics.Canvas graphics) {
    if (bitmap == null) {
      return;
    }
    RectF bounds = new RectF((float) x, (float) y, (float) x + width, (float) y + height);
    graphics.save();
    if (rotates) {
      // App Inventor's headings turn anticlockwise; Android's rotation turns clockwise.
      graphics.rotate((float) -heading, bounds.centerX(), bounds.centerY());
    }
    graphics.drawBitmap(bitmap, null, bounds, null);
    graphics.restore();
  }

  public void Touched(float touchX, float touchY) {
    EventDispatcher.dispatchEvent(this, "Touched", touchX, touchY);
  }

  /**
   * Only places the sprite; nothing here moves it over time by Speed and Heading as App Inventor's
   * sprites do.
   */
  public void MoveTo(double newX, double newY) {
    x = newX;
    y = newY;
    canvas.view.invalidate();
  }

  /** Loads the named asset; a file that can't be read leaves the sprite blank. */
  public void Picture(String name) {
    picture = name;
    try (InputStream in = canvas.view.getContext().getAssets().open(name)) {
      bitmap = BitmapFactory.decodeStream(in);
    } catch (IOException unreadable) {
      bitmap = null;
    }
    canvas.view.invalidate();
  }

  public String Picture() {
    return picture;
  }

  public void X(double newX) {
    MoveTo(newX, y);
  }

  public double X() {
    return x;
  }

  public void Y(double newY) {
    MoveTo(x, newY);
  }

  public double Y() {
    return y;
  }

  public void Width(int newWidth) {
    width = newWidth;
    canvas.view.invalidate();
  }

  public int Width() {
    return width;
  }

  public void Height(int newHeight) {
    height = newHeight;
    canvas.view.invalidate();
  }

  public int Height() {
    return height;
  }

  public void Heading(double degrees) {
    heading = degrees;
    canvas.view.invalidate();
  }

  public double Heading() {
    return heading;
  }

  public void Rotates(boolean rotate) {
    rotates = rotate;
    canvas.view.invalidate();
  }
}

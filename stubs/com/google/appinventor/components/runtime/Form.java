// Stand-in for App Inventor's Form: the Activity behind a screen. It lays its components out in a
// vertical layout, builds them through the screen's $define and fires the screen's Initialize
// event once the layout has its size.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  LinearLayout layout;
  boolean paused;
  private String aboutScreen;
  private String appName;
  private String closeScreenAnimation;
  private String icon;
  private String openScreenAnimation;
  private String sizing;
  private int versionCode;
  private String versionName;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    // A posted action runs after the first layout pass, so Initialize sees the real sizes.
    layout.post(this::Initialize);
  }

  @Override
  protected void onPause() {
    super.onPause();
    paused = true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    paused = false;
  }

  /** Builds the screen's components; the screen's own code supplies it. */
  public abstract void $define();

  /** Calls the component's own Initialize, where it has one, after its properties are set. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException noInitialize) {
      // Nothing to initialize.
    }
  }

  public void Initialize() {
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /**
   * Sizes a component's view by App Inventor's encoding: at least 0 is pixels, -1 automatic, -2
   * fill parent and -1000 - p is p percent of the screen's width or height.
   */
  void resize(View view, int size, boolean width) {
    DisplayMetrics screen = getResources().getDisplayMetrics();
    // Lengths of 0 or more are used as raw device pixels, unlike App Inventor, which scales them
    // by the screen density; for example, 100 stays 100 pixels here on any screen.
    int pixels = size <= -1000 ? (-1000 - size) * (width ? screen.widthPixels : screen.heightPixels) / 100
        : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
    if (width) {
      view.getLayoutParams().width = pixels;
    } else {
      view.getLayoutParams().height = pixels;
    }
    view.requestLayout();
  }

  /** App Inventor's horizontal alignment: 1 left, 2 right, 3 center. */
  static int horizontalGravity(int alignment) {
    return alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
  }

  /** The screen's width in pixels. */
  public int Width() {
    return getResources().getDisplayMetrics().widthPixels;
  }

  public void AlignHorizontal(int alignment) {
    layout.setHorizontalGravity(horizontalGravity(alignment));
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  public void ScreenOrientation(String orientation) {
    // Only "portrait" and "landscape" are told apart, and every other value, such as "sensor" or
    // "reversePortrait", falls back to unspecified, unlike App Inventor's Form, which maps each of
    // them to its own orientation.
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void ShowStatusBar(boolean show) {
    if (show) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    if (visible) {
      getActionBar().show();
    } else {
      getActionBar().hide();
    }
  }

  // Properties that the app's build and its other screens use; a screen keeps them as given.
  public void AboutScreen(String text) {
    aboutScreen = text;
  }

  public String AboutScreen() {
    return aboutScreen;
  }

  public void AppName(String name) {
    appName = name;
  }

  public String AppName() {
    return appName;
  }

  public void CloseScreenAnimation(String animation) {
    closeScreenAnimation = animation;
  }

  public String CloseScreenAnimation() {
    return closeScreenAnimation;
  }

  public void Icon(String asset) {
    icon = asset;
  }

  public String Icon() {
    return icon;
  }

  public void OpenScreenAnimation(String animation) {
    openScreenAnimation = animation;
  }

  public String OpenScreenAnimation() {
    return openScreenAnimation;
  }

  public void Sizing(String mode) {
    sizing = mode;
  }

  public String Sizing() {
    return sizing;
  }

  public void VersionCode(int code) {
    versionCode = code;
  }

  public int VersionCode() {
    return versionCode;
  }

  public void VersionName(String name) {
    versionName = name;
  }

  public String VersionName() {
    return versionName;
  }
}

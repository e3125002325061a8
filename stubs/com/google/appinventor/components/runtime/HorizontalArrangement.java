// Stand-in for App Inventor's HorizontalArrangement: a horizontal LinearLayout that holds
// components side by side.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HorizontalArrangement implements ComponentContainer {
  private final Form form;
  final LinearLayout view;

  public HorizontalArrangement(ComponentContainer container) {
    form = container.$form();
    view = new LinearLayout(form);
    view.setOrientation(LinearLayout.HORIZONTAL);
    container.$add(view);
  }

  @Override
  public Form $form() {
    return form;
  }

  @Override
  public void $add(View child) {
    view.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void AlignHorizontal(int alignment) {
    view.setHorizontalGravity(Form.horizontalGravity(alignment));
  }

  /** App Inventor's vertical alignment: 1 top, 2 center, 3 bottom. */
  public void AlignVertical(int alignment) {
    view.setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void Width(int width) {
    // Form.resize treats the width as raw device pixels, where App Inventor scales lengths by the
    // screen density.
    form.resize(view, width, true);
  }

  public void Height(int height) {
    form.resize(view, height, false);
  }
}

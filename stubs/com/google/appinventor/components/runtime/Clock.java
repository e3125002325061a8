// Stand-in for App Inventor's Clock: while enabled, fires its Timer event on the main thread every
// interval until its form is destroyed; unless it always fires, it skips the ticks that come while
// its form is paused.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  private int interval = 1000;
  /**
   * Starts false, and no tick is posted until TimerEnabled(true) is called, unlike App Inventor's
   * Clock, whose timer is enabled from the moment it is created.
   */
  private boolean enabled;
  private boolean alwaysFires = true;

  public Clock(ComponentContainer container) {
    form = container.$form();
  }

  private void tick() {
    // A clock stops for good with its form.
    if (form.isDestroyed()) {
      return;
    }
    handler.postDelayed(tick, interval);
    if (alwaysFires || !form.paused) {
      Timer();
    }
  }

  public void Timer() {
    EventDispatcher.dispatchEvent(this, "Timer");
  }

  public void TimerAlwaysFires(boolean always) {
    alwaysFires = always;
  }

  public void TimerEnabled(boolean enable) {
    handler.removeCallbacks(tick);
    enabled = enable;
    if (enable) {
      handler.postDelayed(tick, interval);
    }
  }

  public void TimerInterval(int milliseconds) {
    interval = milliseconds;
    TimerEnabled(enabled);
  }
}

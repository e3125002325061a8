// Stand-in for App Inventor's Sound: plays a sound from the app's assets and vibrates the phone.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.os.Vibrator;
import java.io.IOException;

public class Sound implements Component {
  private final Form form;
  private String source = "";
  /**
   * Starts at 0, so every Play goes through, unlike App Inventor's Sound, whose MinimumInterval
   * defaults to 500 milliseconds.
   */
  private int minimumInterval;
  private long lastPlayed = Long.MIN_VALUE;
  private MediaPlayer player;

  public Sound(ComponentContainer container) {
    form = container.$form();
  }

  public void Source(String asset) {
    source = asset;
  }

  /** A Play within this many milliseconds of the last one is skipped. */
  public void MinimumInterval(int milliseconds) {
    minimumInterval = milliseconds;
  }

  public void Play() throws IOException {
    long now = SystemClock.uptimeMillis();
    if (now < lastPlayed + minimumInterval) {
      return;
    }
    lastPlayed = now;
    Stop();
    player = new MediaPlayer();
    try (AssetFileDescriptor sound = form.getAssets().openFd(source)) {
      player.setDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength());
    }
    player.prepare();
    player.start();
  }

  public void Stop() {
    if (player != null) {
      player.stop();
      player.release();
      player = null;
    }
  }

  public void Vibrate(int milliseconds) {
    ((Vibrator) form.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
  }
}

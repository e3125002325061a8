// Stand-in for App Inventor's RetValManager, which hands results and errors to the live-development
// host: with no host here, an error is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String message) {
    Log.e("RetValManager", String.valueOf(message));
  }
}

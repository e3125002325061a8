// Stand-in for App Inventor's ActivityStarter: starts another activity with an Intent of the given
// action and data.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component {
  private final Form form;
  private String action = Intent.ACTION_MAIN;
  private String dataUri = "";

  public ActivityStarter(ComponentContainer container) {
    form = container.$form();
  }

  public void Action(String intentAction) {
    action = intentAction;
  }

  public void DataUri(String uri) {
    dataUri = uri;
  }

  public void StartActivity() {
    // Throws if no activity matches, whereas App Inventor's ActivityStarter reports that as a
    // screen error.
    form.startActivity(new Intent(action, Uri.parse(dataUri)));
  }
}

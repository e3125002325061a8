// Stand-in for App Inventor's ComponentContainer: a component that holds others, the form or an
// arrangement.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Takes plain Android Views, unlike App Inventor's ComponentContainer, whose $add takes an
 * AndroidViewComponent.
 */
public interface ComponentContainer extends Component {
  Form $form();

  /** Adds a child component's view, sized automatically until the child sets its size. */
  void $add(View view);
}

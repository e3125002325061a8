// Stand-in for App Inventor's Component interface: what every component is.
package com.google.appinventor.components.runtime;

/**
 * Declares nothing, unlike App Inventor's Component, which also carries shared constants such as
 * its color values.
 */
public interface Component {
}

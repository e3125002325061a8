// Stand-in for App Inventor's EventDispatcher: keeps which dispatcher handles which component's
// event and hands each event that a component fires on to them.
package com.google.appinventor.components.runtime;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  /** For each event name, the (dispatcher, component name) pairs registered for it. */
  private static final Map<String, Set<Map.Entry<HandlesEventDispatching, String>>> registry = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
      String eventName) {
    registry.computeIfAbsent(eventName, name -> new LinkedHashSet<>())
        .add(new SimpleImmutableEntry<>(dispatcher, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
      String eventName) {
    registry.getOrDefault(eventName, new LinkedHashSet<>()).remove(new SimpleImmutableEntry<>(dispatcher, componentName));
  }

  /**
   * Offers the event to every dispatcher registered for its name, each under the component name it
   * registered; the dispatcher keeps it only when that name stands for this component. Returns
   * whether any handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    // Offers the event to every registered dispatcher, whatever form it belongs to, and asks none
    // of them canDispatchEvent first, unlike App Inventor's EventDispatcher, which checks that
    // before it delivers.
    for (Map.Entry<HandlesEventDispatching, String> entry
        : new ArrayList<>(registry.getOrDefault(eventName, new LinkedHashSet<>()))) {
      handled |= entry.getKey().dispatchEvent(component, entry.getValue(), eventName, args);
    }
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}

// Stand-in for App Inventor's YAIL runtime module, which the compiled screens call: it keeps the
// current form, looks components up by name in it, coerces values to the types the blocks name,
// and sets properties and calls methods through Kawa.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.functions.DivideOp;
import gnu.kawa.lispexpr.LispReader;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure2;
import gnu.mapping.ProcedureN;
import gnu.mapping.Symbol;
import gnu.math.DFloNum;
import gnu.math.IntFraction;
import gnu.math.IntNum;
import gnu.math.Numeric;
import java.util.Arrays;
import java.util.Random;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  private static final Random RANDOM = new Random();

  /** The form whose environments and components the running code uses. */
  public static Object $Stthis$Mnform$St;
  /** Anything but FALSE when a live-development host applies the screen's steps one by one. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;

  /** A quotient that is not a whole number comes back as a decimal, never a fraction. */
  public static final Procedure yail$Mndivide = new Procedure2("yail-divide") {
    @Override
    public Object apply2(Object dividend, Object divisor) throws Throwable {
      Object quotient = DivideOp.SLASH.apply2(dividend, divisor);
      return quotient instanceof IntFraction ? DFloNum.make(((IntFraction) quotient).doubleValue()) : quotient;
    }
  };

  /** A whole number from low to high, both included. */
  public static final Procedure random$Mninteger = new Procedure2("random-integer") {
    @Override
    public Object apply2(Object low, Object high) {
      // Bounds are cut to whole numbers by intValue, and low is never swapped with high as App
      // Inventor's random integer does. For example, low 3 and high 5 give 3 + nextInt(3), which
      // is 3 to 5, while low 5 and high 3 give nextInt(-1), which throws.
      int from = ((Number) low).intValue();
      return IntNum.make(from + RANDOM.nextInt(((Number) high).intValue() - from + 1));
    }
  };

  public static final Procedure string$Mnappend = new ProcedureN("string-append") {
    @Override
    public Object applyN(Object[] parts) {
      return mstrings.stringAppend(Arrays.copyOf(parts, parts.length, CharSequence[].class));
    }
  };

  @Override
  public void run() {
    setThisForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** The component that a name stands for in the current form; the form's own name is the form. */
  private static Object component(Object name) throws Throwable {
    return name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol") ? $Stthis$Mnform$St
        : Invoke.invoke.apply3($Stthis$Mnform$St, "lookupInFormEnvironment", name);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    Invoke.invoke.apply4($Stthis$Mnform$St, "addToFormEnvironment", name, value);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    Invoke.invoke.apply4($Stthis$Mnform$St, "addToGlobalVarEnvironment", name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    return ((Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment")).get(name, defaultValue);
  }

  /**
   * Creates a component in its container at once, as a live-development host does: it becomes the
   * form's field and binding of that name, then gets its properties and its Initialize.
   */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
      Object initializer) throws Throwable {
    Object created = Invoke.make.apply2(componentType, component(containerName));
    SlotSet.setField.apply3($Stthis$Mnform$St, componentName, created);
    addToCurrentFormEnvironment((Symbol) componentName, created);
    Scheme.applyToArgs.apply1(initializer);
    ((Form) $Stthis$Mnform$St).callInitialize(created);
    return null;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type)
      throws Throwable {
    return Invoke.invoke.apply3(component(component), property.getName(),
        coerceArgs(property.getName(), LList.list1(value), LList.list1(type))[0]);
  }

  public static Object getProperty$1(Object component, Symbol property) throws Throwable {
    return sanitizeComponentData(Invoke.invoke.apply2(component(component), property.getName()));
  }

  public static Object callComponentMethod(Object component, Symbol method, LList args, LList types) throws Throwable {
    Object[] coerced = coerceArgs(method.getName(), args, types);
    Object[] call = new Object[coerced.length + 2];
    call[0] = component(component);
    call[1] = method.getName();
    System.arraycopy(coerced, 0, call, 2, coerced.length);
    return sanitizeComponentData(Invoke.invoke.applyN(call));
  }

  public static Object callYailPrimitive(Object primitive, LList args, LList types, String name) throws Throwable {
    return Scheme.apply.apply2(primitive, LList.makeList(coerceArgs(name, args, types), 0));
  }

  /** Coerces each argument to the type at the same place; one that can't be is an error. */
  private static Object[] coerceArgs(String operation, LList args, LList types) {
    Object[] coerced = new Object[args.size()];
    for (int i = 0; i < coerced.length; i++) {
      coerced[i] = coerce(args.get(i), types.get(i).toString());
      if (coerced[i] == null) {
        signalRuntimeError("The operation " + operation + " cannot accept the arguments: " + args,
            "Bad arguments to " + operation);
      }
    }
    return coerced;
  }

  /** The value as the named type, or null where it can't be one. */
  private static Object coerce(Object value, String type) {
    switch (type) {
      case "number":
        Object number = value instanceof CharSequence ? LispReader.parseNumber((CharSequence) value, 10)
            : sanitizeComponentData(value);
        return number instanceof Numeric ? number : null;
      case "text":
        return value == null ? null : getDisplayRepresentation(value);
      case "boolean":
        return value instanceof Boolean ? value : null;
      // Any other type name, such as component or list, passes the value through unchanged, unlike
      // App Inventor, which coerces those types as well.
      default:
        return value;
    }
  }

  /** Java numbers become Kawa numbers; anything else stays as it is. */
  public static Object sanitizeComponentData(Object data) {
    // Only boxed Java numbers are converted, unlike App Inventor's version, which also turns Java
    // collections into YAIL lists.
    return data instanceof Integer || data instanceof Long || data instanceof Short || data instanceof Byte
        ? IntNum.make(((Number) data).longValue())
        : data instanceof Float || data instanceof Double ? DFloNum.make(((Number) data).doubleValue()) : data;
  }

  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }
}

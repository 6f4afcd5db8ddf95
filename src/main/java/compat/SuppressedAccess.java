/*
 * Looks up, once during class initialisation, the public Throwable method named addSuppressed that
 * takes exactly one Throwable, and exposes it in a static field so callers can invoke it
 * reflectively.
 */
package compat;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedAccess {

  public static final Method addSuppressedMethod;

  static {
    var methods = Throwable.class.getMethods();
    // Stays null when no matching method is found, so callers must check it before invoking.
    addSuppressedMethod = findAddSuppressed(methods);

    // the result of this lookup is not kept
    for (var method : methods) {
      if (Intrinsics.areEqual(method.getName(), "getSuppressed")) break;
    }
  }

  // finds addSuppressed(Throwable), or null when the runtime lacks it
  private static Method findAddSuppressed(Method[] methods) {

    for (var method : methods) {

      if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {

        var parameters = method.getParameterTypes();
        // A method with zero or several parameters yields null here, which never equals
        // Throwable.class, so those overloads are skipped.
        var first      = (parameters.length == 1) ? parameters[0] : null;

        if (Intrinsics.areEqual(first, Throwable.class)) {
          return method;
        }
      }
    }

    return null;
  }
}

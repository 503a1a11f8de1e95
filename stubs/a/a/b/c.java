package a.a.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's null checks (kotlin.jvm.internal.Intrinsics); hands on to kotlin-stdlib.
 */
public class c {
    /** A value must not be null. */
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** A parameter must not be null. */
    public static void b(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }
}

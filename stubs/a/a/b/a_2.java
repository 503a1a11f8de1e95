package a.a.b;

/**
 * Stand-in for Kotlin's DefaultConstructorMarker: only ever passed as null.
 */
public final class a_2 {
}

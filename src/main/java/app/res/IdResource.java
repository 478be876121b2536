/*
 * Holds one fixed integer identifier as a compile-time constant for other classes.
 */
package app.res;

public final class IdResource {

    public static final int idResourceId = 2131361794;
}

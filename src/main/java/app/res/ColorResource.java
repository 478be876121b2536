/*
 * Holds one fixed integer identifier, inlined into any class that reads it.
 */
package app.res;

public final class ColorResource {

    public static final int colorResourceId = 2131231122;
}

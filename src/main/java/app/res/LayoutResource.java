/*
 * Holds one fixed integer identifier; callers compile its value in directly.
 */
package app.res;

public final class LayoutResource {

    public static final int layoutResourceId = 2131624069;
}

/*
 * Four integer identifier constants; each value is 2130837504 plus the number in its name.
 */
package app.res;

public final class DrawableIds {

    public static final int drawableEntry1 = 2130837505;
    public static final int drawableEntry2 = 2130837506;
    public static final int drawableEntry8 = 2130837512;
    public static final int drawableEntry9 = 2130837513;
}

/*
 * Four fixed int identifiers; javac copies these compile-time constants into every class that
 * reads them.
 */
package app.resources;

public final class ColorResourceIds {
    public static final int colorFirst = 2131689478;
    public static final int colorSecond = 2131689751;
    public static final int colorThird = 2131689804;
    public static final int colorFourth = 2131689816;
}

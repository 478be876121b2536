/*
 * Names four orientations, two portrait and two landscape.
 */
package com.wellator.transport.utils;

public enum ScreenOrientation {
    PORTRAIT_TOP,
    PORTRAIT_BOTTOM,
    LANDSCAPE_RIGNT,
    LANDSCAPE_LEFT
}

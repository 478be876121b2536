/*
 * Carries the settings for an action bar: title, title badge color, subtitle, option views,
 * background and a filterable flag. The fields are set only through the constructors and read
 * through getters. equals, hashCode and toString all cover the same six fields, so two instances
 * holding the same values compare equal and hash alike.
 */
package com.wellator.transport.view;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ActionBarParams {
    private String title;
    private int titleBadgeColor;
    private String subtitle;
    private ArrayList<View> options;
    private int background;
    private boolean filterable;

    public final String getTitle() {
        return this.title;
    }

    public final int getTitleBadgeColor() {
        return this.titleBadgeColor;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final ArrayList<View> getOptions() {
        return this.options;
    }

    public final int getBackground() {
        return this.background;
    }

    public final boolean isFilterable() {
        return this.filterable;
    }

    public ActionBarParams(String title, int titleBadgeColor, String subtitle, ArrayList<View> options, int background, boolean filterable) {
        this.title = title;
        this.titleBadgeColor = titleBadgeColor;
        this.subtitle = subtitle;
        this.options = options;
        this.background = background;
        this.filterable = filterable;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ActionBarParams(String title, int titleBadgeColor, String subtitle, ArrayList options, int background, boolean filterable, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never checked, so title always passes through. The other bits map as follows: 2
        // gives titleBadgeColor -1, 4 gives subtitle "", 8 gives a new empty list, 16 gives
        // background -1 and 32 gives filterable false. For example, mask 12 (8 + 4) keeps title
        // and color but uses an empty subtitle and an empty option list. The marker argument is
        // not read.
        this(title, (mask & 2) != 0 ? -1 : titleBadgeColor, (mask & 4) != 0 ? "" : subtitle, (mask & 8) != 0 ? new ArrayList() : options, (mask & 16) != 0 ? -1 : background, (mask & 32) != 0 ? false : filterable);
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once. Otherwise the argument must be an
        // ActionBarParams whose every field matches. Intrinsics.areEqual treats two nulls as
        // equal, and options are compared with ArrayList.equals, element by element.
        if (this != o) {
            if (o instanceof ActionBarParams) {
                ActionBarParams other = (ActionBarParams) o;
                if (Intrinsics.areEqual(this.title, other.title) && this.titleBadgeColor == other.titleBadgeColor
                        && Intrinsics.areEqual(this.subtitle, other.subtitle) && Intrinsics.areEqual(this.options, other.options)
                        && this.background == other.background && this.filterable == other.filterable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Folds the fields in declaration order with multiplier 31, and a null string or list adds
        // 0. Filterable adds 1 when true and 0 when false.
        int titleHash = ((title != null ? title.hashCode() : 0) * 31 + this.titleBadgeColor) * 31;
        String subtitle = this.subtitle;
        int subtitleHash = (titleHash + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        ArrayList<View> options = this.options;
        int optionsHash = ((subtitleHash + (options != null ? options.hashCode() : 0)) * 31 + this.background) * 31;
        int filterableFlag = this.filterable ? 1 : 0;
        return optionsHash + (filterableFlag != 0 ? 1 : filterableFlag);
    }

    @Override
    public String toString() {
        return "ActionBarParams(title=" + this.title + ", titleBadgeColor=" + this.titleBadgeColor + ", subtitle=" + this.subtitle
                + ", options=" + this.options + ", background=" + this.background + ", filterable=" + this.filterable + ")";
    }
}

/*
 * Holds a deadline as a whole number of hours plus an ending word. The constructor computes the
 * millisecond length and the display label once. Equality, hashing and toString use only hours and
 * endName, because millis and label are derived from them.
 */
package com.wellator.transport.activity.filter2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class DeadlineTime {
    private final long hours;
    private final String endName;
    private final long millis;
    private final String label;

    public DeadlineTime(long hours, String endName) {
        Intrinsics.checkNotNullParameter(endName, "endName");
        this.hours = hours;
        this.endName = endName;
        this.millis = TimeUnit.HOURS.toMillis(this.hours);
        // The number is prefixed only for a positive count: hours 3 with endName "h" gives "3 h",
        // while hours 0 gives just "h".
        this.label = (this.hours > 0L ? this.hours + " " : "") + (this.endName);
    }

    public final long getMillis() {
        return this.millis;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeadlineTime) {
                DeadlineTime deadlineTime = (DeadlineTime) obj;
                if (this.hours == deadlineTime.hours && Intrinsics.areEqual((Object) this.endName, (Object) deadlineTime.endName)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long hours = this.hours;
        String endName = this.endName;
        // Folds the 64-bit hours into an int by XORing its high and low halves, multiplies that by
        // 31 and adds endName's hash.
        return ((int) (hours ^ hours >>> 32) * 31) + (endName != null ? endName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DeadlineTime(hours=" + this.hours + ", endName=" + this.endName + ")";
    }
}

/*
 * Date-only and date-time format patterns, the latter with a quoted literal T between date and
 * time.
 */
package com.wellator.transport.database.model;

public final class FMBaseKt {
   public static final String DATE_FM_FORMAT = "yyyy-MM-dd";
   public static final String DATE_TIME_FM_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
   private static final String EMPTY_DATE = "0001-01-01";
   private static final String GMT = "GMT+3";
}

/*
 * Groups four M_STATUS string keys as public compile-time constants, so other code refers to them
 * by name rather than repeating the text.
 */
package com.wellator.transport.database.model.relations;

public final class FMRequestRelationKt {
   public static final String M_STATUS_ALL_LOTS = "ORDER_MONITOR_LIST_TITLE_BIDDING_ALL";
   public static final String M_STATUS_APPOINTED = "ORDER_STATISTIC_ASSIGNED";
   public static final String M_STATUS_MY_LOTS = "ORDER_MONITOR_LIST_TITLE_BIDDING_MY";
   public static final String M_STATUS_NEAREST = "ORDER_MONITOR_LIST_TITLE_NEAR";
}

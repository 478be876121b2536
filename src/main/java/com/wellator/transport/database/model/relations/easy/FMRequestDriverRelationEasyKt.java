/*
 * Groups six D_STATUS driver status keys as public compile-time string constants, so code that
 * sets or compares a driver status can use the names instead of the literal text.
 */
package com.wellator.transport.database.model.relations.easy;

public final class FMRequestDriverRelationEasyKt {
   public static final String D_STATUS_APPOINTED = "dStAtUsApPoInTeD";
   public static final String D_STATUS_COMPLETE = "dStAtUsCoMpLeTe";
   public static final String D_STATUS_FINISH = "dStAtUsFiNiSh";
   public static final String D_STATUS_FREE = "dStAtUsFrEe";
   public static final String D_STATUS_IN_PROCESS = "dStAtUsInPrOcEsS";
   public static final String D_STATUS_READY_TO_WORK = "dStAtUsReAdYtOwOrK";
}

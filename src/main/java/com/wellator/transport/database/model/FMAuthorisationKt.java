/*
 * Mode codes for FMAuthorisation's PIN and fingerprint fields; ONLY_CANCEL is their starting
 * value.
 */
package com.wellator.transport.database.model;

public final class FMAuthorisationKt {
   public static final int DO_NOT_SHOW_AGAIN = 2;
   public static final int ONLY_CANCEL = 1;
   public static final int USE_FINGERPRINT_OR_PIN = 0;
}

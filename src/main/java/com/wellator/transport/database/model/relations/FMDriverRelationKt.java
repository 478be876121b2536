/*
 * Declares one shared constant, a colon followed by a space.
 */
package com.wellator.transport.database.model.relations;

public final class FMDriverRelationKt {
   public static final String DIVIDER = ": ";
}

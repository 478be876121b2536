/*
 * Extends a pass with the presence records linked to it and picks among them. copy builds a new
 * pass carrying the same base fields plus at most one car number and one presence. getPresence and
 * getPresenceByCarNumber keep only presences whose type equals the fixed type literal, with the
 * second also matching the car number. Each then returns the match with the latest date.
 */
package com.wellator.transport.database.model.relations;

import com.wellator.transport.database.model.FMPass;
import com.wellator.transport.database.model.relations.easy.FMPresenceRelationEasy;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FMPassRelation extends FMPass implements Serializable {
   private List<? extends FMPresenceRelationEasy> pp = new ArrayList<>();

   /**
    * Copies the listed base fields one by one; this pass's own car numbers are not carried over,
    * and only the carNumber argument is added.
    */
   public final FMPassRelation copy(String carNumber, FMPresenceRelationEasy presence) {
      FMPassRelation relation = new FMPassRelation();
      relation.setGuid(this.getGuid());
      relation.setName(this.getName());
      relation.setReplicator(this.getReplicator());
      relation.setDelete(this.isDelete());
      relation.setHidden(this.isHidden());
      relation.setBlocked(this.isBlocked());
      relation.setEmployee(this.getEmployee());
      relation.setBlockDate(this.getBlockDate());
      relation.setPassNumber(this.getPassNumber());
      relation.setDepartment(this.getDepartment());
      relation.setPosition(this.getPosition());
      relation.setPhone(this.getPhone());
      relation.setMgrPhone(this.getMgrPhone());
      boolean empty;
      // Null and the empty string both count as no car number, so neither is added to the copy.
      if (carNumber != null && carNumber.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      if (!empty) {
         relation.getCarNumbers().add(carNumber);
      }

      // A given presence becomes the copy's only linked presence, held in a read-only one-element
      // list; with null the copy keeps its own empty list.
      if (presence != null) {
         relation.pp = CollectionsKt.listOf(presence);
      }

      return relation;
   }

   @Override
   public boolean equals(Object other) {
      // Two relations are equal only when the base pass fields match and their presence lists are
      // equal element by element.
      if (!super.equals(other)) {
         return false;
      } else {
         return other instanceof FMPassRelation && Intrinsics.areEqual(((FMPassRelation)other).pp, this.pp);
      }
   }

   @SuppressWarnings("unchecked")
   public final List<FMPresenceRelationEasy> getPp() {
      return (List<FMPresenceRelationEasy>)this.pp;
   }

   public final FMPresenceRelationEasy getPresence() {
      FMPresenceRelationEasy result;
      // An empty list, or no entry of the required type, gives null.
      if (!this.pp.isEmpty()) {
         List<FMPresenceRelationEasy> employees = new ArrayList<>();
         for (FMPresenceRelationEasy presence : this.pp) {
            if (Intrinsics.areEqual(presence.getType(), "Сотрудник")) {
               employees.add(presence);
            }
         }

         if (!employees.isEmpty()) {
            if (employees.size() > 1) {
               // The latest by date, the first one on equal dates
               Iterator<FMPresenceRelationEasy> iterator = employees.iterator();
               result = iterator.next();
               long latestDate = result.getDate();
               while (iterator.hasNext()) {
                  FMPresenceRelationEasy candidate = iterator.next();
                  long date = candidate.getDate();
                  // The strict comparison keeps the earlier entry on a tie: dates 5, 9, 9 end with
                  // the first 9.
                  if (latestDate < date) {
                     result = candidate;
                     latestDate = date;
                  }
               }
            } else {
               result = employees.get(0);
            }
         } else {
            result = null;
         }
      } else {
         result = null;
      }

      return result;
   }

   public final FMPresenceRelationEasy getPresenceByCarNumber(String carNumber) {
      // A null carNumber throws, and a presence with a null car number never matches the non-null
      // argument.
      Intrinsics.checkNotNullParameter(carNumber, "carNumber");
      List<FMPresenceRelationEasy> matching = new ArrayList<>();
      for (FMPresenceRelationEasy presence : this.pp) {
         if (Intrinsics.areEqual(presence.getType(), "Сотрудник") && Intrinsics.areEqual(presence.getCarNumber(), carNumber)) {
            matching.add(presence);
         }
      }

      // The latest by date, the first one on equal dates
      Iterator<FMPresenceRelationEasy> iterator = matching.iterator();
      // No matching presence returns null; a single match is returned without comparing dates.
      if (!iterator.hasNext()) {
         return null;
      }

      FMPresenceRelationEasy latest = iterator.next();
      if (iterator.hasNext()) {
         long latestDate = latest.getDate();
         do {
            FMPresenceRelationEasy candidate = iterator.next();
            long date = candidate.getDate();
            if (latestDate < date) {
               latest = candidate;
               latestDate = date;
            }
         } while (iterator.hasNext());
      }

      return latest;
   }

   public final void setPp(List<? extends FMPresenceRelationEasy> pp) {
      Intrinsics.checkNotNullParameter(pp, "<set-?>");
      this.pp = pp;
   }
}

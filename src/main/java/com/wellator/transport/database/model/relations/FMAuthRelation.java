/*
 * Extends an authorisation with its related contacts and drivers and answers name, account and
 * phone queries by the role value. Role 1 reads the first contact, role 2 reads the first driver,
 * and any other role gets an empty result.
 */
package com.wellator.transport.database.model.relations;

import com.wellator.transport.database.model.FMAuthorisation;
import com.wellator.transport.database.model.FMContact;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FMAuthRelation extends FMAuthorisation implements Serializable {
   private List<FMContact> contactsList = new ArrayList<>();
   private List<FMDriverRelation> driversList = new ArrayList<>();

   /**
    * Only role 1 has an account name; role 2 and every other role return an empty string rather
    * than null.
    */
   public final String getAccountName() {
      String str;
      switch(this.getRole()) {
      case 1:
         str = this.getContact().getAccountName();
         break;
      default:
         str = "";
      }

      return str;
   }

   public final FMContact getContact() {
      return this.contactsList.get(0);
   }

   public final List<FMContact> getContactsList() {
      return this.contactsList;
   }

   public final FMDriverRelation getDriver() {
      return this.driversList.get(0);
   }

   public final List<FMDriverRelation> getDriversList() {
      return this.driversList;
   }

   /**
    * Role 1 reads the contact's full name and role 2 the driver's; the chosen list must be
    * non-empty or get(0) throws.
    */
   public final String getName() {
      String str;
      switch(this.getRole()) {
      case 1:
         str = this.getContact().getFullname();
         break;
      case 2:
         str = this.getDriver().getFullname();
         break;
      default:
         str = "";
      }

      return str;
   }

   /**
    * For role 1 this wraps the contact's single phone in a one-element array, and for role 2 it
    * returns the driver's own array. Any other role gets a zero-length array.
    */
   public final String[] getPhones() {
      String[] phones;
      switch(this.getRole()) {
      case 1:
         phones = new String[]{this.getContact().getPhone()};
         break;
      case 2:
         phones = this.getDriver().getPhones();
         break;
      default:
         phones = new String[0];
      }

      return phones;
   }

   public final void setContactsList(List<FMContact> contactsList) {
      Intrinsics.checkNotNullParameter(contactsList, "<set-?>");
      this.contactsList = contactsList;
   }

   public final void setDriversList(List<FMDriverRelation> driversList) {
      Intrinsics.checkNotNullParameter(driversList, "<set-?>");
      this.driversList = driversList;
   }
}

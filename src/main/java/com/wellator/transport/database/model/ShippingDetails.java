/*
 * Plain holder for a bid name, an nds string, a cost and a long date, with no XML annotations and
 * no set(key, value) override.
 */
package com.wellator.transport.database.model;

public final class ShippingDetails extends FMBase {
   private String bidName = "";
   private String nds = "";
   /**
    * Starts at -1.0 rather than 0, so a real zero cost stays distinguishable from a cost never
    * set.
    */
   private double cost = -1.0D;
   private long date;

   public final String getBidName() {
      return this.bidName;
   }

   public final double getCost() {
      return this.cost;
   }

   public final long getDate() {
      return this.date;
   }

   @Override
   public ShippingDetails getInstance() {
      return new ShippingDetails();
   }

   public final String getNds() {
      return this.nds;
   }

   public final void setBidName(String bidName) {
      this.bidName = bidName;
   }

   public final void setCost(double cost) {
      this.cost = cost;
   }

   public final void setDate(long date) {
      this.date = date;
   }

   public final void setNds(String nds) {
      this.nds = nds;
   }
}

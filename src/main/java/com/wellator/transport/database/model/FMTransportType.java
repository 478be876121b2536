/*
 * Catalogue entry with no fields of its own, supplying only a fresh instance and its fixed key.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;

public final class FMTransportType extends FMBase implements Serializable {
   @Override
   public FMBase getInstance() {
      return new FMTransportType();
   }

   @Override
   public String getKey() {
      return "ТипыТС";
   }
}

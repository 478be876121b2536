/*
 * Maps a translation document to a list of FMPhrase objects: Simple XML reads each inline
 * translation element through the annotated getter and setter pair, and getList hands that same
 * list to FMBaseXMLStruct code.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMPhrase;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMTranslation extends FMBaseXMLStruct<FMPhrase> implements Serializable {
   private ArrayList<FMPhrase> phrases = new ArrayList<>();

   @Override
   public ArrayList<FMPhrase> getList() {
      return this.getPhrases();
   }

   @ElementList(
      entry = "translation",
      inline = true
   )
   public final ArrayList<FMPhrase> getPhrases() {
      return this.phrases;
   }

   @ElementList(
      entry = "translation",
      inline = true
   )
   public final void setPhrases(ArrayList<FMPhrase> phrases) {
      // Rejects a null list with an exception before it replaces the field.
      Intrinsics.checkNotNullParameter(phrases, "<set-?>");
      this.phrases = phrases;
   }
}

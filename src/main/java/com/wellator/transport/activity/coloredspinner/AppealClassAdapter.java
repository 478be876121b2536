/*
 * Spinner adapter for appeal class relations that shows either the subclass name or the class name
 * of each item, chosen once by the constructor flag, and colours the text with the item's own
 * colour.
 */
package com.wellator.transport.activity.coloredspinner;

import android.content.Context;
import android.widget.TextView;

import com.wellator.transport.database.model.relations.FMAppealClassRelation;

import kotlin.jvm.internal.Intrinsics;

public final class AppealClassAdapter extends ColouredSpinnerAdapter<FMAppealClassRelation> {
   private final boolean showSubclass;

   public AppealClassAdapter(Context context, FMAppealClassRelation[] items, boolean showSubclass) {
      super(context, items);
      this.showSubclass = showSubclass;
   }

   @Override
   public void bindItem(TextView textView, FMAppealClassRelation item) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      Intrinsics.checkNotNullParameter(item, "item");
      String name;
      // The same flag applies to every row; true shows the subclass name.
      if (this.showSubclass) {
         name = item.getSubclassName();
      } else {
         name = item.getClassName();
      }

      textView.setText(name);
      textView.setTextColor(item.getColor());
   }
}

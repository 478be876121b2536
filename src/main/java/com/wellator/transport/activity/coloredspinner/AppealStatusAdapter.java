/*
 * Binds each appeal status into a spinner row's TextView, setting the status name as the text and
 * the status's own colour as the text colour; both arguments must be non-null.
 */
package com.wellator.transport.activity.coloredspinner;

import android.content.Context;
import android.widget.TextView;

import com.wellator.transport.database.model.FMAppealStatus;

import kotlin.jvm.internal.Intrinsics;

public final class AppealStatusAdapter extends ColouredSpinnerAdapter<FMAppealStatus> {
   public AppealStatusAdapter(Context context, FMAppealStatus[] items) {
      super(context, items);
   }

   @Override
   public void bindItem(TextView textView, FMAppealStatus item) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      Intrinsics.checkNotNullParameter(item, "item");
      textView.setText(item.getName());
      textView.setTextColor(item.getColor());
   }
}

/*
 * Adapts a Kotlin no-argument callback to a View click listener: every click invokes the callback
 * and ignores the clicked view.
 */
package com.wellator.transport.activity.details;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class ClickCallbackListener implements View.OnClickListener {
   final Function0 callback;

   ClickCallbackListener(Function0 callback,int icon) {
      this.callback = callback;
   }

   @Override
   public final void onClick(View it) {
      this.callback.invoke();
   }
}

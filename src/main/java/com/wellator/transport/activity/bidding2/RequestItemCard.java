/*
 * Supplies a kanban card's texts, colors and button setup for one transport request, reading every
 * value from the FMRequestRelationEasy given at construction and kept in request. The overridden
 * getters feed the KanbanItemBinder base with driver, transport, status and end-time values, while
 * the bid-related texts stay empty and the tender count stays zero. The bind methods act directly
 * on views the caller passes in. They label and show the action and decline buttons according to
 * the order-status code, attach long-press listeners built by the base class, and show or hide the
 * arrival and departure times.
 */
package com.wellator.transport.activity.bidding2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wellator.transport.R;
import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.database.model.FMDriver;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.CostsColumnView;
import com.wellator.transport.view.DatePickerView;

import kotlin.jvm.internal.Intrinsics;

public final class RequestItemCard extends KanbanItemBinder<FMRequestRelationEasy> {
   private final FMRequestRelationEasy request;
   public RequestItemCard(FMRequestRelationEasy item, Context context, View rippleSizeView) {
      super(item, context, rippleSizeView);
      // The null checks run after super(), so the base class has already received the arguments by
      // the time a null one throws.
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(rippleSizeView, "rippleSizeView");
      this.request = item;
   }

   @Override
   public int getLayoutId() {
      // Both this value and the icon id come from the order status, so two requests with the same
      // status return the same ids.
      return this.request.getOrderStatus().getColorItem();
   }

   @Override
   public int getIconResId() {
      return this.request.getOrderStatus().getColorTitleBack();
   }

   @Override
   protected String getPriceText() {
      // The driver's full name wins. If there is no driver, or its full name is null, the driver's
      // FMBase name is used instead. When that is null too, the result is an empty string, so the
      // method never returns null.
      String name;
      resolved: {
         FMDriver driver = this.request.getDriver();
         if (driver != null) {
            name = driver.getFullname();
            if (name != null) {
               break resolved;
            }
         }

         FMBase it = this.request.getDriver();
         if (it != null) {
            name = it.getName();
         } else {
            name = null;
         }

         if (name == null) {
            name = "";
         }
      }

      return name;
   }

   @Override
   protected String getTransportText() {
      String name;
      resolved: {
         // Prefers the assigned transport's factory name. Without one, it falls back to the
         // typical transport's name and then to an empty string. For example, no transport and a
         // typical transport named X gives X.
         FMTransport transport = this.request.getTransport();
         if (transport != null) {
            name = transport.getFactoryName();
            if (name != null) {
               break resolved;
            }
         }

         FMBase it = this.request.getTypicalTransport();
         if (it != null) {
            name = it.getName();
         } else {
            name = null;
         }

         if (name == null) {
            name = "";
         }
      }

      return name;
   }

   @Override
   protected String getMinBetText() {
      // The min, max and hint bet texts are fixed empty strings for a request card, and
      // getTenderCount below returns zero.
      return "";
   }

   @Override
   protected String getMaxBetText() {
      return "";
   }

   @Override
   protected String getBetHint(int betAmount) {
      return "";
   }

   @Override
   protected int getTenderCount() {
      return 0;
   }

   @Override
   public String getBetDetails() {
      // The detail line shows the order status's name.
      return this.request.getOrderStatus().getName();
   }

   @Override
   protected long getTimerDuration() {
      long endTime;
      // Returns an end timestamp rather than a length: the lot end time while free bidding is on,
      // otherwise the request's end time.
      if (this.request.getFreeIsBidding()) {
         endTime = this.request.getEndLotTime();
      } else {
         endTime = this.request.getEndTime();
      }

      return endTime;
   }

   @Override
   public void bindCosts(CostsColumnView costColumnView) {
      Intrinsics.checkNotNullParameter(costColumnView, "costColumnView");
      // The cost values come from showRequestCosts, drawn in gray_36. Only the two optional
      // captions are then replaced, the first with the translated VAT-inclusive label and the
      // second with the label without VAT.
      int costPrimaryColor = ContextCompat.getColor(costColumnView.getContext(), R.color.gray_36);
      costColumnView.showRequestCosts(this.request, costPrimaryColor);
      CostsColumnView.CostField field = CostsColumnView.CostField.COST1_OPT;
      Translations.Companion translations = Translations.Companion;
      costColumnView.setCostText(field, translations.translate("ORDER_DETAIL_BIDDING_COST_VAT", "c НДС"));
      costColumnView.setCostText(CostsColumnView.CostField.COST2_OPT, translations.translate("ORDER_DETAIL_BIDDING_COST_WITHOUS_VAT", "без НДС"));
   }

   // Bit 0x10 of the mask selects the default buyNow = false.
   public static void bindActionButtonWithDefaults(RequestItemCard card, Button button, View bubbleView, View progressBar, ButtonCallback callback, boolean buyNow, int mask, Object marker) {
      // Only that bit is tested: mask 0x11 still forces false, while mask 0x0F passes buyNow
      // through unchanged. The card argument serves as the receiver of the call.
      card.bindActionButton(button, bubbleView, progressBar, callback, (mask & 0x10) != 0 ? false : buyNow);
   }

   public final void bindActionButton(final Button button, final View bubbleView, final View progressBar, final ButtonCallback callback, boolean buyNow) {
      Intrinsics.checkNotNullParameter(button, "button");
      Intrinsics.checkNotNullParameter(bubbleView, "bubbleView");
      Intrinsics.checkNotNullParameter(callback, "callback");
      // The button is made visible on every call, even when no listener is attached below.
      button.setVisibility(View.VISIBLE);
      String label;
      Translations.Companion translations;
      String key;
      String fallback;
      // The status code picks the label: 1 is pickup, 3 is enter details or edit, 4 and 5 are save
      // or edit, 6 is complete, and any other code is accept. For codes 3, 4 and 5, buyNow true
      // chooses the first of each pair. For example, code 4 with buyNow false gives the
      // ORDER_DETAIL_EDIT text.
      switch(this.request.getOrderStatus().getCode()) {
      case 1:
         translations = Translations.Companion;
         key = "ORDER_DETAIL_PICKUP";
         fallback = "Забрать";
         break;
      case 3:
         translations = Translations.Companion;
         if (buyNow) {
            key = "ORDER_DETAIL_CHOOSE_DETAILS";
            fallback = "Внести данные";
         } else {
            key = "ORDER_DETAIL_EDIT";
            fallback = "Изменить";
         }
         break;
      case 4:
      case 5:
         translations = Translations.Companion;
         if (buyNow) {
            key = "ORDER_DETAIL_TRANSPORT_SAVE";
            fallback = "Сохранить";
         } else {
            key = "ORDER_DETAIL_EDIT";
            fallback = "Изменить";
         }
         break;
      case 6:
         translations = Translations.Companion;
         key = "ORDER_DETAIL_COMPLETE";
         fallback = "Выполнено";
         break;
      default:
         translations = Translations.Companion;
         key = "ORDER_DETAIL_ACCEPT";
         fallback = "Принять";
         break;
      }

      label = translations.translate(key, fallback);
      button.setText(label);
      // The green long-press listener is attached only when the request asks for it or buyNow is
      // true. Otherwise setOnTouchListener is not called, so any listener the button already had
      // stays in place.
      if (this.request.isLongClickGreenButton() || buyNow) {
         final int greenColor = ContextCompat.getColor(button.getContext(), R.color.green);
         // Mask 224 leaves the last three listener arguments at their defaults.
         button.setOnTouchListener(
            getKanbanButtonLongClickListener(
               greenColor, "buttonGreen", bubbleView, progressBar, callback
            )
         );
      }
   }

   public final void bindDeclineButton(final Button button, final View bubbleView, final View progressBar, final ButtonCallback callback) {
      Intrinsics.checkNotNullParameter(button, "button");
      Intrinsics.checkNotNullParameter(bubbleView, "bubbleView");
      Intrinsics.checkNotNullParameter(callback, "callback");
      // Status code 2 hides the decline button and sets no listener. Every other code shows it
      // with the translated decline label and a red long-press listener tagged buttonRed.
      if (this.request.getOrderStatus().getCode() == 2) {
         button.setVisibility(View.GONE);
      } else {
         button.setVisibility(View.VISIBLE);
         button.setText(Translations.Companion.translate("ORDER_DETAIL_DECLINE", "Отклонить"));
         final int redColor = ContextCompat.getColor(button.getContext(), R.color.red);
         button.setOnTouchListener(
            getKanbanButtonLongClickListener(redColor, "buttonRed", bubbleView, progressBar, callback)
         );
      }

   }

   public int bindArrivalTime(TextView textView) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      int visibility;
      // Only codes 5 and 6 show times. Code 5 shows the arrival time alone, and code 6 adds the
      // departure time on a second line, both formatted as HH:mm.
      if (5 <= this.request.getOrderStatus().getCode() && 6 >= this.request.getOrderStatus().getCode()) {
         Translations.Companion translations = Translations.Companion;
         DatePickerView.Companion dateFormatter = DatePickerView.Companion;
         StringBuilder sb = new StringBuilder(translations.translate("ORDER_MONITOR_CARD_TIME_ARRIVAL", "Время въезда") + ": " + dateFormatter.formatMillis(this.request.getTimeTransportArrival(), "HH:mm"));
         if (this.request.getOrderStatus().getCode() == 6) {
            sb.append("\n" + translations.translate("ORDER_MONITOR_CARD_TIME_DEPARTURE", "Время выезда") + ": " + dateFormatter.formatMillis(this.request.getTimeTransportDeparture(), "HH:mm"));
         }

         textView.setVisibility(View.VISIBLE);
         textView.setText(sb);
         // The returned 0 and 8 equal View.VISIBLE and View.GONE, matching what was just applied
         // to the view.
         visibility = 0;
      } else {
         textView.setVisibility(View.GONE);
         visibility = 8;
      }

      return visibility;
   }
}

/*
 * Drives a news-filter form with three header selectors and a date interval. Each selector shows
 * translated labels, and collectFilterState turns the chosen label back into a fixed request value
 * taken from a parallel array at the same index. The static initializer builds these label and
 * value arrays once, when the class is loaded. setupFilterHeaders fills the headers, the default
 * selector texts and the label lists each time the view is created. Views are reached through
 * findCachedView, whose cache is cleared in onDestroyView.
 */
package com.wellator.transport.activity.appealfilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.DateIntervalView;
import com.wellator.transport.view.UnderlineFieldHeaderSelectorView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class NewsFilterFragment extends BaseFilterFragment {
   /**
    * Each labels array is paired with the values array of the same topic; both must keep the same
    * length and order, because lookupValue links them only by index.
    */
   private static final String[] actualityLabels;
   private static final String[] actualityValues;
   private static final String[] recipientLabels;
   private static final String[] recipientValues;
   private static final String[] typeLabels;
   private static final String[] typeValues;
   private HashMap viewCache;

   /**
    * The default selector texts set here are not among the labels, so a selector left at its
    * default maps to "" and adds no key to the filter state.
    */
   private final void setupFilterHeaders() {
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(R.id.selectorRecipient)).setHeaderText(Translations.Companion.translate("NEWS_LIST_FILTER_RESIPIENT", "Кому"));
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(R.id.selectorType)).setHeaderText(Translations.Companion.translate("NEWS_LIST_FILTER_TYPE", "По типу"));
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(R.id.selectorActuality)).setHeaderText(Translations.Companion.translate("NEWS_LIST_FILTER_ACTUALITY", "Актуальность"));
      ((DateIntervalView)this.findCachedView(R.id.intervalDate)).setHeader(Translations.Companion.translate("NEWS_LIST_FILTER_DATE", "По дате"));
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(R.id.selectorActuality)).setSelectorText(Translations.Companion.translate("SETTINGS_USERS_ALL", "Все"));
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorActuality)).setSelectorValues(actualityLabels);
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(R.id.selectorRecipient)).setSelectorText(Translations.Companion.translate("NEWS_LIST_FILTER_RESIPIENT_ALL", "Всем"));
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorRecipient)).setSelectorValues(recipientLabels);
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(R.id.selectorType)).setSelectorText(Translations.Companion.translate("SETTINGS_USERS_ALL", "Все"));
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorType)).setSelectorValues(typeLabels);
   }

   // Maps the selected label to the request value at the same index, or "" if the label is unknown.
   private final String lookupValue(String selected, String[] values, String[] labels) {
      String result;
      // indexOf returns the first match, so with duplicate labels the value at the first position
      // wins. For example, the third type label gives typeValues[2].
      if (kotlin.collections.ArraysKt.contains(labels, selected)) {
         result = values[kotlin.collections.ArraysKt.indexOf(labels, selected)];
      } else {
         result = "";
      }

      return result;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The selector setup runs on every view creation, since the view cache is cleared on destroy
      // and the new views start empty.
      this.setupFilterHeaders();
   }

   @Override
   public void resetFilters() {
      ((DateIntervalView)this.findCachedView(ViewIds.intervalDate)).setValueBegin(0L);
      ((DateIntervalView)this.findCachedView(ViewIds.intervalDate)).setValueEnd(0L);
      ((DateIntervalView)this.findCachedView(ViewIds.intervalDate)).clearHighlight();
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorRecipient)).resetToPreset();
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorActuality)).resetToPreset();
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorType)).resetToPreset();
   }

   @Override
   public Integer getInvalidFieldTop() {
      Integer top;
      // When canAnimate() is false, the interval is marked highlighted before its top offset is
      // returned, so the user sees which field is invalid; otherwise null is returned.
      if (!((DateIntervalView)this.findCachedView(ViewIds.intervalDate)).canAnimate()) {
         ((DateIntervalView)this.findCachedView(ViewIds.intervalDate)).setHighlighted();
         FrameLayout interval = (DateIntervalView)this.findCachedView(ViewIds.intervalDate);
         Intrinsics.checkNotNullExpressionValue(interval, "intervalDate");
         top = interval.getTop();
      } else {
         top = null;
      }

      return top;
   }

   @Override
   public String getTitle() {
      return Translations.Companion.translate("INFO_FILTER", "Фильтр новостей");
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_news_filter, container, false);
   }

   @Override
   public Bundle collectFilterState() {
      // Starts true and turns false only when the type selection maps to an empty value.
      boolean hasType = true;
      Bundle state = new Bundle();
      // getSelector returns the displayed selector text, which is translated back into a request
      // value before it is stored.
      String value = this.lookupValue(((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorRecipient)).getSelector(), recipientValues, recipientLabels);
      boolean notEmpty;
      if (value.length() > 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      if (notEmpty) {
         state.putString("who", value);
      }

      value = this.lookupValue(((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorActuality)).getSelector(), actualityValues, actualityLabels);
      if (value.length() > 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      if (notEmpty) {
         state.putString("relevance", value);
      }

      value = this.lookupValue(((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorType)).getSelector(), typeValues, typeLabels);
      // Same empty-value check as for the other selectors, written with one flag: a type value is
      // written only if lookupValue found a matching label.
      if (value.length() <= 0) {
         hasType = false;
      }

      if (hasType) {
         state.putString("type", value);
      }

      // Bounds at or below zero are unset (resetFilters writes 0), so only a chosen start or end
      // date is added.
      long date = ((DateIntervalView)this.findCachedView(ViewIds.intervalDate)).getValueBegin().getDateToLong();
      if (date > 0L) {
         state.putLong("date_start", date);
      }

      date = ((DateIntervalView)this.findCachedView(ViewIds.intervalDate)).getValueEnd().getDateToLong();
      if (date > 0L) {
         state.putLong("date_end", date);
      }

      return state;
   }

   // Looks a view up once in the fragment's root view and caches it by id.
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         // Created on first use, so lookups work before any other setup has run.
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View result = cached;
      if (cached == null) {
         result = this.getView();
         // No view yet, or none any more, gives null without caching, so a later call can still
         // find it.
         if (result == null) {
            return null;
         }

         result = result.findViewById(id);
         // A null from findViewById is stored as well, but a null entry reads as a miss, so that
         // id is looked up again next time.
         this.viewCache.put(id, result);
      }

      return result;
   }

   static {
      // Labels are translated once here, at class load, and shared by all instances. The value
      // arrays hold the fixed strings sent as filter values: two for actuality, two for recipient
      // and five for type, matching the label counts.
      Translations.Companion translations = Translations.Companion;
      actualityLabels = new String[]{translations.translate("NEWS_LIST_FILTER_ACTUALITY_NEW", "Новые"), translations.translate("NEWS_LIST_FILTER_ACTUALITY_READ", "Прочтенные")};
      recipientLabels = new String[]{translations.translate("NEWS_LIST_FILTER_RESIPIENT_CONTACT", "Лично вам"), translations.translate("NEWS_LIST_FILTER_RESIPIENT_CLIENT", "Вашему контрагенту")};
      typeLabels = new String[]{translations.translate("NEWS_LIST_FILTER_TYPE_NEWS", "Новости"), translations.translate("NEWS_LIST_FILTER_TYPE_STOCK", "Акции"), translations.translate("NEWS_LIST_FILTER_TYPE_SERIOUS", "Важные события"), translations.translate("NEWS_LIST_FILTER_TYPE_QUIZ", "Опросы"), translations.translate("NEWS_LIST_FILTER_TYPE_INFO", "Информация")};
      actualityValues = new String[]{"new", "read"};
      recipientValues = new String[]{"personal", "contragent"};
      typeValues = new String[]{"Новость", "Акция", "ВажноеСобытие", "Опрос", "Информация"};
   }
}

/*
 * Drives a shipment-filter form with a search field, a shipping-date interval and four header
 * selectors. On view creation it sets the translated field headers and copies the "number"
 * argument, if any, into the search field. collectFilterState packs only the non-empty field
 * values into a Bundle, and resetFilters puts every field back to its empty or preset state. Every
 * view access goes through findCachedView, whose id-to-view cache is emptied in onDestroyView so a
 * recreated layout is looked up afresh. Instances are built through the static factory, which
 * attaches the caller's Bundle as arguments.
 */
package com.wellator.transport.activity.appealfilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.DateIntervalView;
import com.wellator.transport.view.FilterableEditText;
import com.wellator.transport.view.UnderlineFieldHeaderSelectorView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class HaulFilterFragment extends BaseFilterFragment {
   /**
    * Single shared factory, created in the static initializer; callers use it instead of the
    * constructor so the arguments Bundle is always set.
    */
   public static final HaulFilterFragment.Factory factory;
   /**
    * Lazily created by findCachedView and emptied, not dropped, when the view is destroyed.
    */
   private HashMap viewCache;

   /**
    * Only the search text is restored; it reads the same "number" key that collectFilterState
    * writes, so a collected state Bundle can be passed back in as arguments.
    */
   private final void fillFromArguments(Bundle arguments) {
      ((FilterableEditText)this.findCachedView(ViewIds.textSearch)).setText(arguments.getString("number"));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the base teardown so later lookups miss the cache and search the new root view
      // instead of returning views from the destroyed layout.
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
      super.onViewCreated(view, savedInstanceState);
      EditText searchText = (FilterableEditText)this.findCachedView(ViewIds.textSearch);
      Intrinsics.checkNotNullExpressionValue(searchText, "textSearch");
      Translations.Companion translations = Translations.Companion;
      // Each header is set through Translations with an inline fallback text, so a label is shown
      // even without a translation entry.
      searchText.setHint(translations.translate("missingKey", "Поиск по номеру рейса, госномеру автомобиля"));
      ((DateIntervalView)this.findCachedView(ViewIds.intervalShipping)).setHeader(translations.translate("missingKey", "Дата погрузки"));
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorTransporter)).setHeaderText(translations.translate("missingKey", "Перевозчик"));
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorTransport)).setHeaderText(translations.translate("missingKey", "Транспорт"));
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorDriver)).setHeaderText(translations.translate("missingKey", "Водитель"));
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorPassport)).setHeaderText(translations.translate("missingKey", "Пропуск"));
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // An empty Bundle is treated like no arguments, so a fragment opened with an empty Bundle
         // keeps the search field's default text.
         Bundle nonEmptyArguments = arguments.isEmpty() ^ true ? arguments : null;
         if (nonEmptyArguments != null) {
            Intrinsics.checkNotNullExpressionValue(nonEmptyArguments, "this");
            this.fillFromArguments(nonEmptyArguments);
         }
      }

   }

   @Override
   public void resetFilters() {
      ((FilterableEditText)this.findCachedView(ViewIds.textSearch)).setText("");
      ((DateIntervalView)this.findCachedView(ViewIds.intervalShipping)).setValueBegin(0L);
      ((DateIntervalView)this.findCachedView(ViewIds.intervalShipping)).setValueEnd(0L);
      ((DateIntervalView)this.findCachedView(ViewIds.intervalShipping)).clearHighlight();
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorTransporter)).resetToPreset();
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorTransport)).resetToPreset();
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorDriver)).resetToPreset();
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorPassport)).resetToPreset();
   }

   @Override
   public Integer getInvalidFieldTop() {
      // Returns the interval's top offset only when canAnimate() is false, so the caller can
      // scroll to it; otherwise null means nothing needs attention.
      int intervalId = ViewIds.intervalShipping;
      if (!((DateIntervalView)this.findCachedView(intervalId)).canAnimate()) {
         FrameLayout interval = (DateIntervalView)this.findCachedView(intervalId);
         Intrinsics.checkNotNullExpressionValue(interval, "intervalShipping");
         return interval.getTop();
      }
      return null;
   }

   @Override
   public String getTitle() {
      return Translations.Companion.translate("missingKey", "Фильтр рейсов");
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      return inflater.inflate(R.layout.fragment_haul_filter, container, false);
   }

   @Override
   public Bundle collectFilterState() {
      // Each field is written only when it has content, so an untouched form yields an empty
      // Bundle and the receiver can treat a missing key as "no filter".
      Bundle state = new Bundle();
      EditText searchText = (FilterableEditText)this.findCachedView(ViewIds.textSearch);
      Intrinsics.checkNotNullExpressionValue(searchText, "textSearch");
      String value = searchText.getText().toString();
      // Holds true and is used only as the value for the last selector's non-empty case.
      boolean present = true;
      boolean notEmpty;
      if (value.length() > 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      if (notEmpty) {
         state.putString("number", value);
      }

      // A zero or negative date means the bound was not set, which is the value resetFilters
      // writes, so it is left out of the state.
      long date = ((DateIntervalView)this.findCachedView(ViewIds.intervalShipping)).getValueBegin().getDateToLong();
      if (date > 0L) {
         state.putLong("ship_start_min", date);
      }

      date = ((DateIntervalView)this.findCachedView(ViewIds.intervalShipping)).getValueEnd().getDateToLong();
      if (date > 0L) {
         state.putLong("ship_start_max", date);
      }

      // Selector values go in under their own keys when non-empty, for example a chosen driver
      // gives "driver" -> that value, and an empty selection adds nothing.
      value = ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorTransporter)).getFieldValue();
      if (value.length() > 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      if (notEmpty) {
         state.putString("transporter", value);
      }

      value = ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorTransport)).getFieldValue();
      if (value.length() > 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      if (notEmpty) {
         state.putString("transport", value);
      }

      value = ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorDriver)).getFieldValue();
      if (value.length() > 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      if (notEmpty) {
         state.putString("driver", value);
      }

      value = ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorPassport)).getFieldValue();
      if (value.length() > 0) {
         notEmpty = present;
      } else {
         notEmpty = false;
      }

      if (notEmpty) {
         state.putString("passport", value);
      }

      return state;
   }

   // Looks a view up once in the fragment's root view and caches it by id.
   public View findCachedView(int id) {
      // Created on first use, since the cache can be needed before any other setup has run.
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View result = cached;
      if (cached == null) {
         result = this.getView();
         // Before the view exists, or after it is gone, the method returns null and caches
         // nothing, so a later call can still find the view.
         if (result == null) {
            return null;
         }

         result = result.findViewById(id);
         // A null from findViewById is cached too, but a null entry reads as a miss, so that id is
         // looked up again on every call.
         this.viewCache.put(id, result);
      }

      return result;
   }

   @Override
   public FilterableEditText getSearchInput() {
      // The search field is read from inside the included container instead of through the cache
      // keyed by textSearch, so the lookup is scoped to that container.
      View include = this.findCachedView(ViewIds.include);
      Intrinsics.checkNotNullExpressionValue(include, "include");
      return (FilterableEditText)include.findViewById(ViewIds.textSearch);
   }

   static {
      factory = new HaulFilterFragment.Factory((DefaultConstructorMarker)null);
   }

   public static final class Factory {
      private Factory() {
      }

      /**
       * Public entry point used by the static initializer; it only delegates to the private
       * constructor.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * params must be non-null (the Kotlin intrinsic throws otherwise); the Bundle becomes the
       * fragment's arguments and is read back in onViewCreated.
       */
      public final HaulFilterFragment newInstance(Bundle params) {
         Intrinsics.checkNotNullParameter(params, "params");
         HaulFilterFragment fragment = new HaulFilterFragment();
         fragment.setArguments(params);
         return fragment;
      }
   }
}

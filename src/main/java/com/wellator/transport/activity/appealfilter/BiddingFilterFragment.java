/*
 * Builds the bidding filter form and converts it to and from a Bundle. onViewCreated sets
 * translated labels and the expand toggle at once, then waits for
 * BidFilterViewModel.Companion.ensureLoaded before filling the two selectors and restoring the
 * fragment arguments through restoreState. collectFilterState writes each field under the same
 * keys restoreState reads, skipping empty, zero and unparseable values, so an untouched form
 * yields an empty Bundle. Every view is reached through findCachedView, whose id-to-view map is
 * cleared in onDestroyView, and the view model is created lazily on first use and scoped to this
 * fragment.
 */
package com.wellator.transport.activity.appealfilter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.filter2.BidFilterViewModel;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.CostIntervalView;
import com.wellator.transport.view.DateIntervalView;
import com.wellator.transport.view.UnderlineFieldHeaderSelectorView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;

public final class BiddingFilterFragment extends BaseFilterFragment {
   /**
    * Shared creator; newInstance stores the given Bundle as arguments, which onViewCreated later
    * restores into the form.
    */
   public static final BiddingFilterFragment.Factory factory = new BiddingFilterFragment.Factory((DefaultConstructorMarker)null);
   /**
    * Holds the BidFilterViewModel; the provider lookup in the constructor's lambda runs only on
    * the first getViewModel call, not when the fragment is constructed.
    */
   private final Lazy viewModel$delegate;
   /**
    * Map from view id to the View found for it; stays null until the first findCachedView call and
    * is emptied when the view is destroyed, so views of an old layout are not handed back.
    */
   private HashMap viewCache;

   public BiddingFilterFragment() {
      this.viewModel$delegate = LazyKt.lazy((Function0)(new Function0<BidFilterViewModel>() {
         public final BidFilterViewModel invoke() {
            // Scoped to this fragment, so repeated lookups from the same fragment get the same
            // instance.
            ViewModel viewModel = ViewModelProviders.of(BiddingFilterFragment.this).get(BidFilterViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th…terViewModel::class.java)");
            return (BidFilterViewModel)viewModel;
         }
      }));
   }

   /**
    * Static entry used by the ensureLoaded callback to reach the private restoreState.
    */
   public static final void applyBundle(BiddingFilterFragment $this, Bundle bundle) {
      $this.restoreState(bundle);
   }

   /**
    * The first call runs the lazy initializer; each later call returns the same instance.
    */
   private final BidFilterViewModel getViewModel() {
      Lazy delegate = this.viewModel$delegate;
      return (BidFilterViewModel)delegate.getValue();
   }

   /**
    * Makes the expand button flip the advanced group between VISIBLE and GONE, then relabel and
    * recolour itself from the group's new visibility.
    */
   private final void setupExpandToggle() {
      ((TextView)this.findCachedView(ViewIds.textExpandFilterBtn)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            Group group = (Group)BiddingFilterFragment.this.findCachedView(ViewIds.groupExpand);
            Intrinsics.checkNotNullExpressionValue(group, "groupExpand");
            Group currentGroup = (Group)BiddingFilterFragment.this.findCachedView(ViewIds.groupExpand);
            Intrinsics.checkNotNullExpressionValue(currentGroup, "groupExpand");
            int visibility;
            // 0 is View.VISIBLE and 8 is View.GONE, so a shown group becomes hidden and a hidden
            // one becomes shown.
            if (currentGroup.getVisibility() == 0) {
               visibility = 8;
            } else {
               visibility = 0;
            }

            group.setVisibility(visibility);
            TextView expandButton = (TextView)BiddingFilterFragment.this.findCachedView(ViewIds.textExpandFilterBtn);
            Intrinsics.checkNotNullExpressionValue(expandButton, "textExpandFilterBtn");
            Group expandedGroup = (Group)BiddingFilterFragment.this.findCachedView(ViewIds.groupExpand);
            Intrinsics.checkNotNullExpressionValue(expandedGroup, "groupExpand");
            StringBuilder label;
            Translations.Companion translations;
            String fallback;
            String key;
            // Visibility is read again after the change, so the label describes the new state:
            // shown gives '-' plus the collapse text, hidden gives '+' plus the advanced text.
            if (expandedGroup.getVisibility() == 0) {
               label = (new StringBuilder()).append('-');
               translations = Translations.Companion;
               fallback = BiddingFilterFragment.this.getString(R.string.collapse_filter);
               Intrinsics.checkNotNullExpressionValue(fallback, "getString(R.string.collapse_filter)");
               key = "ORDER_FILTER_BIDDING_COLLAPSE";
            } else {
               label = (new StringBuilder()).append('+');
               translations = Translations.Companion;
               fallback = BiddingFilterFragment.this.getString(R.string.expand_filter);
               Intrinsics.checkNotNullExpressionValue(fallback, "getString(R.string.expand_filter)");
               key = "ORDER_FILTER_BIDDING_ADVANCED";
            }

            // translate receives the key and the string resource as its second argument;
            // expanding, for example, yields '-' followed by the collapse label.
            expandButton.setText((CharSequence)label.append(translations.translate(key, fallback)).toString());
            TextView coloredButton = (TextView)BiddingFilterFragment.this.findCachedView(ViewIds.textExpandFilterBtn);
            Context context = BiddingFilterFragment.this.getContext();
            // getContext returns null once the fragment is detached, so the colour change is
            // skipped then; the text turns gray when expanded and light blue when collapsed.
            if (context != null) {
               Group colorGroup = (Group)BiddingFilterFragment.this.findCachedView(ViewIds.groupExpand);
               Intrinsics.checkNotNullExpressionValue(colorGroup, "groupExpand");
               coloredButton.setTextColor(ContextCompat.getColor(context,
                       colorGroup.getVisibility() == 0 ? R.color.gray_84 : R.color.blue_light));
            }

         }
      }));
   }

   /**
    * Writes a saved Bundle back into the form: first expands the advanced section if any advanced
    * key is present, then sets each view whose key exists, leaving views for absent keys as they
    * are.
    */
   private final void restoreState(Bundle bundle) {
      Iterable keys = bundle.keySet();
      Intrinsics.checkNotNullExpressionValue(keys, "keySet()");
      Iterator iterator = keys.iterator();

      // Stops at the first advanced key because performClick toggles; a second click for another
      // key would collapse the section again.
      while(iterator.hasNext()) {
         Object element = iterator.next();
         String key = (String)element;
         if (ArraysKt.contains((Object[])FILTER_KEYS, key)) {
            // Any advanced key opens the extended section once
            ((TextView)this.findCachedView(ViewIds.textExpandFilterBtn)).performClick();
            break;
         }
      }

      // The stored value is the id written by collectFilterState; nameForId turns it back into the
      // selector's display name.
      if (bundle.containsKey("order_statuses")) {
         UnderlineFieldHeaderSelectorView typeSelector = (UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorBiddingType);
         BidFilterViewModel viewModel = this.getViewModel();
         String statuses = bundle.getString("order_statuses", "");
         Intrinsics.checkNotNullExpressionValue(statuses, "getString(REQUEST_STATUS, \"\")");
         typeSelector.setSelectorText(viewModel.nameForId(statuses));
      }

      if (bundle.containsKey("number")) {
         ((EditText)this.findCachedView(ViewIds.textSearch)).setText((CharSequence)bundle.getString("number", ""));
      }

      // The hour count saved by collectFilterState is turned back into a selector label by
      // getHourLabel.
      if (bundle.containsKey("timeout")) {
         ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorTimeToClose)).setSelectorText(this.getViewModel().getHourLabel(bundle.getLong("timeout", 0L)));
      }

      if (bundle.containsKey("takePart")) {
         CheckBox takePart = (CheckBox)this.findCachedView(ViewIds.checkTakePart);
         Intrinsics.checkNotNullExpressionValue(takePart, "checkTakePart");
         takePart.setChecked(bundle.getBoolean("takePart", false));
      }

      // Begin and end of each date interval are restored separately, so a Bundle holding only a
      // minimum leaves the interval's end untouched.
      if (bundle.containsKey("bid_start_min")) {
         ((DateIntervalView)this.findCachedView(ViewIds.intervalDateBegin)).setValueBegin(bundle.getLong("bid_start_min", 0L));
      }

      if (bundle.containsKey("bid_start_max")) {
         ((DateIntervalView)this.findCachedView(ViewIds.intervalDateBegin)).setValueEnd(bundle.getLong("bid_start_max", 0L));
      }

      if (bundle.containsKey("bid_end_min")) {
         ((DateIntervalView)this.findCachedView(ViewIds.intervalDateEnd)).setValueBegin(bundle.getLong("bid_end_min", 0L));
      }

      if (bundle.containsKey("bid_end_max")) {
         ((DateIntervalView)this.findCachedView(ViewIds.intervalDateEnd)).setValueEnd(bundle.getLong("bid_end_max", 0L));
      }

      // Place names are restored as plain text into the city fields.
      if (bundle.containsKey("loading_place")) {
         UnderlineFieldHeaderSelectorView loadingSelector = (UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorLoadingCity);
         String loadingPlace = bundle.getString("loading_place", "");
         Intrinsics.checkNotNullExpressionValue(loadingPlace, "getString(LOADING_PLACE, \"\")");
         loadingSelector.setFieldText(loadingPlace, false);
      }

      if (bundle.containsKey("unloading_place")) {
         UnderlineFieldHeaderSelectorView unloadingSelector = (UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorUnloadingCity);
         String unloadingPlace = bundle.getString("unloading_place", "");
         Intrinsics.checkNotNullExpressionValue(unloadingPlace, "getString(UNLOADING_PLACE, \"\")");
         unloadingSelector.setFieldText(unloadingPlace, false);
      }

      // Prices were saved as longs and are shown as their decimal text, e.g. 1500 becomes "1500";
      // containsKey guards the getLong call that has no default.
      if (bundle.containsKey("start_price_min")) {
         ((CostIntervalView)this.findCachedView(ViewIds.intervalStartCost)).getValueBegin().setText((CharSequence)String.valueOf(bundle.getLong("start_price_min")));
      }

      if (bundle.containsKey("start_price_max")) {
         ((CostIntervalView)this.findCachedView(ViewIds.intervalStartCost)).getValueEnd().setText((CharSequence)String.valueOf(bundle.getLong("start_price_max")));
      }

      if (bundle.containsKey("cur_bid_min")) {
         ((CostIntervalView)this.findCachedView(ViewIds.intervalCurrentCost)).getValueBegin().setText((CharSequence)String.valueOf(bundle.getLong("cur_bid_min")));
      }

      if (bundle.containsKey("cur_bid_max")) {
         ((CostIntervalView)this.findCachedView(ViewIds.intervalCurrentCost)).getValueEnd().setText((CharSequence)String.valueOf(bundle.getLong("cur_bid_max")));
      }

   }

   /**
    * Sets every header, the checkbox text, the expand button and the search hint from
    * Translations, each call passing a key and a built-in default text.
    */
   private final void bindLabels() {
      UnderlineFieldHeaderSelectorView typeSelector = (UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorBiddingType);
      Translations.Companion translations = Translations.Companion;
      typeSelector.setHeaderText(translations.translate("ORDER_FILTER_BIDDING_TYPE", "Вид торгов"));
      CheckBox takePart = (CheckBox)this.findCachedView(ViewIds.checkTakePart);
      Intrinsics.checkNotNullExpressionValue(takePart, "checkTakePart");
      takePart.setText((CharSequence)translations.translate("ORDER_FILTER_BIDDING_PARTICIPATE", "Принимаю участие"));
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorTimeToClose)).setHeaderText(translations.translate("ORDER_FILTER_BIDDING_TIME_TO_CLOSE", "Время до закрытия"));
      ((DateIntervalView)this.findCachedView(ViewIds.intervalDateBegin)).setHeader(translations.translate("ORDER_FILTER_BIDDING_DATE_START", "По дате размещения"));
      ((DateIntervalView)this.findCachedView(ViewIds.intervalDateEnd)).setHeader(translations.translate("ORDER_FILTER_BIDDING_DATE_END", "По дате окончания"));
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorLoadingCity)).setHeaderText(translations.translate("ORDER_FILTER_BIDDING_CITY_UPLOADING", "Город начала перевозки"));
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorUnloadingCity)).setHeaderText(translations.translate("ORDER_FILTER_BIDDING_CITY_UNLOADING", "Город окончания перевозки"));
      ((CostIntervalView)this.findCachedView(ViewIds.intervalStartCost)).setHeader(translations.translate("ORDER_FILTER_BIDDING_START_PRICE", "По стартовой цене"));
      ((CostIntervalView)this.findCachedView(ViewIds.intervalCurrentCost)).setHeader(translations.translate("ORDER_FILTER_BIDDING_CURRENT_RATE", "По текущей ставке"));
      TextView expandButton = (TextView)this.findCachedView(ViewIds.textExpandFilterBtn);
      Intrinsics.checkNotNullExpressionValue(expandButton, "textExpandFilterBtn");
      String expandLabel = this.getString(R.string.expand_filter);
      Intrinsics.checkNotNullExpressionValue(expandLabel, "getString(R.string.expand_filter)");
      // Starts with the '+' advanced label, the same text setupExpandToggle shows while the group
      // is hidden.
      expandButton.setText((CharSequence)("+" + translations.translate("ORDER_FILTER_BIDDING_ADVANCED", expandLabel)));
      EditText search = (EditText)this.findCachedView(ViewIds.textSearch);
      Intrinsics.checkNotNullExpressionValue(search, "textSearch");
      search.setHint((CharSequence)translations.translate("missingKey", "Номер заявки, тендера"));
   }

   /**
    * Static entry for the ensureLoaded callback to reach the private getViewModel.
    */
   public static final BidFilterViewModel viewModelOf(BiddingFilterFragment $this) {
      return $this.getViewModel();
   }

   /**
    * The base onDestroyView also calls clearViewCache; clearing an already empty map changes
    * nothing.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   /**
    * The map is null if findCachedView never ran, so there is nothing to clear.
    */
   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Labels and the toggle are set at once; selector defaults, selector values and restored
    * arguments wait for ensureLoaded, and restoring comes last so saved values replace the 'any'
    * defaults instead of being overwritten by them.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.bindLabels();
      this.setupExpandToggle();
      BidFilterViewModel.Companion.ensureLoaded((Function0)(new Function0<Unit>() {
         public final Unit invoke() {
            ((UnderlineFieldHeaderSelectorView)BiddingFilterFragment.this.findCachedView(R.id.selectorBiddingType)).setSelectorText(Translations.Companion.translate("ORDER_STATUS_ANY", "Любой"));
            ((UnderlineFieldHeaderSelectorView)BiddingFilterFragment.this.findCachedView(R.id.selectorTimeToClose)).setSelectorText(Translations.Companion.translate("ORDER_STATUS_ANY", "Любой"));
            ((UnderlineFieldHeaderSelectorView)BiddingFilterFragment.this.findCachedView(ViewIds.selectorBiddingType)).setSelectorValues(BiddingFilterFragment.viewModelOf(BiddingFilterFragment.this).getRequestTypeNames());
            ((UnderlineFieldHeaderSelectorView)BiddingFilterFragment.this.findCachedView(ViewIds.selectorTimeToClose)).setSelectorValues(BiddingFilterFragment.viewModelOf(BiddingFilterFragment.this).getHourLabels());
            // Null or empty arguments leave the defaults just set.
            Bundle arguments = BiddingFilterFragment.this.getArguments();
            if (arguments != null) {
               if (!arguments.isEmpty()) {
                  BiddingFilterFragment.applyBundle(BiddingFilterFragment.this, arguments);
               }
            }

            return Unit.INSTANCE;
         }
      }));
   }

   /**
    * Returns fields to their blank or preset state; dates go to 0, which collectFilterState treats
    * as unset, and unchecking the box means takePart is omitted.
    */
   @Override
   public void resetFilters() {
      ((EditText)this.findCachedView(ViewIds.textSearch)).setText((CharSequence)"");
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorTimeToClose)).resetToPreset();
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorBiddingType)).resetToPreset();
      CheckBox takePart = (CheckBox)this.findCachedView(ViewIds.checkTakePart);
      Intrinsics.checkNotNullExpressionValue(takePart, "checkTakePart");
      takePart.setChecked(false);
      ((DateIntervalView)this.findCachedView(ViewIds.intervalDateBegin)).setValueBegin(0L);
      ((DateIntervalView)this.findCachedView(ViewIds.intervalDateBegin)).setValueEnd(0L);
      ((DateIntervalView)this.findCachedView(ViewIds.intervalDateBegin)).clearHighlight();
      ((DateIntervalView)this.findCachedView(ViewIds.intervalDateEnd)).setValueBegin(0L);
      ((DateIntervalView)this.findCachedView(ViewIds.intervalDateEnd)).setValueEnd(0L);
      ((DateIntervalView)this.findCachedView(ViewIds.intervalDateEnd)).clearHighlight();
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorLoadingCity)).resetToPreset();
      ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorUnloadingCity)).resetToPreset();
      ((CostIntervalView)this.findCachedView(ViewIds.intervalStartCost)).clearHighlight();
      ((CostIntervalView)this.findCachedView(ViewIds.intervalCurrentCost)).clearHighlight();
   }

   /**
    * Checks the four intervals in order (start date, end date, start price, current bid); the
    * first whose canAnimate() is false gets onReset() and its top is returned, and null means all
    * passed. If both price intervals fail, for example, only intervalStartCost is reset and
    * reported.
    */
   @Override
   public Integer getInvalidFieldTop() {
      FrameLayout field;
      String fieldName;
      if (!((DateIntervalView)this.findCachedView(ViewIds.intervalDateBegin)).canAnimate()) {
         ((DateIntervalView)this.findCachedView(ViewIds.intervalDateBegin)).onReset();
         field = (DateIntervalView)this.findCachedView(ViewIds.intervalDateBegin);
         fieldName = "intervalDateBegin";
      } else if (!((DateIntervalView)this.findCachedView(ViewIds.intervalDateEnd)).canAnimate()) {
         ((DateIntervalView)this.findCachedView(ViewIds.intervalDateEnd)).onReset();
         field = (DateIntervalView)this.findCachedView(ViewIds.intervalDateEnd);
         fieldName = "intervalDateEnd";
      } else if (!((CostIntervalView)this.findCachedView(ViewIds.intervalStartCost)).canAnimate()) {
         ((CostIntervalView)this.findCachedView(ViewIds.intervalStartCost)).onReset();
         field = (CostIntervalView)this.findCachedView(ViewIds.intervalStartCost);
         fieldName = "intervalStartCost";
      } else {
         if (((CostIntervalView)this.findCachedView(ViewIds.intervalCurrentCost)).canAnimate()) {
            return null;
         }

         ((CostIntervalView)this.findCachedView(ViewIds.intervalCurrentCost)).onReset();
         field = (CostIntervalView)this.findCachedView(ViewIds.intervalCurrentCost);
         fieldName = "intervalCurrentCost";
      }

      // field is typed FrameLayout so it can hold either interval view type; getTop is measured
      // relative to the view's parent.
      Intrinsics.checkNotNullExpressionValue(field, fieldName);
      return field.getTop();
   }

   @Override
   public String getTitle() {
      Translations.Companion translations = Translations.Companion;
      return translations.translate("TENDER_FILTER", "Фильтр торгов");
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment system adds the returned view to the container
      // itself.
      return inflater.inflate(R.layout.fragment_bidding_filter, container, false);
   }

   /**
    * Only fields holding a value are written, so an untouched form gives an empty Bundle; the keys
    * match those restoreState reads.
    */
   @Override
   public Bundle collectFilterState() {
      Bundle bundle = new Bundle();
      EditText search = (EditText)this.findCachedView(ViewIds.textSearch);
      Intrinsics.checkNotNullExpressionValue(search, "textSearch");
      String number = search.getText().toString();
      if (number.length() > 0) {
         bundle.putString("number", number);
      }

      // The selected display name is mapped back to an id; an empty id is left out.
      String statuses = this.getViewModel().idForName(((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorBiddingType)).getSelector());
      if (statuses.length() > 0) {
         bundle.putString("order_statuses", statuses);
      }

      // The chosen label is turned into hours; zero or less is left out.
      long timeout = this.getViewModel().hoursForLabel(((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorTimeToClose)).getSelector());
      if (timeout > 0L) {
         bundle.putLong("timeout", timeout);
      }

      CheckBox takePart = (CheckBox)this.findCachedView(ViewIds.checkTakePart);
      Intrinsics.checkNotNullExpressionValue(takePart, "checkTakePart");
      if (takePart.isChecked()) {
         bundle.putBoolean("takePart", true);
      }

      // A date counts as set only when getDateToLong returns a positive value.
      long dateBegin = ((DateIntervalView)this.findCachedView(ViewIds.intervalDateBegin)).getValueBegin().getDateToLong();
      if (dateBegin > 0L) {
         bundle.putLong("bid_start_min", dateBegin);
      }

      long dateEnd = ((DateIntervalView)this.findCachedView(ViewIds.intervalDateBegin)).getValueEnd().getDateToLong();
      if (dateEnd > 0L) {
         bundle.putLong("bid_start_max", dateEnd);
      }

      // dateBegin and dateEnd are reused for the end-date interval.
      dateBegin = ((DateIntervalView)this.findCachedView(ViewIds.intervalDateEnd)).getValueBegin().getDateToLong();
      if (dateBegin > 0L) {
         bundle.putLong("bid_end_min", dateBegin);
      }

      dateEnd = ((DateIntervalView)this.findCachedView(ViewIds.intervalDateEnd)).getValueEnd().getDateToLong();
      if (dateEnd > 0L) {
         bundle.putLong("bid_end_max", dateEnd);
      }

      String loadingPlace = ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorLoadingCity)).getFieldValue();
      if (loadingPlace.length() > 0) {
         bundle.putString("loading_place", loadingPlace);
      }

      String unloadingPlace = ((UnderlineFieldHeaderSelectorView)this.findCachedView(ViewIds.selectorUnloadingCity)).getFieldValue();
      if (unloadingPlace.length() > 0) {
         bundle.putString("unloading_place", unloadingPlace);
      }

      String startPriceMin = ((CostIntervalView)this.findCachedView(ViewIds.intervalStartCost)).getValueBegin().getText().toString();
      if (startPriceMin.length() > 0) {
         // Text that Long.parseLong rejects, such as "12a" or a number past Long.MAX_VALUE, throws
         // and is swallowed, so the key is simply absent; "1500" is stored as 1500L.
         try {
            bundle.putLong("start_price_min", Long.parseLong(startPriceMin));
         } catch (Exception ignored) {
         }
      }

      String startPriceMax = ((CostIntervalView)this.findCachedView(ViewIds.intervalStartCost)).getValueEnd().getText().toString();
      if (startPriceMax.length() > 0) {
         try {
            bundle.putLong("start_price_max", Long.parseLong(startPriceMax));
         } catch (Exception ignored) {
         }
      }

      String currentBidMin = ((CostIntervalView)this.findCachedView(ViewIds.intervalCurrentCost)).getValueBegin().getText().toString();
      if (currentBidMin.length() > 0) {
         try {
            bundle.putLong("cur_bid_min", Long.parseLong(currentBidMin));
         } catch (Exception ignored) {
         }
      }

      String currentBidMax = ((CostIntervalView)this.findCachedView(ViewIds.intervalCurrentCost)).getValueEnd().getText().toString();
      if (currentBidMax.length() > 0) {
         try {
            bundle.putLong("cur_bid_max", Long.parseLong(currentBidMax));
         } catch (Exception ignored) {
         }
      }

      return bundle;
   }

   // Views are looked up once per id and kept until the cache is cleared
   public View findCachedView(int id) {
      // The map is created on first use.
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      // A null entry is looked up again, so an id missing from the layout is searched for on every
      // call.
      if (view == null) {
         View root = this.getView();
         // Without a view, before onCreateView returns or after the view is destroyed, null is
         // returned and nothing is cached.
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Keys of the advanced fields; restoreState clicks the expand button when any of them is in the
    * Bundle.
    */
   private static final String[] FILTER_KEYS = new String[]{"bid_start_min", "bid_start_max", "bid_end_min", "bid_end_max", "start_price_min", "start_price_max", "cur_bid_min", "cur_bid_max", "loading_place", "unloading_place"};

   /**
    * Reached through the static factory field; the no-argument constructor is private.
    */
   public static final class Factory {
      private Factory() {
      }

      /**
       * params must be non-null; an empty Bundle is still set, and onViewCreated then skips
       * restoring.
       */
      public final BiddingFilterFragment newInstance(Bundle params) {
         Intrinsics.checkNotNullParameter(params, "params");
         BiddingFilterFragment fragment = new BiddingFilterFragment();
         fragment.setArguments(params);
         return fragment;
      }

      public Factory(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}

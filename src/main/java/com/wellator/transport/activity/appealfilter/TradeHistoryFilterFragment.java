/*
 * Builds the trade-history filter screen. It inflates its layout, labels two date intervals, two
 * city selectors, a start-price interval and a search field through Translations, and turns their
 * values into a Bundle of filter keys. Views come from findCachedView's id-to-View map, which is
 * filled on demand and emptied in onDestroyView, so field access belongs between onViewCreated and
 * onDestroyView. Unlike the order-history screen there is no view model and no expandable group;
 * the labels are set once in onViewCreated.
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
import com.wellator.transport.view.CostIntervalView;
import com.wellator.transport.view.DateIntervalView;
import com.wellator.transport.view.DatePickerView;
import com.wellator.transport.view.IntervalView;
import com.wellator.transport.view.UnderlineFieldHeaderSelectorView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TradeHistoryFilterFragment extends BaseFilterFragment {

    /**
     * Id-to-View map shared by all lookups. It stays null until the first findCachedView call and
     * is emptied when the view is destroyed.
     */
    private HashMap viewCache;

    /**
     * This relies on findCachedView, so it must only run once the view exists. Each header and the
     * search hint come from Translations.
     */
    private final void initFilterLabels() {
        IntervalView intervalView = (DateIntervalView) findCachedView(ViewIds.intervalDateBegin);
        Translations.Companion companion = Translations.Companion;
        intervalView.setHeader(companion.translate("missingKey", "Дата размещения"));
        ((DateIntervalView) findCachedView(ViewIds.intervalDateEnd)).setHeader(companion.translate("missingKey", "Дата окончания"));
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterCityStart)).setHeaderText(companion.translate("ORDER_FILTER_BIDDING_CITY_UPLOADING", "Город начала перевозки"));
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterCityFinish)).setHeaderText(companion.translate("ORDER_FILTER_BIDDING_CITY_UNLOADING", "Город окончания перевозки"));
        ((CostIntervalView) findCachedView(ViewIds.intervalStartCost)).setHeader(companion.translate("ORDER_FILTER_BIDDING_START_PRICE", "По стартовой цене"));
        EditText editText = (EditText) findCachedView(ViewIds.textSearch);
        Intrinsics.checkExpressionValueIsNotNull(editText, "textSearch");
        editText.setHint(companion.translate("missingKey", "Номер заявки"));
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first. Emptying the cache afterwards keeps a recreated view from
        // being served Views of the destroyed one.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Labels are set here because findCachedView reads getView(), which is only set after
        // onCreateView returns.
        Intrinsics.checkParameterIsNotNull(view, "view");
        initFilterLabels();
    }

    @Override
    public void resetFilters() {
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterCityStart)).resetToPreset();
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterCityFinish)).resetToPreset();
        ((EditText) findCachedView(ViewIds.textSearch)).setText("");
        ((DateIntervalView) findCachedView(ViewIds.intervalDateBegin)).setValueBegin(0L);
        ((DateIntervalView) findCachedView(ViewIds.intervalDateBegin)).setValueEnd(0L);
        ((DateIntervalView) findCachedView(ViewIds.intervalDateBegin)).clearHighlight();
        ((DateIntervalView) findCachedView(ViewIds.intervalDateEnd)).setValueBegin(0L);
        ((DateIntervalView) findCachedView(ViewIds.intervalDateEnd)).setValueEnd(0L);
        ((DateIntervalView) findCachedView(ViewIds.intervalDateEnd)).clearHighlight();
        ((CostIntervalView) findCachedView(ViewIds.intervalStartCost)).clearHighlight();
    }

    // Marks the first invalid interval and returns its top offset, or null when all are valid
    @Override
    public Integer getInvalidFieldTop() {
        // Order matters: intervalDateBegin is checked first, then intervalDateEnd, then
        // intervalStartCost, and only the first failing one is reset. For example, if both date
        // intervals pass and the price interval fails, only the price interval's onReset runs and
        // its getTop is returned.
        int intervalDateBegin = ViewIds.intervalDateBegin;
        FrameLayout layout;
        String str;
        if (!((DateIntervalView) findCachedView(intervalDateBegin)).canAnimate()) {
            ((DateIntervalView) findCachedView(intervalDateBegin)).onReset();
            layout = (DateIntervalView) findCachedView(intervalDateBegin);
            str = "intervalDateBegin";
        } else {
            int intervalDateEnd = ViewIds.intervalDateEnd;
            if (!((DateIntervalView) findCachedView(intervalDateEnd)).canAnimate()) {
                ((DateIntervalView) findCachedView(intervalDateEnd)).onReset();
                layout = (DateIntervalView) findCachedView(intervalDateEnd);
                str = "intervalDateEnd";
            } else {
                int intervalStartCost = ViewIds.intervalStartCost;
                if (((CostIntervalView) findCachedView(intervalStartCost)).canAnimate()) {
                    return null;
                }
                ((CostIntervalView) findCachedView(intervalStartCost)).onReset();
                layout = (CostIntervalView) findCachedView(intervalStartCost);
                str = "intervalStartCost";
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(layout, str);
        return Integer.valueOf(layout.getTop());
    }

    @Override
    public String getTitle() {
        return Translations.Companion.translate("missingKey", "Фильтр истории торгов");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view; the
        // container only supplies the layout parameters.
        return inflater.inflate(R.layout.fragment_history_filter_t, container, false);
    }

    @Override
    public Bundle collectFilterState() {
        // Keys are added only for non-empty values. intervalDateBegin fills filterDateFrom/To and
        // intervalDateEnd fills filterDateFinishFrom/To, with the single local holding each value
        // in turn.
        Bundle bundle = new Bundle();
        String filterDateFrom = DatePickerView.formatValue(((DateIntervalView) findCachedView(ViewIds.intervalDateBegin)).getValueBegin(), null, 1, null);
        if ((filterDateFrom.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterDateFrom", filterDateFrom);
        }
        filterDateFrom = DatePickerView.formatValue(((DateIntervalView) findCachedView(ViewIds.intervalDateBegin)).getValueEnd(), null, 1, null);
        if ((filterDateFrom.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterDateTo", filterDateFrom);
        }
        filterDateFrom = DatePickerView.formatValue(((DateIntervalView) findCachedView(ViewIds.intervalDateEnd)).getValueBegin(), null, 1, null);
        if ((filterDateFrom.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterDateFinishFrom", filterDateFrom);
        }
        filterDateFrom = DatePickerView.formatValue(((DateIntervalView) findCachedView(ViewIds.intervalDateEnd)).getValueEnd(), null, 1, null);
        if ((filterDateFrom.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterDateFinishTo", filterDateFrom);
        }
        filterDateFrom = ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterCityStart)).getFieldValue();
        if ((filterDateFrom.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterCityStart", filterDateFrom);
        }
        filterDateFrom = ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterCityFinish)).getFieldValue();
        if ((filterDateFrom.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterCityFinish", filterDateFrom);
        }
        EditText editText = (EditText) findCachedView(ViewIds.textSearch);
        Intrinsics.checkExpressionValueIsNotNull(editText, "textSearch");
        filterDateFrom = editText.getText().toString();
        if ((filterDateFrom.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterNumber", filterDateFrom);
        }
        // A price bound is kept only if Long.parseLong accepts it, and the raw text goes into the
        // Bundle, not the parsed number. Example: "1500" is kept, while "", "15.5", " 100" or a
        // number beyond the long range throws NumberFormatException and leaves the key out.
        filterDateFrom = ((CostIntervalView) findCachedView(ViewIds.intervalStartCost)).getValueBegin().getText().toString();
        try {
            Long.parseLong(filterDateFrom);
            bundle.putString("filterStartPriceFrom", filterDateFrom);
        } catch (NumberFormatException ignored) {
            // not a number: the price bound is left out
        }
        // The upper bound follows the same rule independently, so one price bound can be present
        // without the other.
        String str = ((CostIntervalView) findCachedView(ViewIds.intervalStartCost)).getValueEnd().getText().toString();
        try {
            Long.parseLong(str);
            bundle.putString("filterStartPriceTo", str);
        } catch (NumberFormatException ignored) {
            // not a number: the price bound is left out
        }
        return bundle;
    }

    // Looks views up by id once and keeps them until the view is destroyed
    public View findCachedView(int i) {
        // The map is created on first use, which is why clearViewCache has to tolerate null.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A stored null counts as a miss, so an id absent from the layout is looked up again on
        // every call.
        if (view == null) {
            View view2 = getView();
            // With no root view, before onCreateView returns or after destruction, null is
            // returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

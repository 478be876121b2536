/*
 * Builds the order-history filter screen. It inflates the layout, labels each field through
 * Translations, fills the status and transport-type selectors from OrderFilterViewModel, and turns
 * the current field values into a Bundle of filter keys. Every method reaches views through
 * findCachedView, whose id-to-View map is shared and is emptied in onDestroyView, so view access
 * belongs between onViewCreated and onDestroyView. The advanced fields sit in a Group that a text
 * button shows and hides, and the button's sign, text and colour follow the group's new
 * visibility. resetFilters, getInvalidFieldTop, getTitle and collectFilterState are overrides of
 * BaseFilterFragment.
 */
package com.wellator.transport.activity.appealfilter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.filter2.OrderFilterViewModel;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.DateIntervalView;
import com.wellator.transport.view.DatePickerView;
import com.wellator.transport.view.UnderlineFieldHeaderSelectorView;
import com.wellator.transport.view.UnderlineFieldSelectorView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class OrderHistoryFilterFragment extends BaseFilterFragment {

    /**
     * The model is created on the first getViewModel call, not when the fragment is constructed.
     * ViewModelProviders.of(this) scopes it to this fragment, and Lazy hands back the same
     * instance on every later call.
     */
    private final Lazy<OrderFilterViewModel> viewModel = LazyKt.lazy(new Function0<OrderFilterViewModel>() {
        @Override
        public final OrderFilterViewModel invoke() {
            OrderFilterViewModel orderFilterViewModel = ViewModelProviders.of(OrderHistoryFilterFragment.this).get(OrderFilterViewModel.class);
            // This throws if the provider yields null, so callers of getViewModel can rely on a
            // non-null model.
            Intrinsics.checkExpressionValueIsNotNull(orderFilterViewModel, "ViewModelProviders.of(th…terViewModel::class.java)");
            return orderFilterViewModel;
        }
    });

    /**
     * Maps a view id to the View found under getView(). It stays null until the first lookup and
     * is emptied when the view is destroyed.
     */
    private HashMap viewCache;

    /**
     * This must run after the view exists: before that, findCachedView returns null and the
     * setOnClickListener call would throw a NullPointerException.
     */
    private final void setExpandFilterListener() {
        ((TextView) findCachedView(ViewIds.textExpandFilterBtn)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                Group groupExpand = (Group) OrderHistoryFilterFragment.this.findCachedView(ViewIds.groupExpand);
                Intrinsics.checkExpressionValueIsNotNull(groupExpand, "groupExpand");
                Group groupExpand2 = (Group) OrderHistoryFilterFragment.this.findCachedView(ViewIds.groupExpand);
                Intrinsics.checkExpressionValueIsNotNull(groupExpand2, "groupExpand");
                // The visibility is read before it is changed, then flipped: VISIBLE becomes 8
                // (View.GONE) and anything else becomes 0 (View.VISIBLE), so an INVISIBLE group
                // also ends up visible.
                int i = 0;
                if (groupExpand2.getVisibility() == View.VISIBLE) {
                    i = 8;
                }
                groupExpand.setVisibility(i);
                TextView textExpandFilterBtn = (TextView) OrderHistoryFilterFragment.this.findCachedView(ViewIds.textExpandFilterBtn);
                Intrinsics.checkExpressionValueIsNotNull(textExpandFilterBtn, "textExpandFilterBtn");
                StringBuilder sb;
                Translations.Companion companion;
                String string;
                String str;
                // Visibility is read again after the change, so the label describes the new state.
                // An expanded group gets '-' with the collapse text, and a collapsed one gets '+'
                // with the expand text.
                Group groupExpand3 = (Group) OrderHistoryFilterFragment.this.findCachedView(ViewIds.groupExpand);
                Intrinsics.checkExpressionValueIsNotNull(groupExpand3, "groupExpand");
                if (groupExpand3.getVisibility() == View.VISIBLE) {
                    sb = new StringBuilder();
                    sb.append('-');
                    companion = Translations.Companion;
                    string = OrderHistoryFilterFragment.this.getString(R.string.collapse_filter);
                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.collapse_filter)");
                    str = "ORDER_FILTER_BIDDING_COLLAPSE";
                } else {
                    sb = new StringBuilder();
                    sb.append('+');
                    companion = Translations.Companion;
                    string = OrderHistoryFilterFragment.this.getString(R.string.expand_filter);
                    Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.expand_filter)");
                    str = "ORDER_FILTER_BIDDING_ADVANCED";
                }
                // Example: a click while the group is hidden makes it visible, so the button reads
                // '-' plus the translated collapse text and turns gray_84. A second click hides
                // the group and gives '+', the expand text and blue_light.
                sb.append(companion.translate(str, string));
                textExpandFilterBtn.setText(sb.toString());
                TextView textExpandFilterBtn2 = (TextView) OrderHistoryFilterFragment.this.findCachedView(ViewIds.textExpandFilterBtn);
                // getContext() is null once the fragment is detached. In that case the colour
                // stays as it was, even though the text has already been changed above.
                Context context = OrderHistoryFilterFragment.this.getContext();
                if (context != null) {
                    Group groupExpand4 = (Group) OrderHistoryFilterFragment.this.findCachedView(ViewIds.groupExpand);
                    Intrinsics.checkExpressionValueIsNotNull(groupExpand4, "groupExpand");
                    textExpandFilterBtn2.setTextColor(ContextCompat.getColor(context, groupExpand4.getVisibility() == View.VISIBLE ? R.color.gray_84 : R.color.blue_light));
                }
            }
        });
    }

    /**
     * The toggle starts with the same '+' text that the click listener uses for its hidden branch.
     * Each selector then gets its header, and the search field gets its hint, all through
     * Translations.
     */
    private final void initFilterLabels() {
        TextView textExpandFilterBtn = (TextView) findCachedView(ViewIds.textExpandFilterBtn);
        Intrinsics.checkExpressionValueIsNotNull(textExpandFilterBtn, "textExpandFilterBtn");
        Translations.Companion companion = Translations.Companion;
        String string = getString(R.string.expand_filter);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.expand_filter)");
        textExpandFilterBtn.setText("+" + companion.translate("ORDER_FILTER_BIDDING_ADVANCED", string));
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterStatus)).setHeaderText(companion.translate("TICKET_TABLE_STATUS", "Статус"));
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterAvtoType)).setHeaderText(companion.translate("ORDER_DETAIL_TRANSPORT_TYPE", "Вид транспорта"));
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterAvtoNumber)).setHeaderText(companion.translate("SETTINGS_TRANSPORT", "Транспорт"));
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterCityStart)).setHeaderText(companion.translate("ORDER_FILTER_LOADING_PLACE", "Город начала перевозки"));
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterCityFinish)).setHeaderText(companion.translate("ORDER_FILTER_UNLOADING_PLACE", "Город окончания перевозки"));
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterDriver)).setHeaderText(companion.translate("SETTINGS_TRANSPORT_DRIVER", "Водитель"));
        EditText textSearch = (EditText) findCachedView(ViewIds.textSearch);
        Intrinsics.checkExpressionValueIsNotNull(textSearch, "textSearch");
        textSearch.setHint(companion.translate("missingKey", "Номер заявки"));
    }

    /**
     * The first call triggers the lazy creation of the model; every later call returns that same
     * model.
     */
    private final OrderFilterViewModel getViewModel() {
        return (OrderFilterViewModel) viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first. The cache is then emptied, so a later view hierarchy is
        // never handed Views from the destroyed one.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // The map is only created inside findCachedView, so it is still null if no view was ever
        // looked up, and then there is nothing to clear.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Labels and the listener are set here rather than in onCreateView, because findCachedView
        // reads getView(), which is only set once onCreateView has returned.
        Intrinsics.checkParameterIsNotNull(view, "view");
        initFilterLabels();
        setExpandFilterListener();

        // Fills the status and transport type selectors once their options are loaded
        final class FilterChangeListener extends Lambda<Unit> implements Function2<String[], String[], Unit> {
            /**
             * super(2) declares an arity of two, matching the Function2 interface the class
             * implements.
             */
            FilterChangeListener() {
                super(2);
            }

            @Override
            public Unit invoke(String[] statuses, String[] types) {
                // invoke is the Function2 entry point called by the view model. It forwards to
                // onOptionsLoaded and returns Unit.INSTANCE, as a Kotlin function with no result
                // must.
                onOptionsLoaded(statuses, types);
                return Unit.INSTANCE;
            }

            public final void onOptionsLoaded(String[] statuses, String[] types) {
                // These checks throw if either array is null, so the selectors are never given a
                // null item list.
                Intrinsics.checkParameterIsNotNull(statuses, "statuses");
                Intrinsics.checkParameterIsNotNull(types, "types");
                // Each of the two selectors gets its 'any' text before its items are set. Both use
                // the ORDER_STATUS_ANY key.
                UnderlineFieldSelectorView statusView = (UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterStatus);
                Translations.Companion companion = Translations.Companion;
                statusView.setAnyItemText(companion.translate("ORDER_STATUS_ANY", "Любой"));
                ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterStatus)).setItems(statuses);
                ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterAvtoType)).setAnyItemText(companion.translate("ORDER_STATUS_ANY", "Любой"));
                ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterAvtoType)).setItems(types);
            }
        }
        // The listener is handed to loadOptions. The status and transport-type selectors are
        // filled only when the view model invokes it with the two arrays.
        getViewModel().loadOptions(new FilterChangeListener());
    }

    /**
     * Returns every field to an empty or preset state. Selectors go back to their preset, each of
     * the three date intervals gets 0 for both bounds and loses its highlight, and the search text
     * is emptied.
     */
    @Override
    public void resetFilters() {
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterStatus)).resetToPreset();
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterAvtoType)).resetToPreset();
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterAvtoNumber)).resetToPreset();
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterDriver)).resetToPreset();
        ((DateIntervalView) findCachedView(ViewIds.intervalDate)).setValueBegin(0L);
        ((DateIntervalView) findCachedView(ViewIds.intervalDate)).setValueEnd(0L);
        ((DateIntervalView) findCachedView(ViewIds.intervalDate)).clearHighlight();
        ((DateIntervalView) findCachedView(ViewIds.intervalTransportationStart)).setValueBegin(0L);
        ((DateIntervalView) findCachedView(ViewIds.intervalTransportationStart)).setValueEnd(0L);
        ((DateIntervalView) findCachedView(ViewIds.intervalTransportationStart)).clearHighlight();
        ((DateIntervalView) findCachedView(ViewIds.intervalTransportationEnd)).setValueBegin(0L);
        ((DateIntervalView) findCachedView(ViewIds.intervalTransportationEnd)).setValueEnd(0L);
        ((DateIntervalView) findCachedView(ViewIds.intervalTransportationEnd)).clearHighlight();
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterCityFinish)).resetToPreset();
        ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterCityStart)).resetToPreset();
        ((EditText) findCachedView(ViewIds.textSearch)).setText("");
    }

    // Marks the first invalid interval and returns its top offset, or null when all are valid
    @Override
    public Integer getInvalidFieldTop() {
        // The three intervals are checked in a fixed order: intervalDate, then trip start, then
        // trip end. Only the first one whose canAnimate() is false is reset and reported; later
        // ones are not examined, so at most one field is reset per call.
        int intervalDate = ViewIds.intervalDate;
        FrameLayout layout;
        String str;
        if (!((DateIntervalView) findCachedView(intervalDate)).canAnimate()) {
            ((DateIntervalView) findCachedView(intervalDate)).onReset();
            layout = (DateIntervalView) findCachedView(intervalDate);
            str = "intervalDate";
        } else {
            int intervalTransportationStart = ViewIds.intervalTransportationStart;
            // Example: if intervalDate passes and intervalTransportationStart fails, onReset runs
            // on the trip-start interval only. Its getTop becomes the result and
            // intervalTransportationEnd is never checked.
            if (!((DateIntervalView) findCachedView(intervalTransportationStart)).canAnimate()) {
                ((DateIntervalView) findCachedView(intervalTransportationStart)).onReset();
                layout = (DateIntervalView) findCachedView(intervalTransportationStart);
                str = "intervalTransportationStart";
            } else {
                int intervalTransportationEnd = ViewIds.intervalTransportationEnd;
                if (((DateIntervalView) findCachedView(intervalTransportationEnd)).canAnimate()) {
                    // All three intervals passed, so no view is reset and null is returned.
                    return null;
                }
                ((DateIntervalView) findCachedView(intervalTransportationEnd)).onReset();
                layout = (DateIntervalView) findCachedView(intervalTransportationEnd);
                str = "intervalTransportationEnd";
            }
        }
        Intrinsics.checkExpressionValueIsNotNull(layout, str);
        // getTop is measured from the view's direct parent, so the value only has meaning in that
        // parent's coordinates.
        return Integer.valueOf(layout.getTop());
    }

    @Override
    public String getTitle() {
        return Translations.Companion.translate("ORDER_HISTORY_FILTER", "Фильтр архива заявок");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // The container is passed only so the root's layout parameters are resolved against it.
        return inflater.inflate(R.layout.fragment_history_filter_r, container, false);
    }

    @Override
    public Bundle collectFilterState() {
        // Only non-empty values are put into the Bundle, so a blank field produces no key at all
        // rather than an empty string. For example, if every other value comes back empty and the
        // search holds "1024", the Bundle contains only filterNumber = "1024".
        Bundle bundle = new Bundle();
        OrderFilterViewModel.Lookup lookup = OrderFilterViewModel.Lookup;
        // Status and transport type are mapped through OrderFilterViewModel.Lookup, so the Bundle
        // gets whatever Lookup returns for the selected entry. The other selectors contribute
        // getFieldValue() directly. The local statusGuidByName holds each field's value in turn,
        // not only the status.
        String statusGuidByName = lookup.statusGuidByName(((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterStatus)).getSelector());
        if ((statusGuidByName.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterStatus", statusGuidByName);
        }
        statusGuidByName = lookup.transportTypeGuidByName(((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterAvtoType)).getSelector());
        if ((statusGuidByName.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterAvtoType", statusGuidByName);
        }
        statusGuidByName = ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterAvtoNumber)).getFieldValue();
        if ((statusGuidByName.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterAvtoNumber", statusGuidByName);
        }
        statusGuidByName = ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterDriver)).getFieldValue();
        if ((statusGuidByName.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterDriver", statusGuidByName);
        }
        // Each date bound goes through DatePickerView.formatValue. The trip-start interval fills
        // filterTripDateStartFrom/To, the trip-end interval fills filterTripDateFinishFrom/To, and
        // intervalDate fills filterDateFrom/To.
        statusGuidByName = DatePickerView.formatValue(((DateIntervalView) findCachedView(ViewIds.intervalTransportationStart)).getValueBegin(), null, 1, null);
        if ((statusGuidByName.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterTripDateStartFrom", statusGuidByName);
        }
        statusGuidByName = DatePickerView.formatValue(((DateIntervalView) findCachedView(ViewIds.intervalTransportationStart)).getValueEnd(), null, 1, null);
        if ((statusGuidByName.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterTripDateStartTo", statusGuidByName);
        }
        statusGuidByName = DatePickerView.formatValue(((DateIntervalView) findCachedView(ViewIds.intervalTransportationEnd)).getValueBegin(), null, 1, null);
        if ((statusGuidByName.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterTripDateFinishFrom", statusGuidByName);
        }
        statusGuidByName = DatePickerView.formatValue(((DateIntervalView) findCachedView(ViewIds.intervalTransportationEnd)).getValueEnd(), null, 1, null);
        if ((statusGuidByName.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterTripDateFinishTo", statusGuidByName);
        }
        statusGuidByName = DatePickerView.formatValue(((DateIntervalView) findCachedView(ViewIds.intervalDate)).getValueBegin(), null, 1, null);
        if ((statusGuidByName.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterDateFrom", statusGuidByName);
        }
        statusGuidByName = DatePickerView.formatValue(((DateIntervalView) findCachedView(ViewIds.intervalDate)).getValueEnd(), null, 1, null);
        if ((statusGuidByName.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterDateTo", statusGuidByName);
        }
        statusGuidByName = ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterCityStart)).getFieldValue();
        if ((statusGuidByName.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterCityStart", statusGuidByName);
        }
        statusGuidByName = ((UnderlineFieldHeaderSelectorView) findCachedView(ViewIds.viewDateFilterCityFinish)).getFieldValue();
        if ((statusGuidByName.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterCityFinish", statusGuidByName);
        }
        EditText editText = (EditText) findCachedView(ViewIds.textSearch);
        Intrinsics.checkExpressionValueIsNotNull(editText, "textSearch");
        // The search text is taken as typed, without trimming, so a lone space still produces a
        // filterNumber entry.
        statusGuidByName = editText.getText().toString();
        if ((statusGuidByName.length() > 0 ? 1 : 0) != 0) {
            bundle.putString("filterNumber", statusGuidByName);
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
        // A stored null counts as a miss, so an id absent from the layout is searched again on
        // every call.
        if (view == null) {
            View view2 = getView();
            // Before onCreateView returns, or after the view is destroyed, there is no root view.
            // Null is then returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

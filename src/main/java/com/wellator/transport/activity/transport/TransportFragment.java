/*
 * Shows the transport list: the vehicles in a selectable list, filtered by availability radio
 * buttons and a search text, and reloaded through BaseListFragment whenever either filter changes.
 * The list adapter is built lazily, and its listener sends edit, copy and new-item requests to
 * TransportEditFragment. Deletes are confirmed and then sent to the response view model. A tap
 * opens a shipping details dialog, with an extra confirmation when the vehicle is unavailable.
 * When a selectedItem argument is present, the fragment works in selection mode: editing is
 * ignored and the add button is hidden. Views are looked up through a per-view cache that is
 * cleared when the view is destroyed.
 */
package com.wellator.transport.activity.transport;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.BaseActivity;
import com.wellator.transport.activity.DrawerActivity;
import com.wellator.transport.activity.list2.BaseListFragment;
import com.wellator.transport.activity.list2.SelectableListAdapter;
import com.wellator.transport.activity.driver.EditMode;
import com.wellator.transport.activity.chain.TransportEditFragment;
import com.wellator.transport.activity.shipping.ShippingDetailsArguments;
import com.wellator.transport.activity.shipping.ShippingDetailsFragment;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.permission.OrderViewModel;
import com.wellator.transport.permission.SoapAnswer;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.ActionBarParams;
import com.wellator.transport.view.FilterableEditText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransportFragment extends BaseListFragment<FMTransport> {

    /**
     * Kotlin-style companion holding the factory; the static newInstance below only delegates to
     * it.
     */
    public static final Companion Companion = new Companion(null);

    public static TransportFragment newInstance(String selectedItem) {
        return Companion.newInstance(selectedItem);
    }
    /**
     * Lookup cache for findViewCached, keyed by view id; created on first lookup and emptied in
     * onDestroyView.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Lazy, so isTablet() and getSelectedItem() are read when the adapter is first requested, not
     * inside the constructor, before newInstance has attached any arguments.
     */
    private final Lazy<TransportAdapter> adapterLazy;
    /**
     * Availability filter sent to loads under the "availibility" key; one of "all", "available" or
     * "temporary", as set by the radio group.
     */
    private String availabilityFilter;
    /**
     * Search text sent to loads under the "filter" key; empty until the search field reports
     * input.
     */
    private String textFilter;
    /**
     * Last enabled state applied to the radio buttons; setFilterButtonsEnabled uses it to skip
     * repeated updates.
     */
    private boolean buttonsEnabled;

    public TransportFragment() {
        adapterLazy = LazyKt.lazy(() -> new TransportAdapter(isTablet(), getSelectedItem(), new TransportAdapter.Listener() {
            @Override
            public void onEdit(FMTransport transport) {
                Intrinsics.checkNotNullParameter(transport, "transport");
                // In selection mode a tap on edit does nothing, while copy and delete below still
                // work.
                if (hasSelectedItem()) {
                    return;
                }
                getBaseActivity().showFragment(TransportEditFragment.Companion.newInstance(EditMode.EDIT, transport.getGuid()));
            }

            @Override
            public void onCopy(FMTransport transport) {
                Intrinsics.checkNotNullParameter(transport, "transport");
                getBaseActivity().showFragment(TransportEditFragment.Companion.newInstance(EditMode.COPY, transport.getGuid()));
            }

            @Override
            public void onDelete(FMTransport transport) {
                Intrinsics.checkNotNullParameter(transport, "transport");
                // The confirmation shows the factory name; only after it is accepted is the record
                // flagged for deletion and sent as an ordinary change, so deletion goes through
                // the same request as edits.
                getBaseActivity().showConfirmDialog(getString(R.string.message_delete), transport.getFactoryName(), true, (Function0<Unit>) () -> {
                    OrderViewModel viewModel = getResponseViewModel();
                    transport.setDelete(true);
                    viewModel.changeTransport(transport);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onItemClick(FMTransport item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // Taps are ignored while the list is scrolling
                if (getRecyclerView().getScrollState() == 0) {
                    if (!item.isPermanentUnavailable() && !item.isTemporaryUnavailable()) {
                        showTransportDialog(item);
                    } else {
                        // Unavailable transport has to be confirmed first
                        confirmSelection(item);
                    }
                }
            }
        }));
        // Starts with no availability restriction and no search text, matching the "all" radio
        // value.
        availabilityFilter = "all";
        textFilter = "";
        buttonsEnabled = true;
    }

    private final TransportAdapter getTransportAdapter() {
        return adapterLazy.getValue();
    }

    /**
     * Builds the search bar placed in the action bar on tablets. It reads btnAddTransport, so it
     * must run after the fragment view exists.
     */
    private final View createSearchBar() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_search_bar, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "searchBar");
        EditText editTextTextSearch = (FilterableEditText) inflate.findViewById(ViewIds.textSearch);
        Intrinsics.checkNotNullExpressionValue(editTextTextSearch, "searchBar.textSearch");
        Translations.Companion companion = Translations.Companion;
        editTextTextSearch.setHint(companion.translate("missingKey", "Номер, название"));
        ((FilterableEditText) inflate.findViewById(ViewIds.textSearch)).setListener(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            textFilter = it;
            loadData();
            return Unit.INSTANCE;
        });
        // Width 0 with weight 1 makes the bar fill the space left in a horizontal LinearLayout; -2
        // is WRAP_CONTENT for the height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0f);
        Button btnAddTransport = (Button) findViewCached(ViewIds.btnAddTransport);
        Intrinsics.checkNotNullExpressionValue(btnAddTransport, "btnAddTransport");
        ViewGroup.LayoutParams layoutParams = btnAddTransport.getLayoutParams();
        // The search bar keeps the same end margin as the add button
        params.setMarginEnd(layoutParams instanceof ViewGroup.MarginLayoutParams
                ? MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) layoutParams) : 0);
        inflate.setLayoutParams(params);
        return inflate;
    }

    /**
     * Sets the action bar title, which differs in selection mode. Tablets get the search bar as an
     * extra action bar view; phones get an empty list.
     */
    private final void showFilterSheet() {
        ArrayList<View> mutableListOf;
        DrawerActivity baseActivity = getBaseActivity();
        String translate = hasSelectedItem() ? Translations.Companion.translate("ORDER_DETAIL_TRANSPORT_SELECT", "Выберите транспорт") : Translations.Companion.translate("SETTINGS_TRANSPORT", "Tранспорт");
        if (isTablet()) {
            mutableListOf = CollectionsKt.arrayListOf(createSearchBar());
        } else {
            mutableListOf = new ArrayList<>();
        }
        // The numeric and null arguments are passed through to ActionBarParams as they stand.
        baseActivity.updateActionBar(new ActionBarParams(translate, 0, null, mutableListOf, 0, false, 54, null), true);
    }

    /**
     * Recolours the three filter buttons on every change and maps the checked id to a filter value
     * before reloading.
     */
    @SuppressLint("NewApi")
    private final void setupRadioGroup() {
        ((RadioGroup) findViewCached(ViewIds.radioGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton[] radioButtonArr = new RadioButton[3];
                radioButtonArr[0] = (RadioButton) findViewCached(ViewIds.radioAll);
                radioButtonArr[1] = (RadioButton) findViewCached(ViewIds.radioOnlyAvailable);
                radioButtonArr[2] = (RadioButton) findViewCached(ViewIds.radioLimitedAvailable);
                for (RadioButton radioButton : radioButtonArr) {
                    Intrinsics.checkNotNullExpressionValue(radioButton, "v");
                    // An unchecked button gets gray_69 for both its tint and its text. A checked
                    // one gets a green tint, and its text colour is then overridden to gray_36.
                    int color = getColor2(radioButton.isChecked() ? R.color.green : R.color.gray_69);
                    Drawable buttonDrawable = radioButton.getButtonDrawable();
                    if (buttonDrawable != null) {
                        TransportUtils.setTintColor(buttonDrawable, color);
                    }
                    if (radioButton.isChecked()) {
                        color = getColor2(R.color.gray_36);
                    }
                    radioButton.setTextColor(color);
                }
                RadioButton radioAll = (RadioButton) findViewCached(ViewIds.radioAll);
                Intrinsics.checkNotNullExpressionValue(radioAll, "radioAll");
                String str = "all";
                // Any id other than radioAll or radioOnlyAvailable, i.e. radioLimitedAvailable,
                // maps to "temporary". For example, checking radioOnlyAvailable yields
                // "available".
                if (i != radioAll.getId()) {
                    RadioButton radioOnlyAvailable = (RadioButton) findViewCached(ViewIds.radioOnlyAvailable);
                    Intrinsics.checkNotNullExpressionValue(radioOnlyAvailable, "radioOnlyAvailable");
                    str = i == radioOnlyAvailable.getId() ? "available" : "temporary";
                }
                availabilityFilter = str;
                loadData();
            }
        });
    }

    /**
     * The search field may be absent from the inflated layout, so null is skipped. On tablets
     * createSearchBar installs the same kind of listener on the action bar field.
     */
    private final void setupSearch() {
        FilterableEditText filterableEditText = (FilterableEditText) findViewCached(ViewIds.textSearch);
        if (filterableEditText != null) {
            filterableEditText.setListener(it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                textFilter = it;
                loadData();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * If the activity holds ShippingDetailsArguments as its pending result, the dialog gets a copy
     * of them carrying the tapped transport; otherwise it gets null arguments. In both cases the
     * transport itself then replaces the pending result.
     */
    private final void showTransportDialog(FMTransport fMTransport) {
        ShippingDetailsFragment instance;
        Object pendingResult = getBaseActivity().getPendingResult();
        if (!(pendingResult instanceof ShippingDetailsArguments)) {
            pendingResult = null;
        }
        ShippingDetailsArguments shippingDetailsArguments = (ShippingDetailsArguments) pendingResult;
        getBaseActivity().setPendingResult(fMTransport);
        ShippingDetailsFragment.Factory companion = ShippingDetailsFragment.Factory;
        ShippingDetailsArguments argumentHolder = null;
        if (shippingDetailsArguments != null) {
            argumentHolder = ShippingDetailsArguments.copyWithDefaults(shippingDetailsArguments, fMTransport, null, null, null, null, 0.0, null, 126, null);
        }
        instance = companion.newInstance(argumentHolder, true);
        // Shown in the child fragment manager, so the dialog's lifetime is tied to this fragment.
        instance.show(getChildFragmentManager(), "");
    }

    /**
     * Enables or disables all three filter buttons and sets their alpha. It returns early when the
     * state is unchanged, so repeated calls with the same value touch no views.
     */
    private final void setFilterButtonsEnabled(boolean z) {
        if (this.buttonsEnabled != z) {
            this.buttonsEnabled = z;
            RadioButton radioAll = (RadioButton) findViewCached(ViewIds.radioAll);
            Intrinsics.checkNotNullExpressionValue(radioAll, "radioAll");
            radioAll.setEnabled(z);
            RadioButton radioLimitedAvailable = (RadioButton) findViewCached(ViewIds.radioLimitedAvailable);
            Intrinsics.checkNotNullExpressionValue(radioLimitedAvailable, "radioLimitedAvailable");
            radioLimitedAvailable.setEnabled(z);
            RadioButton radioOnlyAvailable = (RadioButton) findViewCached(ViewIds.radioOnlyAvailable);
            Intrinsics.checkNotNullExpressionValue(radioOnlyAvailable, "radioOnlyAvailable");
            radioOnlyAvailable.setEnabled(z);
            RadioButton radioAll2 = (RadioButton) findViewCached(ViewIds.radioAll);
            Intrinsics.checkNotNullExpressionValue(radioAll2, "radioAll");
            radioAll2.setAlpha(alphaFor(z));
            RadioButton radioLimitedAvailable2 = (RadioButton) findViewCached(ViewIds.radioLimitedAvailable);
            Intrinsics.checkNotNullExpressionValue(radioLimitedAvailable2, "radioLimitedAvailable");
            radioLimitedAvailable2.setAlpha(alphaFor(z));
            RadioButton radioOnlyAvailable2 = (RadioButton) findViewCached(ViewIds.radioOnlyAvailable);
            Intrinsics.checkNotNullExpressionValue(radioOnlyAvailable2, "radioOnlyAvailable");
            radioOnlyAvailable2.setAlpha(alphaFor(z));
        }
    }

    /**
     * Used for unavailable transport; the details dialog opens only after the user accepts.
     */
    private final void confirmSelection(FMTransport fMTransport) {
        getBaseActivity().showConfirmDialog(getString(R.string.message_transport_confirm), "", true, (Function0<Unit>) () -> {
            showTransportDialog(fMTransport);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy. Without clearing, a recreated view would
        // resolve ids to the old, detached views.
        clearViewCache();
    }

    /**
     * Fills the labels, radio texts and search hint from Translations. Views that only some
     * layouts contain are null-checked; the add button and radio buttons are required.
     */
    @Override
    protected void setupFilterViews() {
        TextView textView = (TextView) findViewCached(ViewIds.textTitle);
        if (textView != null) {
            textView.setText(Translations.Companion.translate("missingKey", "Транспортное средство"));
        }
        Button btnAddTransport = (Button) findViewCached(ViewIds.btnAddTransport);
        Intrinsics.checkNotNullExpressionValue(btnAddTransport, "btnAddTransport");
        StringBuilder sb = new StringBuilder();
        Translations.Companion companion = Translations.Companion;
        sb.append("+ ");
        sb.append(companion.translate("SETTINGS_TRANSPORT_ADD", "Добавить транспорт"));
        btnAddTransport.setText(sb.toString());
        RadioButton radioAll = (RadioButton) findViewCached(ViewIds.radioAll);
        Intrinsics.checkNotNullExpressionValue(radioAll, "radioAll");
        radioAll.setText(companion.translate("SETTINGS_USERS_ALL", "Все"));
        RadioButton radioLimitedAvailable = (RadioButton) findViewCached(ViewIds.radioLimitedAvailable);
        Intrinsics.checkNotNullExpressionValue(radioLimitedAvailable, "radioLimitedAvailable");
        radioLimitedAvailable.setText(companion.translate("SETTINGS_TRANSPORT_FILTER_AVAILABLE", "Доступные и временно недоступные"));
        RadioButton radioOnlyAvailable = (RadioButton) findViewCached(ViewIds.radioOnlyAvailable);
        Intrinsics.checkNotNullExpressionValue(radioOnlyAvailable, "radioOnlyAvailable");
        radioOnlyAvailable.setText(companion.translate("SETTINGS_TRANSPORT_FILTER_ALLOW", "Доступные"));
        TextView textView2 = (TextView) findViewCached(ViewIds.textCurrentState);
        if (textView2 != null) {
            textView2.setText(companion.translate("SETTINGS_TRANSPORT_CURRENT_STATE", "Текущее состояние"));
        }
        TextView textView3 = (TextView) findViewCached(ViewIds.textMaxVolume);
        if (textView3 != null) {
            // Any "<su" in the translated text becomes "3". For example, the default text ending
            // "м<su" is shown ending "м3".
            textView3.setText(StringsKt.replace(companion.translate("SETTINGS_TRANSPORT_MAX_VOLUME", "Макс. объем, м<su"), "<su", "3", false));
        }
        TextView textView4 = (TextView) findViewCached(ViewIds.textCarrier);
        if (textView4 != null) {
            textView4.setText(companion.translate("SETTINGS_TRANSPORT_CARRIER", "Грузоподъемность, т"));
        }
        FilterableEditText filterableEditText = (FilterableEditText) findViewCached(ViewIds.textSearch);
        if (filterableEditText != null) {
            filterableEditText.setHint(companion.translate("missingKey", "Номер, название"));
        }
    }

    /**
     * Paired with onBeforeLoad: the filter buttons stay disabled from the start of a load until
     * data arrives, so filters cannot be switched mid-load.
     */
    @Override
    protected void onDataChanged() {
        setFilterButtonsEnabled(true);
    }

    @Override
    protected void onBeforeLoad() {
        setFilterButtonsEnabled(false);
    }

    /**
     * Returns the cached view for an id, or finds it in the current view and caches it. Without a
     * fragment view it returns null and caches nothing. A null lookup result is stored, but since
     * only non-null entries are returned, later calls search again.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Listeners and the action bar are set up before the base class's onViewCreated runs.
        setupRadioGroup();
        setupSearch();
        showFilterSheet();
        super.onViewCreated(view, bundle);
        // In selection mode the add button is hidden and gets no click listener.
        if (hasSelectedItem()) {
            Button btnAddTransport = (Button) findViewCached(ViewIds.btnAddTransport);
            Intrinsics.checkNotNullExpressionValue(btnAddTransport, "btnAddTransport");
            btnAddTransport.setVisibility(View.GONE);
            return;
        }
        Button btnAddTransport2 = (Button) findViewCached(ViewIds.btnAddTransport);
        Intrinsics.checkNotNullExpressionValue(btnAddTransport2, "btnAddTransport");
        btnAddTransport2.setVisibility(View.VISIBLE);
        ((Button) findViewCached(ViewIds.btnAddTransport)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // NEW mode is opened with an empty guid, because there is no existing record to
                // load.
                getBaseActivity().showFragment(TransportEditFragment.Companion.newInstance(EditMode.NEW, ""));
            }
        });
    }

    @Override
    public void runWhenReady(Function0<Unit> function0) {
        // Only adds a null check on the callback before delegating.
        Intrinsics.checkNotNullParameter(function0, "callback");
        super.runWhenReady(function0);
    }

    /**
     * On phones outside selection mode, the add button is shown here and hidden again in
     * onCleanup.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        if (!isTablet() && !hasSelectedItem()) {
            Button btnAddTransport = (Button) findViewCached(ViewIds.btnAddTransport);
            Intrinsics.checkNotNullExpressionValue(btnAddTransport, "btnAddTransport");
            btnAddTransport.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCleanup() {
        super.onCleanup();
        if (!isTablet() && !hasSelectedItem()) {
            Button btnAddTransport = (Button) findViewCached(ViewIds.btnAddTransport);
            Intrinsics.checkNotNullExpressionValue(btnAddTransport, "btnAddTransport");
            btnAddTransport.setVisibility(View.GONE);
        }
    }

    /**
     * A transport result is sent as a change after the action bar is reset. A Pair of a transport
     * and a String goes back one step. Any other result is ignored.
     */
    @Override
    public void onResult(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "result");
        if (obj instanceof FMTransport) {
            onActionBarReset();
            getResponseViewModel().changeTransport((FMTransport) obj);
        }
        if (obj instanceof Pair) {
            Pair pair = (Pair) obj;
            if ((pair.getFirst() instanceof FMTransport) && (pair.getSecond() instanceof String)) {
                getBaseActivity().onBackPressed();
            }
        }
    }

    @Override
    protected void showResponse(SoapAnswer soapAnswer) {
        Intrinsics.checkNotNullParameter(soapAnswer, "answer");
        super.showResponse(soapAnswer);
        getBaseActivity().hideProgress();
        // The success toast is shown only for a "Change_Transport" answer without an error. The
        // progress indicator is hidden for every answer.
        if (Intrinsics.areEqual(soapAnswer.getRequestCode(), "Change_Transport") && soapAnswer.getError() == null) {
            Toast.makeText(getContext(), "Успешно выполнено", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected SelectableListAdapter<FMTransport> getAdapter() {
        return getTransportAdapter();
    }

    /**
     * Builds the arguments for each load from the current filter fields; the keys are used exactly
     * as written here.
     */
    @Override
    protected Bundle getFilterArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("availibility", this.availabilityFilter);
        bundle.putString("filter", this.textFilter);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Tablets and phones inflate different layouts, which is why several views are
        // null-checked elsewhere.
        return layoutInflater.inflate(isTablet() ? R.layout.fragment_transport_tablet : R.layout.fragment_driver_transport, viewGroup, false);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // The recycler is required; the check throws if the current layout has no
        // recyclerTransport.
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.recyclerTransport);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerTransport");
        return recyclerView;
    }

    @Override
    protected String getSectionName() {
        return "transport";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null selection leaves the fragment without arguments, i.e. normal list mode. Otherwise
         * the value is stored under "selectedItem".
         */
        public final TransportFragment newInstance(String str) {
            TransportFragment transportFragment = new TransportFragment();
            if (str != null) {
                Bundle bundle = new Bundle();
                bundle.putString("selectedItem", str);
                Unit unit = Unit.INSTANCE;
                transportFragment.setArguments(bundle);
            }
            return transportFragment;
        }
    }
}

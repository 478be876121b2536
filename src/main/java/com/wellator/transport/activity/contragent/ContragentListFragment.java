/*
 * Lists contragents on top of BaseListFragment and works in two modes. The fragment supplies the
 * adapter, the recycler view, the section name "contragent" and empty filter arguments, and it
 * localises the header captions. When hasSelectedItem() is true it acts as a picker: the title
 * asks for a choice, the add button is hidden, and a tapped row is stored as the activity's
 * pending result before navigating back. Otherwise rows are not selectable, and the add button
 * opens NewAppealFragment. Views are found through a per-fragment id cache that is emptied in
 * onDestroyView, and the adapter is built lazily on first use.
 */
package com.wellator.transport.activity.contragent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.DrawerActivity;
import com.wellator.transport.activity.appeal.NewAppealFragment;
import com.wellator.transport.activity.list2.BaseListFragment;
import com.wellator.transport.activity.list2.SelectableListAdapter;
import com.wellator.transport.database.model.FMContragent;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.ActionBarParams;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ContragentListFragment extends BaseListFragment<FMContragent> {
    /**
     * Factory instance backing the static newInstance, built once in the static initializer.
     */
    public static final Factory Companion;

    public static ContragentListFragment newInstance(String selectedId) {
        return Companion.newInstance(selectedId);
    }
    /**
     * Maps view ids to found views; created on first use by findCachedView, so it may be null
     * before then.
     */
    private HashMap viewCache;
    /**
     * Deferring creation means isTablet() and getSelectedItem() are read on the first getAdapter
     * call, after Factory.newInstance has set the arguments, not while the constructor runs.
     */
    private final Lazy adapterLazy;

    static {
        Companion = new Factory(null);
    }

    public ContragentListFragment() {
        this.adapterLazy = LazyKt.lazy(new Function0<ContragentListAdapter>() {
            @Override
            public final ContragentListAdapter invoke() {
                return new ContragentListAdapter(ContragentListFragment.this.isTablet(), ContragentListFragment.this.getSelectedItem(), new SelectableListAdapter.OnItemSelectedListener<FMContragent>() {
                    @Override
                    public void onItemSelected(FMContragent item) {
                        Intrinsics.checkNotNullParameter(item, "item");
                        // Taps outside picker mode are ignored.
                        if(!ContragentListFragment.this.hasSelectedItem()) {
                            return;
                        }
                        // The pending result is set before onBackPressed, so the activity already
                        // holds the chosen contragent when the previous screen comes back.
                        ContragentListFragment.this.getBaseActivity().setPendingResult(item);
                        ContragentListFragment.this.getBaseActivity().onBackPressed();
                    }
                });
            }
        });
    }

    /**
     * Empties the cache but keeps the map, so later lookups refill it.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is destroyed, so a later onCreateView cannot get views of the old
        // hierarchy back from the cache.
        this.clearViewCache();
    }

    @Override
    protected void setupFilterViews() {
        // The add button is required; the check throws if findCachedView returned null, for
        // example when called before the view exists.
        Button addButton = (Button)this.findCachedView(ViewIds.btnAddAppeal);
        Intrinsics.checkNotNullExpressionValue(addButton, "btnAddAppeal");
        Translations.Companion translations = Translations.Companion;
        // For example, if the key resolves to "Добавить юр. лицо", the button reads "+ Добавить
        // юр. лицо".
        addButton.setText("+ " + translations.translate("SETTINGS_CONTRAGENTS_ADD_CONTRAGENT", "Добавить юр. лицо"));
        TextView nameTitle = (TextView)this.findCachedView(ViewIds.nameTitle);
        if(nameTitle != null) {
            nameTitle.setText(translations.translate("TICKET_TABLE_NAME", "Наименование"));
        }
        TextView innTitle = (TextView)this.findCachedView(ViewIds.innTitle);
        if(innTitle != null) {
            innTitle.setText(translations.translate("SETTINGS_CONTRAGENTS_TABLE_TIN", "ИНН"));
        }
        TextView kppTitle = (TextView)this.findCachedView(ViewIds.kppTitle);
        if(kppTitle != null) {
            kppTitle.setText(translations.translate("SETTINGS_CONTRAGENTS_TABLE_KPP", "КПП"));
        }
        TextView legalAddressTitle = (TextView)this.findCachedView(ViewIds.legalAddressTitle);
        if(legalAddressTitle != null) {
            legalAddressTitle.setText(translations.translate("SETTINGS_CONTRAGENTS_TABLE_LEGAL_ADDRESS", "Юридический адрес"));
        }
        TextView factAddressTitle = (TextView)this.findCachedView(ViewIds.factAddressTitle);
        if(factAddressTitle != null) {
            factAddressTitle.setText(translations.translate("SETTINGS_CONTRAGENTS_TABLE_FACT_ADDRESS", "Фактический адрес"));
        }
        TextView ogrnTitle = (TextView)this.findCachedView(ViewIds.ogrnTitle);
        if(ogrnTitle != null) {
            ogrnTitle.setText(translations.translate("SETTINGS_CONTRAGENTS_TABLE_OGRN", "ОГРН/регистр. номер"));
        }
    }

    /**
     * Returns null without caching while getView() is null. A null from findViewById is stored,
     * but since get then returns null again, such ids are searched once more on each call.
     */
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if(view == null) {
            View rootView = this.getView();
            if(rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    private final ContragentListAdapter getContragentAdapter() {
        return (ContragentListAdapter)this.adapterLazy.getValue();
    }

    @Override
    protected Bundle getFilterArgs() {
        // Contragents have no filters, so the base class always gets an empty bundle.
        return new Bundle();
    }

    @Override
    protected SelectableListAdapter<FMContragent> getAdapter() {
        return this.getContragentAdapter();
    }

    @Override
    protected String getSectionName() {
        return "contragent";
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Reuses the recyclerAppeals id from the shared list layouts; the check throws if the
        // layout lacks it.
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.recyclerAppeals);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerAppeals");
        return recyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Chooses fragment_entity_tablet on tablets and fragment_appeals otherwise; both must
        // provide the ids looked up through findCachedView.
        return inflater.inflate((this.isTablet() ? R.layout.fragment_entity_tablet : R.layout.fragment_appeals), container, false);
    }

    /**
     * Picks the action bar title by mode: a "choose a contragent" prompt in picker mode, otherwise
     * the contragent list title.
     */
    private final void updateTitle() {
        Translations.Companion translations;
        String s;
        DrawerActivity drawerActivity = this.getBaseActivity();
        if(this.hasSelectedItem()) {
            s = "ORDER_DETAIL_TRANSPORT_SELECT_CONTRAGENT";
            translations = Translations.Companion;
            drawerActivity.updateActionBar(new ActionBarParams(translations.translate(s, "Выберите юр.лицо"), 0, null, null, 0, false, 62, null), true);
            return;
        }
        s = "SETTINGS_USERS_CONTRAGENTS";
        translations = Translations.Companion;
        drawerActivity.updateActionBar(new ActionBarParams(translations.translate(s, "Юридические лица"), 0, null, null, 0, false, 62, null), true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The title and add button are set only after the base class has handled the new view.
        super.onViewCreated(view, savedInstanceState);
        this.updateTitle();
        // GONE removes the button from layout in picker mode, so nothing is offered there but
        // choosing a row.
        if(this.hasSelectedItem()) {
            Button addButton = (Button)this.findCachedView(ViewIds.btnAddAppeal);
            Intrinsics.checkNotNullExpressionValue(addButton, "btnAddAppeal");
            addButton.setVisibility(View.GONE);
        }
        else {
            Button addButton = (Button)this.findCachedView(ViewIds.btnAddAppeal);
            Intrinsics.checkNotNullExpressionValue(addButton, "btnAddAppeal");
            addButton.setVisibility(View.VISIBLE);
            ((Button)this.findCachedView(ViewIds.btnAddAppeal)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Opens the creation screen for the "contragent" section, passing an empty
                    // string as the second argument.
                    ContragentListFragment.this.getBaseActivity().showFragment(NewAppealFragment.Companion.newInstance("contragent", ""));
                }
            });
        }
    }

    /**
     * Creates fragments; a selected id, when given, goes into the arguments under "selectedItem".
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Delegates to the private constructor; the static initializer calls it with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ContragentListFragment newInstance(String selectedId) {
            ContragentListFragment fragment = new ContragentListFragment();
            // A null id leaves the fragment without an arguments bundle at all.
            if(selectedId != null) {
                Bundle bundle = new Bundle();
                bundle.putString("selectedItem", selectedId);
                Unit unit = Unit.INSTANCE;
                fragment.setArguments(bundle);
            }
            return fragment;
        }
    }

}

/*
 * Shows the contract list and also serves as a contract picker. newInstance packs the selected
 * guid, counterpart id and factory id into the arguments. onViewCreated copies the two ids into
 * fields that getFilterArgs hands out, sets the title, and either hides the add button (picker
 * mode) or wires it to open a new appeal form, then calls the base class. The adapter is built
 * lazily on the first getAdapter call; in picker mode a chosen row becomes the activity's pending
 * result and the fragment goes back. Views are found through a per-view cache that onDestroyView
 * empties.
 */
package com.wellator.transport.activity.contracts;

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
import com.wellator.transport.database.model.relations.FMContractRelation;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.ActionBarParams;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class ContractsFragment extends BaseListFragment<FMContractRelation> {

    public static final Companion Companion = new Companion(null);

    // static entry points for Kotlin callers
    public static ContractsFragment newInstance(String selectedItem) {
        // Both ids default to empty strings, which later reach getFilterArgs unchanged.
        return Companion.newInstance(selectedItem, "", "");
    }

    public static ContractsFragment newInstance(String selectedItem, String contragentID, String factoryID) {
        return Companion.newInstance(selectedItem, contragentID, factoryID);
    }
    /**
     * Holds AdapterProvider until first read. After that the same ContractListAdapter is returned
     * for the fragment's lifetime, so isTablet and getSelectedItem are read only once.
     */
    private final Lazy adapterLazy;
    /**
     * Stays empty until onViewCreated reads the "contragent" argument.
     */
    private String contragentId;
    private String factoryId;
    /**
     * Maps a view id to the View found under getView(). findViewCached fills it, and onDestroyView
     * empties it so that no view from a destroyed hierarchy is returned.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument bridge: bit 2 of mask replaces str2 with an empty string and bit 4
         * replaces str3. For example, mask 6 keeps only str, and mask 2 keeps str and str3.
         */
        public static ContractsFragment newInstance$default(Companion companion, String str, String str2, String str3, int mask, Object obj) {
            return companion.newInstance(str, (mask & 2) != 0 ? "" : str2, (mask & 4) != 0 ? "" : str3);
        }

         /**
          * str may be null, in which case no "selectedItem" key is written; the two ids must be
          * non-null and are always written.
          */
         public final ContractsFragment newInstance( String str,  String str2,  String str3) {
            Intrinsics.checkNotNullParameter(str2, "contragentID");
            Intrinsics.checkNotNullParameter(str3, "factoryID");
            ContractsFragment contractsFragment = new ContractsFragment();
            Bundle bundle = new Bundle();
            // Leaving the key out is what separates plain list mode from picker mode for a null
            // selection.
            if (str != null) {
                bundle.putString("selectedItem", str);
            }
            bundle.putString("contragent", str2);
            bundle.putString("factory", str3);
            Unit unit = Unit.INSTANCE;
            contractsFragment.setArguments(bundle);
            return contractsFragment;
        }
    }

    public ContractsFragment() {
        this.adapterLazy = LazyKt.lazy(new AdapterProvider() );
        this.contragentId = "";
        this.factoryId = "";
    }

    private final ContractListAdapter getContractAdapter() {
        return (ContractListAdapter) this.adapterLazy.getValue();
    }

    /**
     * The title follows picker mode: with a selected item it asks the user to choose a contract,
     * otherwise it is the plain contracts heading.
     */
    private final void showTitle() {
        DrawerActivity baseActivity = getBaseActivity();
        Translations.Companion translations;
        String str;
        String fallback;

        if (hasSelectedItem()) {
            translations = Translations.Companion;
            str = "ORDER_DETAIL_TRANSPORT_SELECT_CONTRACT";
            fallback = "Выберите договор";
        } else {
            translations = Translations.Companion;
            str = "SETTINGS_CONTRACTS_TITLE";
            fallback = "Договоры";
        }
        baseActivity.updateActionBar(new ActionBarParams(translations.translate(str, fallback), 0, null, null, 0, false, 62, null), true);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base call so that views cached from the old hierarchy are not reused
        // when the view is created again.
        clearViewCache();
    }

    @Override
    protected void setupFilterViews() {
        // Each header is found through the cache and skipped when absent, so this works with
        // whichever layout onCreateView inflated.
        Button button = (Button) findViewCached(ViewIds.btnAddAppeal);

        if (button != null) {
            button.setText("+ " + Translations.Companion.translate("SETTINGS_CONTRACTS_ADD_CONTRACT", "Добавить договор"));
        }
        TextView textView = (TextView) findViewCached(ViewIds.contractHeader);

        if (textView != null) {
            textView.setText(Translations.Companion.translate("SETTINGS_CONTRACT", "Договор"));
        }
        TextView textView2 = (TextView) findViewCached(ViewIds.companyNameHeader);

        if (textView2 != null) {
            textView2.setText(Translations.Companion.translate("SETTINGS_CLIENT_COMPANY_NAME", "Наименование компании"));
        }
        TextView textView3 = (TextView) findViewCached(ViewIds.concludedWithHeader);

        if (textView3 != null) {
            textView3.setText(Translations.Companion.translate("SETTINGS_CONTRACTS_TABLE_CONCLUDED", "Заключен с"));
        }
        TextView textView4 = (TextView) findViewCached(ViewIds.startDateHeader);

        if (textView4 != null) {
            textView4.setText(Translations.Companion.translate("SETTINGS_CONTRACTS_TABLE_DATE_CONCLUSION", "Дата заключения"));
        }
        TextView textView5 = (TextView) findViewCached(ViewIds.endDateHeader);

        if (textView5 != null) {
            textView5.setText(Translations.Companion.translate("SETTINGS_CONTRACTS_TABLE_DATE_ACTION_BEFORE", "Дата действия, до"));
        }
    }

    @Override
    protected SelectableListAdapter<FMContractRelation> getAdapter() {
        return getContractAdapter();
    }

    /**
     * Returns a new bundle under the same keys as the arguments. Its values are the ones
     * onViewCreated copied, or empty strings before that runs.
     */
    @Override
    protected Bundle getFilterArgs() {
        Bundle bundle = new Bundle();
        bundle.putString("contragent", this.contragentId);
        bundle.putString("factory", this.factoryId);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Tablets get the contracts layout and other devices reuse the appeals layout, so
        // recyclerAppeals and btnAddAppeal must exist in both layouts.
        return layoutInflater.inflate(isTablet() ? R.layout.fragment_contracts_tablet : R.layout.fragment_appeals, viewGroup, false);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Throws if the inflated layout has no recyclerAppeals.
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.recyclerAppeals);

        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerAppeals");
        return recyclerView;
    }

    /**
     * Returns the cached view for the id, or else searches getView() and caches the result. With
     * no root view it returns null and caches nothing. A search that finds nothing stores null,
     * which the next call treats as a miss and searches again.
     */
    public View findViewCached(int i) {
        View view;

        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view2 = (View) viewCache.get(Integer.valueOf(i));

        if (view2 != null) {
            return view2;
        }
        View root = getView();
        if (root == null) {
            view = null;
        } else {
            view = root.findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;

        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        String str= "";

        Bundle arguments = getArguments();

        // A missing arguments bundle and a null stored value both fall back to an empty string.
        if (arguments == null || (str = arguments.getString("contragent", "")) == null) {
            str = "";
        }

        this.contragentId = str;

        Bundle arguments2 = getArguments();

        if (arguments2 == null || (str = arguments2.getString("factory", "")) == null) {
            str = "";
        }

        this.factoryId = str;
        // The ids are copied before anything else, so from here on getFilterArgs returns the
        // argument values.
        showTitle();
        // In picker mode the add button is hidden. Otherwise it is shown and opens
        // NewAppealFragment with "contract" and an empty string.
        if (hasSelectedItem()) {
            Button button = (Button) findViewCached(ViewIds.btnAddAppeal);
            Intrinsics.checkNotNullExpressionValue(button, "btnAddAppeal");
            button.setVisibility(View.GONE);
        } else {
            Button button2 = (Button) findViewCached(ViewIds.btnAddAppeal);
            Intrinsics.checkNotNullExpressionValue(button2, "btnAddAppeal");
            button2.setVisibility(View.VISIBLE);
                ((Button) findViewCached(ViewIds.btnAddAppeal)).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        getBaseActivity().showFragment(NewAppealFragment.Companion.newInstance("contract", ""));
                    }
                });

        }
        // The base class runs last, after the ids, the title and the add button are set.
        super.onViewCreated(view, bundle);
    }

    @Override
    protected String getSectionName() {
        // Section key for the base list; the same string is passed to the new-appeal screen.
        return "contract";
    }

    /**
     * Lazy factory for the adapter. It passes the tablet flag (used for both layout and
     * selectable), the selected guid as the current selection, and a listener that acts only in
     * picker mode.
     */
    private final  class AdapterProvider extends Lambda<ContractListAdapter> implements Function0<ContractListAdapter> {


        AdapterProvider() {
            super(0);

        }

        @Override
        public final ContractListAdapter invoke() {
            return new ContractListAdapter(isTablet(), getSelectedItem(), new SelectableListAdapter.OnItemSelectedListener<FMContractRelation>() {
                @Override
                public void onItemSelected(FMContractRelation fMContractRelation) {
                    Intrinsics.checkNotNullParameter(fMContractRelation, "item");
                    // Outside picker mode a checked row does nothing.
                    if (!hasSelectedItem()) {
                        return;
                    }
                    // Stores the relation as the activity's pending result, then leaves through
                    // onBackPressed.
                    getBaseActivity().setPendingResult(fMContractRelation);
                    getBaseActivity().onBackPressed();
                }
            });
        }
    }
}

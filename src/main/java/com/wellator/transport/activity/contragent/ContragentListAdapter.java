/*
 * Binds contragent records into rows of a selectable list, in a phone or a tablet layout. The
 * adapter passes the tablet flag, selected id and callback to SelectableListAdapter and inflates
 * the matching row layout. The view holder lets the base holder apply selection state first, then
 * fills the row. Each row gets translated column captions plus the record's name, INN, KPP, OGRN,
 * legal address and actual address. Caption views and the name view are looked up without a check
 * and skipped when a layout lacks them. The five value views must exist, or construction fails.
 */
package com.wellator.transport.activity.contragent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellator.transport.R;
import com.wellator.transport.activity.list2.SelectableListAdapter;
import com.wellator.transport.database.model.FMContragent;
import com.wellator.transport.utils.Translations;

import kotlin.jvm.internal.Intrinsics;

public final class ContragentListAdapter extends SelectableListAdapter<FMContragent> {
    /**
     * Kept here as well as passed to the base class, because onCreateViewHolder needs it to choose
     * between the two row layouts.
     */
    private final boolean isTablet;

    public ContragentListAdapter(boolean isTablet, String selectedId, SelectableListAdapter.OnItemSelectedListener<FMContragent> callback) {
        super(isTablet, selectedId, callback);
        this.isTablet = isTablet;
    }

    @Override
    public SelectableListAdapter.SelectableViewHolder<FMContragent> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; inflating
        // with true would attach it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate((this.isTablet ? R.layout.view_contragent_tablet : R.layout.view_contragent), parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026          false\n        )");
        return new ContragentViewHolder(view);
    }

    /**
     * Holds one row's views; holders are reused, so bind must rewrite every text for the new item.
     */
    public static final class ContragentViewHolder extends SelectableListAdapter.SelectableViewHolder<FMContragent> {
        /**
         * The five caption views may be null, because findViewById returns null when the inflated
         * layout has no such id.
         */
        private final TextView tinLabel;
        private final TextView kppLabel;
        private final TextView ogrnLabel;
        private final TextView legalAddressLabel;
        private final TextView factAddressLabel;
        private final TextView nameText;
        private final TextView kppText;
        private final TextView innText;
        private final TextView ogrnText;
        private final TextView legalAddressText;
        private final TextView factAddressText;

        /**
         * Calls super.bind first so the base holder applies selection mode, selected state and the
         * click callback, then writes this row's texts.
         */
        @Override
        public void bind(FMContragent item, boolean selectionMode, boolean selected, boolean isTablet, SelectableListAdapter.OnItemSelectedListener<FMContragent> callback) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(callback, "callback");
            super.bind(item, selectionMode, selected, isTablet, callback);
            TextView tinTitle = this.tinLabel;
            if(tinTitle != null) {
                // Captions are looked up by translation key on every bind, paired with a Russian
                // text.
                tinTitle.setText(Translations.Companion.translate("SETTINGS_CONTRAGENTS_TABLE_TIN", "ИНН"));
            }
            TextView kppTitle = this.kppLabel;
            if(kppTitle != null) {
                kppTitle.setText(Translations.Companion.translate("SETTINGS_CONTRAGENTS_TABLE_KPP", "КПП"));
            }
            TextView ogrnTitle = this.ogrnLabel;
            if(ogrnTitle != null) {
                ogrnTitle.setText(Translations.Companion.translate("SETTINGS_CONTRAGENTS_TABLE_OGRN", "ОГРН/регистр. номер"));
            }
            TextView legalAddressTitle = this.legalAddressLabel;
            if(legalAddressTitle != null) {
                legalAddressTitle.setText(Translations.Companion.translate("SETTINGS_CONTRAGENTS_TABLE_LEGAL_ADDRESS", "Юридический адрес"));
            }
            TextView factAddressTitle = this.factAddressLabel;
            if(factAddressTitle != null) {
                factAddressTitle.setText(Translations.Companion.translate("SETTINGS_CONTRAGENTS_TABLE_FACT_ADDRESS", "Фактический адрес"));
            }
            // The name view is optional like the captions, so a layout without R.id.textTitle
            // shows no name.
            TextView name = this.nameText;
            if(name != null) {
                name.setText(item.getName());
            }
            // Dereferenced without null checks because the constructor already required these five
            // views.
            this.innText.setText(item.getInn());
            this.kppText.setText(item.getKpp());
            this.ogrnText.setText(item.getOgrn());
            this.legalAddressText.setText(item.getLawAddress());
            this.factAddressText.setText(item.getFactAddress());
        }

        public ContragentViewHolder(View itemView) {
            super(itemView);
            // Optional lookups: a missing id leaves the field null, and bind skips it.
            this.tinLabel = (TextView)itemView.findViewById(R.id.INNTitle);
            this.kppLabel = (TextView)itemView.findViewById(R.id.KPPTitle);
            this.ogrnLabel = (TextView)itemView.findViewById(R.id.OGRNTitle);
            this.legalAddressLabel = (TextView)itemView.findViewById(R.id.legalAddressTitle);
            this.factAddressLabel = (TextView)itemView.findViewById(R.id.realAddressTitle);
            this.nameText = (TextView)itemView.findViewById(R.id.textTitle);
            // Required lookup: checkNotNullExpressionValue throws if R.id.KPP is absent, so a
            // layout without it fails when the holder is created, not during bind.
            View kppView = itemView.findViewById(R.id.KPP);
            Intrinsics.checkNotNullExpressionValue(kppView, "itemView.findViewById(R.id.KPP)");
            this.kppText = (TextView)kppView;
            View innView = itemView.findViewById(R.id.INN);
            Intrinsics.checkNotNullExpressionValue(innView, "itemView.findViewById(R.id.INN)");
            this.innText = (TextView)innView;
            View ogrnView = itemView.findViewById(R.id.OGRN);
            Intrinsics.checkNotNullExpressionValue(ogrnView, "itemView.findViewById(R.id.OGRN)");
            this.ogrnText = (TextView)ogrnView;
            View legalAddressView = itemView.findViewById(R.id.legalAddress);
            Intrinsics.checkNotNullExpressionValue(legalAddressView, "itemView.findViewById(R.id.legalAddress)");
            this.legalAddressText = (TextView)legalAddressView;
            View realAddressView = itemView.findViewById(R.id.realAddress);
            Intrinsics.checkNotNullExpressionValue(realAddressView, "itemView.findViewById(R.id.realAddress)");
            this.factAddressText = (TextView)realAddressView;
        }
    }

}

/*
 * Shows contract relations as rows of a selectable list, using a tablet or a phone row layout
 * depending on the flag given to the constructor. onCreateViewHolder inflates the row and wraps it
 * in ContractViewHolder, which looks up its text views once. For each item, bind first lets the
 * base holder set up the selection radio button. It then fills the translated labels, the contract
 * name, the counterpart, the firm and the two dates.
 */
package com.wellator.transport.activity.contracts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellator.transport.R;
import com.wellator.transport.activity.list2.SelectableListAdapter;
import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.database.model.relations.FMContractRelation;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.DatePickerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The one boolean given to the constructor has two jobs: the base class stores it as its
 * selectable flag, and this class keeps it as tablet to choose the row layout.
 */
public final class ContractListAdapter extends SelectableListAdapter<FMContractRelation> {


    /**
     * Read only in onCreateViewHolder: true inflates view_contracts_tablet and false inflates
     * view_contracts.
     */
    private final boolean tablet;

    public ContractListAdapter(boolean z, String str, SelectableListAdapter.OnItemSelectedListener<FMContractRelation> onItemSelectedListener) {
        super(z, str, onItemSelectedListener);
        Intrinsics.checkNotNullParameter(onItemSelectedListener, "callback");
        this.tablet = z;
    }



    /**
     * Holds the row views, found once per inflated row so that bind does no lookups. The label,
     * title and number views are fetched without checks and may be null. The four value views are
     * required, so construction fails if the inflated layout lacks any of them.
     */
    public static final class ContractViewHolder extends SelectableListAdapter.SelectableViewHolder<FMContractRelation> {
        private  final TextView titleView;
        private final TextView firmNameLabelView;
        private final TextView contractWithLabelView;
        private final TextView startDateLabelView;
        private final TextView endDateLabelView;
        private final TextView contractNumberView;
        private final TextView firmNameView;
        private final TextView contractWithView;
        private final TextView startDateView;
        private final TextView endDateView;

        /**
         * The arguments come in the order SelectableListAdapter.onBindViewHolder uses: whether any
         * selection exists, whether this item is the selected one, the adapter's selectable flag,
         * then the listener.
         */
        @Override
        public void bind( FMContractRelation fMContractRelation,  boolean z,  boolean z2,  boolean z3,
                          SelectableListAdapter.OnItemSelectedListener<FMContractRelation> onItemSelectedListener) {

            Intrinsics.checkNotNullParameter(fMContractRelation, "item");
            Intrinsics.checkNotNullParameter(onItemSelectedListener, "callback");
            // The base bind sets up the rbSelect radio button and its listeners; the rest of this
            // method only sets text.
            super.bind(fMContractRelation, z, z2, z3, onItemSelectedListener);
            // Labels are set again on every bind, each from a translation key with a Russian
            // default text, and skipped when the layout has no such view.
            TextView textView = firmNameLabelView;

            if (textView != null) {
                textView.setText(Translations.Companion.translate("SETTINGS_CLIENT_COMPANY_NAME", "Наименование компании"));
            }
            TextView textView2 =  contractWithLabelView;

            if (textView2 != null) {
                textView2.setText(Translations.Companion.translate("SETTINGS_CONTRACTS_TABLE_CONCLUDED", "Заключен с"));
            }
            TextView textView3 = startDateLabelView;

            if (textView3 != null) {
                textView3.setText(Translations.Companion.translate("SETTINGS_CONTRACTS_TABLE_DATE_CONCLUSION", "Дата заключения"));
            }
            TextView textView4 = endDateLabelView;

            if (textView4 != null) {
                textView4.setText(Translations.Companion.translate("SETTINGS_CONTRACTS_TABLE_DATE_ACTION_BEFORE", "Дата действия, до"));
            }
            TextView textView5 =titleView;

            if (textView5 != null) {
                textView5.setText(fMContractRelation.getName());
            }
            // The contract number view also shows the contract name, the same value as the title.
            TextView textView6 = this.contractNumberView;

            if (textView6 != null) {
                textView6.setText(fMContractRelation.getName());
            }
            TextView textView7 = this.firmNameView;

            // Without a counterpart, setText(null) leaves the firm name empty.
            FMBase contragent = fMContractRelation.getContragent();
            textView7.setText(contragent != null ? contragent.getName() : null);
            this.contractWithView.setText(fMContractRelation.getFirm());
            // The getDate() value is passed to formatMillis with the pattern dd.MM.yyyy: two-digit
            // day and month, four-digit year.
            this.startDateView.setText(DatePickerView.Companion.formatMillis(fMContractRelation.getDate(), "dd.MM.yyyy"));
            // An end value of exactly 0 shows the translated "not limited" text instead of a date;
            // any other value is formatted like the start date.
            this.endDateView.setText(fMContractRelation.getDateEnd() == 0L ? Translations.Companion.translate("SETTINGS_CONTRACTS_NOT_LIMITED", "Неограничен") : DatePickerView.Companion.formatMillis(fMContractRelation.getDateEnd(), "dd.MM.yyyy"));
        }

         /**
          * RecyclerView reuses this holder for other items, so bind has to overwrite every field
          * it shows.
          */
         public ContractViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            this.titleView = (TextView) view.findViewById(R.id.textTitle);
            this.firmNameLabelView = (TextView) view.findViewById(R.id.firm_name_title);
            this.contractWithLabelView = (TextView) view.findViewById(R.id.contract_with_title);
            this.startDateLabelView = (TextView) view.findViewById(R.id.start_date_title);
            this.endDateLabelView = (TextView) view.findViewById(R.id.end_date_title);
            this.contractNumberView = (TextView) view.findViewById(R.id.contract_number);
            // From here on each lookup is checked, so a missing id throws while the holder is
            // built rather than later in bind.
            View findViewById = view.findViewById(R.id.firm_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.firm_name)");
            this.firmNameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.contract_with);

            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.contract_with)");
            this.contractWithView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.start_date);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.start_date)");
            this.startDateView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.end_date);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.end_date)");
            this.endDateView = (TextView) findViewById4;
        }


    }

    /**
     * The view type is ignored, so every row uses the one layout chosen by tablet. attachToRoot is
     * false because RecyclerView adds the row itself.
     */
    @Override
    public SelectableListAdapter.SelectableViewHolder<FMContractRelation> onCreateViewHolder( ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // Inflating against the parent without attaching lets the row's layout parameters resolve
        // against the RecyclerView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(tablet ? R.layout.view_contracts_tablet : R.layout.view_contracts, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…          false\n        )");
        return new ContractViewHolder(inflate);
    }
}

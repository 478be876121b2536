/*
 * Shows an array of request documents as RecyclerView rows, each with translated column headers,
 * the document's type, quantities to return and transferred, number, return date and a checkbox
 * for its checked flag. onCreateViewHolder picks a tablet or standard row layout from a flag fixed
 * at construction, and onBindViewHolder hands the item at the position to the holder's bind.
 * Ticking the checkbox first changes the document object held in the array, then stores it through
 * the request-document DAO on a background thread, so the rows and the database show the same
 * state.
 */
package com.wellator.transport.activity.appeal2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.App;
import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.database.model.FMRequestDocument;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.DatePickerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class DocumentsAdapter extends RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder> {
    /**
     * The rows follow this array's order and its length is the item count; the checkbox listener
     * changes these same objects, so the caller's array sees every toggle.
     */
    private final FMRequestDocument[] items;
    /**
     * Set once per adapter and used by every onCreateViewHolder call, so all rows of one adapter
     * share one layout.
     */
    private final boolean tablet;

    public DocumentsAdapter(FMRequestDocument[] fMRequestDocumentArr, boolean z) {
        Intrinsics.checkNotNullParameter(fMRequestDocumentArr, "items");
        this.items = fMRequestDocumentArr;
        this.tablet = z;
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public DocumentViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        /**
         * Every bind looks each view up again with findViewById, because the holder keeps no view
         * references, and it rewrites the headers as well as the document fields.
         */
        public final void bind(final FMRequestDocument document) {
            Intrinsics.checkNotNullParameter(document, "document");
            Translations.Companion translations = Translations.Companion;

            TextView headerToReturn = (TextView) itemView.findViewById(ViewIds.headerToReturn);
            Intrinsics.checkNotNullExpressionValue(headerToReturn, "itemView.headerToReturn");
            headerToReturn.setText(translations.translate("DOCUMENTS_LIST_TABLE_RETURN", "\u0412\u0435\u0440\u043d\u0443\u0442\u044c"));

            TextView headerTransfer = (TextView) itemView.findViewById(ViewIds.headerTransfer);
            Intrinsics.checkNotNullExpressionValue(headerTransfer, "itemView.headerTransfer");
            headerTransfer.setText(translations.translate("DOCUMENTS_LIST_TABLE_SUBMITTED", "\u041f\u0435\u0440\u0435\u0434\u0430\u043d\u043e"));

            TextView headerDocumentNumber = (TextView) itemView.findViewById(ViewIds.headerDocumentNumber);
            Intrinsics.checkNotNullExpressionValue(headerDocumentNumber, "itemView.headerDocumentNumber");
            headerDocumentNumber.setText(translations.translate("DOCUMENTS_LIST_NUMBER_DOCUMENT",
                    "\u041d\u043e\u043c\u0435\u0440 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430"));

            TextView headerDate = (TextView) itemView.findViewById(ViewIds.headerDate);
            Intrinsics.checkNotNullExpressionValue(headerDate, "itemView.headerDate");
            headerDate.setText(translations.translate("DOCUMENTS_LIST_TABLE_DATE_RETURN",
                    "\u0414\u0430\u0442\u0430 \u0432\u043e\u0437\u0432\u0440\u0430\u0442\u0430"));

            TextView textHeader = (TextView) itemView.findViewById(ViewIds.textHeader);
            Intrinsics.checkNotNullExpressionValue(textHeader, "itemView.textHeader");
            textHeader.setText(document.getType());

            TextView textToReturn = (TextView) itemView.findViewById(ViewIds.textToReturn);
            Intrinsics.checkNotNullExpressionValue(textToReturn, "itemView.textToReturn");
            // String.valueOf turns the quantity into text so that the CharSequence form of setText
            // is used; if the quantity is an int, passing it directly would pick setText(int),
            // which expects a string resource id.
            textToReturn.setText(String.valueOf(document.getQtyToReturn()));

            TextView textTransfer = (TextView) itemView.findViewById(ViewIds.textTransfer);
            Intrinsics.checkNotNullExpressionValue(textTransfer, "itemView.textTransfer");
            textTransfer.setText(String.valueOf(document.getQtyTransfer()));

            TextView textDocumentNumber = (TextView) itemView.findViewById(ViewIds.textDocumentNumber);
            Intrinsics.checkNotNullExpressionValue(textDocumentNumber, "itemView.textDocumentNumber");
            textDocumentNumber.setText(document.getNumber());

            TextView textDate = (TextView) itemView.findViewById(ViewIds.textDate);
            Intrinsics.checkNotNullExpressionValue(textDate, "itemView.textDate");
            // The pattern gives a two-digit day and month and a four-digit year, separated by
            // dots.
            textDate.setText(DatePickerView.FORMATS.format(document.getDateToReturn(), "dd.MM.yyyy"));

            CheckBox check = (CheckBox) itemView.findViewById(ViewIds.check);
            Intrinsics.checkNotNullExpressionValue(check, "itemView.check");
            // A recycled holder still carries the listener of the document it showed before;
            // without clearing it, setChecked would fire that listener and write the new row's
            // state into the old document.
            check.setOnCheckedChangeListener(null);
            check.setChecked(document.getChecked());

            ((CheckBox) itemView.findViewById(ViewIds.check)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton button, boolean z) {
                    // The in-memory flag changes first, so a rebind before the background write
                    // finishes already shows the new state.
                    document.setChecked(z);
                    // Persist the new checked state off the main thread
                    AsyncKt.doAsync(DocumentViewHolder.this, null, new Function1<AnkoAsyncContext<DocumentViewHolder>, Unit>() {
                        @Override
                        public Unit invoke(AnkoAsyncContext<DocumentViewHolder> receiver) {
                            Intrinsics.checkNotNullParameter(receiver, "$receiver");
                            // The update runs on Anko's background executor, and nothing reports
                            // its success or failure back to the row.
                            App.Companion.getDatabase().requestDocumentDao().update(document);
                            return Unit.INSTANCE;
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.length;
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder documentViewHolder, int i) {
        Intrinsics.checkNotNullParameter(documentViewHolder, "holder");
        // RecyclerView only binds positions from 0 to getItemCount() - 1, so the index stays
        // inside the array.
        documentViewHolder.bind(this.items[i]);
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent supplies layout params, and attachToRoot is false because RecyclerView adds
        // the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.tablet ? R.layout.view_document_tablet : R.layout.view_document, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare\u2026      false\n            )");
        return new DocumentViewHolder(inflate);
    }
}

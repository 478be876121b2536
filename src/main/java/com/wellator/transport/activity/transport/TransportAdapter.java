/*
 * Lists transports in a selectable list. SelectableListAdapter receives the selected item and the
 * item-click callback, while TransportViewHolder shows the name, availability, free volume and
 * mass, and connects the edit, copy and delete buttons to the Listener. onBindViewHolder lets the
 * base class bind first, then passes whether a selected guid exists; in that selection mode the
 * buttons are hidden and no row click is set here.
 */
package com.wellator.transport.activity.transport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.activity.list2.SelectableListAdapter;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.utils.Translations;

public final class TransportAdapter extends SelectableListAdapter<FMTransport> {
    /**
     * Used by the edit, copy and delete buttons; its onItemClick is also given to the base adapter
     * as the item click callback.
     */
    private final Listener listener;

    public interface Listener {
        void onEdit(FMTransport transport);

        void onCopy(FMTransport transport);

        void onDelete(FMTransport transport);

        void onItemClick(FMTransport item);
    }

    /**
     * selectedItem goes to the base adapter; at bind time, a non-null getSelectedGuid switches the
     * rows into selection mode.
     */
    public TransportAdapter(boolean isTablet, String selectedItem, Listener listener) {
        super(isTablet, selectedItem, listener::onItemClick);
        this.listener = listener;
    }

    @Override
    public SelectableListAdapter.SelectableViewHolder<FMTransport> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_transport, parent, false);
        // Every row uses the same layout, so viewType is not read.
        return new TransportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base bind runs before bindTransport, so a click listener that bindTransport sets on
        // itemView is the one left in place.
        super.onBindViewHolder(holder, position);
        FMTransport transport = this.getItem(position);
        // A null item leaves the row as the base class bound it.
        if (transport != null) {
            ((TransportViewHolder) holder).bindTransport(transport, this.getSelectedGuid() != null, this.listener);
        }
    }

    public static final class TransportViewHolder extends SelectableListAdapter.SelectableViewHolder<FMTransport> {
        private final View mainLayout;
        private final TextView nameText;
        private final TextView stateText;
        private final TextView volumeText;
        private final TextView massText;
        private final ImageView editButton;
        private final ImageView copyButton;
        private final ImageView deleteButton;

        public TransportViewHolder(View itemView) {
            super(itemView);
            this.mainLayout = itemView.findViewById(R.id.constraintMain);
            this.nameText = (TextView) itemView.findViewById(R.id.textTitle);
            this.stateText = (TextView) itemView.findViewById(R.id.state);
            this.volumeText = (TextView) itemView.findViewById(R.id.textVolume);
            this.massText = (TextView) itemView.findViewById(R.id.textMass);
            this.editButton = (ImageView) itemView.findViewById(R.id.btnEdit);
            this.copyButton = (ImageView) itemView.findViewById(R.id.btnCopy);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.btnDelete);
        }

        /**
         * The state checks run in order, so an item that is both permanently and temporarily
         * unavailable shows as permanent. Example: permanent gives the coral tint, temporary gives
         * gray, and otherwise the row keeps the light green default and the available text.
         */
        public final void bindTransport(FMTransport item, boolean selectionMode, Listener listener) {
            this.nameText.setText(item.getFactoryName());
            String state;
            int backgroundTint = R.color.green_lightest;
            if (item.isPermanentUnavailable()) {
                state = Translations.Companion.translate("SETTINGS_TRANSPORT_UNAVAILABLE_CONSTANTLY", "Недоступен постоянно");
                backgroundTint = R.color.coral;
            } else if (item.isTemporaryUnavailable()) {
                state = Translations.Companion.translate("SEARCH_DRIVERS_TEMPORARILY_UNAVAILABLE", "Временно недоступен");
                backgroundTint = R.color.gray_d8;
            } else {
                state = Translations.Companion.translate("SETTINGS_DRIVERS_TABLE_AVAILABLE", "Доступен");
            }
            this.stateText.setText(state);
            this.volumeText.setText(String.valueOf(item.getAvailVolume1()));
            this.massText.setText(String.valueOf(item.getAvailMass1()));
            TransportUtils.setBackgroundTintId(this.mainLayout, backgroundTint);

            // In selection mode the three buttons are hidden, but their click listeners are still
            // set.
            int visibility = selectionMode ? View.GONE : View.VISIBLE;
            this.editButton.setVisibility(visibility);
            this.copyButton.setVisibility(visibility);
            this.deleteButton.setVisibility(visibility);
            this.editButton.setOnClickListener(v -> listener.onEdit(item));
            this.copyButton.setOnClickListener(v -> listener.onCopy(item));
            this.deleteButton.setOnClickListener(v -> listener.onDelete(item));
            // Outside selection mode, a tap on the row opens editing, the same as the edit button.
            if (!selectionMode) {
                this.itemView.setOnClickListener(v -> listener.onEdit(item));
            }
        }
    }
}

/*
 * Shows drivers in a selectable list in which each row has an availability state, an avatar and
 * one action button. The adapter overrides onBindViewHolder to call bindDriver with the selection
 * mode, this row's selection state, the edit permission and a DriverActionListener. That listener
 * is also the base class's selection callback, and it serves edit, call and avatar requests. When
 * the listener has no avatar for a row, the row shows a placeholder and asks it to load one.
 * updateDriverAvatar then rebinds the first row with that picture id, so the bitmap is fetched on
 * the next bind. The two click listener classes forward button taps back to the same listener.
 */
package com.wellator.transport.activity.driver;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.activity.list2.SelectableListAdapter;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.relations.FMDriverRelation;
import com.wellator.transport.utils.Translations;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DriverListAdapter extends SelectableListAdapter<FMDriverRelation> {
    /**
     * Chooses between view_driver_tablet and view_driver in onCreateViewHolder and is forwarded to
     * each bind.
     */
    private final boolean isTablet;
    /**
     * Kept with its full type so bindDriver can use its avatar, edit and call methods; the base
     * class receives it only as a selection callback.
     */
    private final DriverActionListener listener;
    /**
     * When false, the edit button is hidden outside selection mode.
     */
    private final boolean canEdit;

    /**
     * Row callback; bindDriver casts its callback to this type, so any listener handed to this
     * adapter must implement it.
     */
    public static interface DriverActionListener extends SelectableListAdapter.OnItemSelectedListener<FMDriverRelation> {
        void editDriver(FMDriverRelation driver);

        Bitmap getAvatarBitmap(String pictureId);

        /**
         * Asked on every bind of a row with a non-empty picture id; false makes the row show a
         * placeholder and call loadAvatar.
         */
        boolean hasAvatar(String pictureId, String guid);

        void loadAvatar(String pictureId, String guid);

        /**
         * Receives the driver's phone array when the call button is tapped in selection mode.
         */
        void callPhones(String[] phones);
    }

    // Refreshes the row of the driver whose avatar has the given id
    public final void updateDriverAvatar(String avatarId) {
        // Scans the current list for the first driver whose picture id equals avatarId; index
        // stays -1 when no driver matches or the list is null.
        Intrinsics.checkNotNullParameter(avatarId, "avatarId");
        try {
            List items = this.getCurrentList();
            int i = -1;
            if(items != null) {
                int index = 0;
                for(Object item: items) {
                    if(Intrinsics.areEqual(((FMDriverRelation)item).getDriverPictureID(), avatarId)) {
                        i = index;
                        break;
                    }
                    ++index;
                }
            }
            int count = this.getItemCount();
            // Notifies only when a match exists and is still within getItemCount; for example, a
            // match at index 3 with 2 items is skipped.
            if(i >= 0 && count > i) {
                // Triggers onBindViewHolder for that row, which asks the listener again whether
                // the avatar is available.
                this.notifyItemChanged(i);
            }
        }
        catch(Exception ignored) {
        }
    }

    @Override
    public SelectableListAdapter.SelectableViewHolder<FMDriverRelation> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate((this.isTablet ? R.layout.view_driver_tablet : R.layout.view_driver), parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026  parent, false\n        )");
        return new DriverViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FMDriverRelation driver = (FMDriverRelation)this.getItem(position);
        // Selection mode is on whenever any selected guid exists, and a row is selected when its
        // guid equals it. For example, with selected guid "A", row "A" gets (true, true) and row
        // "B" gets (true, false); with no selected guid every row gets (false, false).
        if(driver != null) {
            ((DriverViewHolder)holder).bindDriver(driver, this.getSelectedGuid() != null, Intrinsics.areEqual(this.getSelectedGuid(), driver.getGuid()), this.canEdit, this.isTablet, this.listener);
        }
    }

    /**
     * The listener is passed to the base class as its selection callback and is also kept here for
     * bindDriver.
     */
    public DriverListAdapter(boolean isTablet, String selectedItem, boolean canEdit, DriverActionListener listener) {
        super(isTablet, selectedItem, listener);
        this.isTablet = isTablet;
        this.canEdit = canEdit;
        this.listener = listener;
    }

    /**
     * Row for one driver; because holders are recycled, bindDriver sets visibility, click
     * listener, image and tint on every call.
     */
    public static final class DriverViewHolder extends SelectableListAdapter.SelectableViewHolder<FMDriverRelation> {
        private final ConstraintLayout mainLayout;
        private final TextView transportNumberSignText;
        private final TextView stateSignText;
        private final TextView nameText;
        private final TextView innText;
        private final TextView factoryText;
        private final TextView stateText;
        private final TextView tvReady;
        private final ImageView actionButton;
        private final RadioButton selectRadio;
        private final ImageView avatarView;

        public final void bindDriver(FMDriverRelation item, boolean selectionMode, boolean selected, boolean canEdit, boolean isTablet, SelectableListAdapter.OnItemSelectedListener<FMDriverRelation> callback) {
            String state;
            int visibility;
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // Base binding first applies selection state and the row click; the rest of this
            // method writes the driver-specific content.
            super.bind(item, selectionMode, selected, isTablet, callback);
            // Throws ClassCastException if the callback is not a DriverActionListener.
            DriverActionListener driverActionListener = (DriverActionListener)callback;
            boolean hasTelephony = false;
            TextView transportNumberSign = this.transportNumberSignText;
            if(transportNumberSign != null) {
                transportNumberSign.setText(Translations.Companion.translate("SETTINGS_DRIVERS_TABLE_TRANSPORT", "Транспортные средства"));
            }
            TextView stateSign = this.stateSignText;
            if(stateSign != null) {
                stateSign.setText(Translations.Companion.translate("SETTINGS_TRANSPORT_CURRENT_STATE", "Текущее состояние"));
            }
            ImageView avatar = this.avatarView;
            if(avatar != null) {
                // Clips the avatar to its background outline so the picture takes the background's
                // shape.
                avatar.setClipToOutline(true);
            }
            this.nameText.setText(item.getFullname());
            FMTransport defaultTransport = item.getDefaultTransport();
            // Shows the default transport's factory name, or empty text when the driver has no
            // default transport.
            this.factoryText.setText((defaultTransport == null ? null : defaultTransport.getFactoryName()));
            // This prefix is written directly and is not looked up through Translations.
            this.innText.setText("ИНН: " + item.getDriverInn());
            // Permanent unavailability wins over temporary; a driver with neither flag is shown as
            // available.
            if(item.isPermanentUnavailable()) {
                state = Translations.Companion.translate("SETTINGS_DRIVERS_UNAVAILABLE_CONSTANTLY", "Водитель недоступен постоянно");
            }
            else {
                state = item.isTemporaryUnavailable() ? Translations.Companion.translate("SEARCH_DRIVERS_TEMPORARILY_UNAVAILABLE", "Временно недоступен") : Translations.Companion.translate("SETTINGS_DRIVERS_TABLE_AVAILABLE", "Доступен");
            }
            this.stateText.setText(state);
            Context context = this.itemView.getContext();
            if(context != null) {
                // hasTelephony stays false when there is no context or package manager, which
                // hides the call button.
                PackageManager packageManager = context.getPackageManager();
                if(packageManager != null) {
                    hasTelephony = packageManager.hasSystemFeature("android.hardware.telephony");
                }
            }
            ImageView btnCallOrEdit = this.actionButton;
            // In selection mode the button calls the driver, otherwise it opens the editor
            if(selectionMode) {
                // With no phones or no telephony feature the button is GONE (8); otherwise it
                // becomes a green call button.
                if(item.getPhones().length == 0 || !hasTelephony) {
                    visibility = 8;
                }
                else {
                    // A new listener is made on each bind so a recycled holder never acts on the
                    // driver it showed before.
                    btnCallOrEdit.setOnClickListener(new PhoneClickListener(selectionMode, hasTelephony, item, callback, canEdit));
                    btnCallOrEdit.setImageResource(R.drawable.ic_call);
                    TransportUtils.describe(btnCallOrEdit, R.drawable.ic_call);
                    TransportUtils.setTintId(btnCallOrEdit, R.color.green);
                    visibility = 0;
                }
            }
            else if(!canEdit) {
                // Without edit rights the button is hidden in list mode.
                visibility = 8;
            }
            else {
                btnCallOrEdit.setOnClickListener(new EditClickListener(selectionMode, hasTelephony, item, callback, canEdit));
                btnCallOrEdit.setImageResource(R.drawable.ic_edit);
                TransportUtils.describe(btnCallOrEdit, R.drawable.ic_edit);
                TransportUtils.setTintId(btnCallOrEdit, R.color.gray_92);
                visibility = 0;
            }
            btnCallOrEdit.setVisibility(visibility);
            TextView readyText = this.tvReady;
            if(readyText != null) {
                // The ready label shows only in selection mode and only for drivers with neither
                // unavailability flag.
                readyText.setVisibility((selectionMode && !item.isPermanentUnavailable() && !item.isTemporaryUnavailable() ? 0 : 8));
            }
            this.selectRadio.setVisibility((!selectionMode ? 8 : 0));
            // An empty picture id shows the placeholder and requests no load.
            if(item.getDriverPictureID().length() > 0) {
                if(!driverActionListener.hasAvatar(item.getDriverPictureID(), item.getGuid())) {
                    if(this.avatarView != null) {
                        // The placeholder is set before loadAvatar, so a recycled row does not
                        // keep another driver's avatar while loading.
                        this.avatarView.setImageResource(R.drawable.driver_thumb);
                    }
                    driverActionListener.loadAvatar(item.getDriverPictureID(), item.getGuid());
                }
                else if(this.avatarView != null) {
                    this.avatarView.setImageBitmap(driverActionListener.getAvatarBitmap(item.getDriverPictureID()));
                }
            }
            else if(this.avatarView != null) {
                this.avatarView.setImageResource(R.drawable.driver_thumb);
            }
            // For example, a driver flagged as both permanently and temporarily unavailable gets
            // coral, because the permanent flag is checked first.
            int backgroundTint = R.color.green_lightest;
            if(item.isPermanentUnavailable()) {
                backgroundTint = R.color.coral;
            }
            else if(item.isTemporaryUnavailable()) {
                backgroundTint = R.color.gray_d8;
            }
            TransportUtils.setBackgroundTintId(this.mainLayout, backgroundTint);
        }

        /**
         * mainLayout, title, INN, transport, state, the action button and the radio are required
         * and throw if missing; the sign texts, ready label and avatar may be null.
         */
        public DriverViewHolder(View itemView) {
            super(itemView);
            View mainView = itemView.findViewById(R.id.constraintMain);
            Intrinsics.checkNotNullExpressionValue(mainView, "itemView.findViewById(R.id.constraintMain)");
            this.mainLayout = (ConstraintLayout)mainView;
            this.transportNumberSignText = (TextView)itemView.findViewById(R.id.transportNumberSign);
            this.stateSignText = (TextView)itemView.findViewById(R.id.stateSign);
            View titleView = itemView.findViewById(R.id.textTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.textTitle)");
            this.nameText = (TextView)titleView;
            View innView = itemView.findViewById(R.id.inn);
            Intrinsics.checkNotNullExpressionValue(innView, "itemView.findViewById(R.id.inn)");
            this.innText = (TextView)innView;
            View transportView = itemView.findViewById(R.id.transportNumber);
            Intrinsics.checkNotNullExpressionValue(transportView, "itemView.findViewById(R.id.transportNumber)");
            this.factoryText = (TextView)transportView;
            View stateView = itemView.findViewById(R.id.state);
            Intrinsics.checkNotNullExpressionValue(stateView, "itemView.findViewById(R.id.state)");
            this.stateText = (TextView)stateView;
            this.tvReady = (TextView)itemView.findViewById(R.id.tvReady);
            View buttonView = itemView.findViewById(R.id.btnCallOrEdit);
            Intrinsics.checkNotNullExpressionValue(buttonView, "itemView.findViewById(R.id.btnCallOrEdit)");
            this.actionButton = (ImageView)buttonView;
            View radioView = itemView.findViewById(R.id.rbSelect);
            Intrinsics.checkNotNullExpressionValue(radioView, "itemView.findViewById(R.id.rbSelect)");
            this.selectRadio = (RadioButton)radioView;
            this.avatarView = (ImageView)itemView.findViewById(R.id.driverAvatar);
        }
    }

}

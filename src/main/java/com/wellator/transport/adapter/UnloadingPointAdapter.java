/*
 * Shows the loading and unloading points of one request as rows in a RecyclerView list. The
 * adapter takes the point array and the tent image from an FMBaseRequestRelation, and each holder
 * fills one row from one point: the first position gets the loading layout with transport, danger
 * class and cargo details, and every later position gets the cargo receiver layout. Tapping a
 * row's call button hands that point's parsed phone numbers to the callback given at construction.
 * updateRelation swaps in a new relation and point array together and redraws every row.
 */
package com.wellator.transport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.kanban.KanbanListBase;
import com.wellator.transport.activity.bidding2.KanbanItemBinder;
import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.database.model.FMRequestServices;
import com.wellator.transport.database.model.FMUnloadingPoint;
import com.wellator.transport.database.model.relations.easy.FMBaseRequestRelation;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.CostsColumnView;
import com.wellator.transport.view.ShippingPointSingleView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UnloadingPointAdapter extends RecyclerView.Adapter<UnloadingPointAdapter.UnloadingPointHolder> {
    /**
     * Gets the phone numbers of the tapped point; what happens with them is up to the caller.
     */
    private final Function1<String[], Unit> callback;
    /**
     * Adapter positions index straight into this array, so its length is the item count; it is
     * always replaced together with relation so both come from the same request.
     */
    private FMUnloadingPoint[] unloadingPoints;
    /**
     * Read again on every bind for the tent image, currency and view builder, so rows bound after
     * updateRelation use the new request.
     */
    private FMBaseRequestRelation relation;

    public UnloadingPointAdapter(FMBaseRequestRelation item, Function1<? super String[], Unit> callback) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.relation = item;
        this.callback = (Function1<String[], Unit>) callback;
        unloadingPoints = item.getUnloadingPoints();
    }

    /**
     * The point type is picked by position alone, so whatever point sits first in the array is
     * drawn with the loading layout and colour.
     */
    @Override
    public void onBindViewHolder(UnloadingPointAdapter.UnloadingPointHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // the first point is the loading point (23), the others are unloading points (54)
        holder.bindPoint(unloadingPoints[position], relation.getTentImage(), position == 0 ? 23 : 54);
    }

    @Override
    public UnloadingPointHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new UnloadingPointHolder(parent);
    }

    /**
     * notifyDataSetChanged rebinds every row because the new array may differ in length and
     * content; there is no per-item diffing.
     */
    public final void updateRelation(FMBaseRequestRelation newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        relation = newItem;
        unloadingPoints = newItem.getUnloadingPoints();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty point array shows no rows at all.
        return unloadingPoints.length;
    }

    public final class UnloadingPointHolder extends RecyclerView.ViewHolder {

        public UnloadingPointHolder(ViewGroup root) {
            // Inflates with the parent for layout params but without attaching, because
            // RecyclerView adds the holder view itself.
            super(LayoutInflater.from(root.getContext()).inflate(R.layout.view_ship_point_adapter, root, false));
            Intrinsics.checkNotNullParameter(root, "root");
        }

        /**
         * Any type other than 23 counts as unloading here, so it gets cornflower.
         */
        private final int colorFor(int pointType) {
            return pointType == 23 ? R.color.green_light : R.color.cornflower;
        }

        /**
         * Each title is looked up by translation key, with the second argument as fallback text.
         */
        private final String pointTitle(int pointType) {
            return pointType == 23 ? Translations.Companion.translate("ORDER_DETAIL_BIDDING_PLACE_FORMAT", "Место погрузки") : Translations.Companion.translate("ORDER_DETAIL_BIDDING_UNLOAD_PLACE", "Место разгрузки");
        }

        /**
         * Holders are recycled, so every branch below sets both the shown and hidden groups and
         * rewrites every text; without that a row once bound as the loading point would keep its
         * transport and cargo groups when reused for an unloading point.
         */
        public final void bindPoint(final FMUnloadingPoint curPoint, final int tentImage, int pointType) {
            Intrinsics.checkNotNullParameter(curPoint, "curPoint");
            final View row = itemView.findViewById(ViewIds.layoutShippingPoint);
            ShippingPointSingleView singlePointView = (ShippingPointSingleView) row.findViewById(ViewIds.shippingPointSingleView);
            singlePointView.setPointType(pointType);
            singlePointView.setPoint(curPoint);

            // An empty result hides the call button, so a point without parseable numbers offers
            // no call.
            final String[] phones = TransportUtils.parsePhoneNumbers(curPoint.getClientContactPhone());

            if (phones.length == 0) {
                View btnCall = row.findViewById(ViewIds.btnCall);
                Intrinsics.checkNotNullExpressionValue(btnCall, "btnCall");
                btnCall.setVisibility(View.GONE);
            } else {
                View btnCall = row.findViewById(ViewIds.btnCall);
                Intrinsics.checkNotNullExpressionValue(btnCall, "btnCall");
                btnCall.setVisibility(View.VISIBLE);
                // The listener captures this bind's phones array, and a rebind replaces it, so a
                // reused row always calls with its current point's numbers.
                row.findViewById(ViewIds.btnCall).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        callback.invoke(phones);
                    }
                });
            }

            TextView contactName = (TextView) row.findViewById(ViewIds.textContact);
            Intrinsics.checkNotNullExpressionValue(contactName, "textContact");
            contactName.setText(curPoint.getClientContact());

            TextView contactNamePrompt = (TextView) row.findViewById(ViewIds.textContactSign);
            Intrinsics.checkNotNullExpressionValue(contactNamePrompt, "textContactSign");
            contactNamePrompt.setText(Translations.Companion.translate("ORDER_DETAIL_UNLOAD_CONTACT", "Контактное лицо"));

            TextView shipPointTitle = (TextView) row.findViewById(ViewIds.textShippingPointSign);
            Intrinsics.checkNotNullExpressionValue(shipPointTitle, "textShippingPointSign");
            shipPointTitle.setText(pointTitle(pointType));

            final View headerBg = row.findViewById(ViewIds.headerBackground);
            Intrinsics.checkNotNullExpressionValue(headerBg, "headerBackground");
            TransportUtils.setBackgroundTintId(headerBg, colorFor(pointType));

            // Loading-point branch: shows cargo and transport kind and hides the receiver group,
            // the mirror image of the else branch.
            if (pointType == 23) {
                final View groupCargoReceiver = row.findViewById(ViewIds.groupCargoReceiver);
                Intrinsics.checkNotNullExpressionValue(groupCargoReceiver, "groupCargoReceiver");
                groupCargoReceiver.setVisibility(View.GONE);

                final View groupCargoKind = row.findViewById(ViewIds.groupCargoKind);
                Intrinsics.checkNotNullExpressionValue(groupCargoKind, "groupCargoKind");
                groupCargoKind.setVisibility(View.VISIBLE);

                final View groupTransportKind = row.findViewById(ViewIds.groupTransportKind);
                Intrinsics.checkNotNullExpressionValue(groupTransportKind, "groupTransportKind");
                groupTransportKind.setVisibility(View.VISIBLE);

                final TextView transportKindTitle = (TextView) row.findViewById(ViewIds.textTransportKindSign);
                Intrinsics.checkNotNullExpressionValue(transportKindTitle, "textTransportKindSign");
                transportKindTitle.setText(Translations.Companion.translate("SETTINGS_TRANSPORT", "Транспорт"));

                final TextView cargoKindTitle = (TextView) row.findViewById(ViewIds.textCargoKindSign);
                Intrinsics.checkNotNullExpressionValue(cargoKindTitle, "textCargoKindSign");
                cargoKindTitle.setText(Translations.Companion.translate("ORDER_DETAIL_BIDDING_GARGO", "Тип груза"));

                ((ImageView) row.findViewById(ViewIds.imageTent)).setImageResource(tentImage);

                // The builder is created with a throwaway View; the calls below hand it the real
                // target views inside this row to fill.
                KanbanItemBinder viewBuilder = relation.getViewBuilder(itemView.getContext(), new View(itemView.getContext()));

                viewBuilder.initTransportInfo((TextView) row.findViewById(R.id.textTransportKind), true);

                // Danger classes come from the whole relation, not from curPoint, so they are the
                // same for any loading row of one request.
                viewBuilder.initDangerClasses((LinearLayout) row.findViewById(R.id.linearDangerClasses), KanbanListBase.DangerClassMapper.map(relation));

                viewBuilder.initCargoInfo((TextView) row.findViewById(R.id.textCargoKind));
            } else {
                // Unloading-point branch: shows the receiver name from curPoint.getClient() and
                // hides the cargo and transport groups.
                final View groupCargoReceiver = row.findViewById(ViewIds.groupCargoReceiver);
                Intrinsics.checkNotNullExpressionValue(groupCargoReceiver, "groupCargoReceiver");
                groupCargoReceiver.setVisibility(View.VISIBLE);

                final View groupCargoKind = row.findViewById(ViewIds.groupCargoKind);
                Intrinsics.checkNotNullExpressionValue(groupCargoKind, "groupCargoKind");
                groupCargoKind.setVisibility(View.GONE);

                final View groupTransportKind = row.findViewById(ViewIds.groupTransportKind);
                Intrinsics.checkNotNullExpressionValue(groupTransportKind, "groupTransportKind");
                groupTransportKind.setVisibility(View.GONE);

                final TextView cargoReceiverTitle = (TextView) row.findViewById(ViewIds.textCargoReceiverSign);
                Intrinsics.checkNotNullExpressionValue(cargoReceiverTitle, "textCargoReceiverSign");
                cargoReceiverTitle.setText(Translations.Companion.translate("ORDER_DETAIL_UNLOAD_NAME", "Грузополучатель"));

                TextView cargoReceiver = (TextView) row.findViewById(ViewIds.textCargoReceiver);
                Intrinsics.checkNotNullExpressionValue(cargoReceiver, "textCargoReceiver");
                cargoReceiver.setText(curPoint.getClient());
            }

            // Found on itemView rather than row, so the services block may sit outside the
            // shipping point layout.
            final View servicesView = itemView.findViewById(ViewIds.layoutServices);
            List<FMRequestServices> services = curPoint.getServices();

            if (!services.isEmpty()) {
                servicesView.setVisibility(View.VISIBLE);
                TextView title = (TextView) servicesView.findViewById(ViewIds.textTitle);
                Intrinsics.checkNotNullExpressionValue(title, "textTitle");
                title.setText(Translations.Companion.translate("ORDER_DETAIL_BIDDING_ADDITIONAL_SERVICES", "Дополнительные услуги"));

                ((LinearLayout) servicesView.findViewById(ViewIds.linearServices)).removeAllViews();
                // linearServices was emptied just above so a recycled row does not keep the
                // services of the point it showed before.
                for (FMRequestServices item : services) {
                    // Inflated with no parent and not attached; it is added to linearServices at
                    // the end of the loop.
                    View serviceView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_service, (ViewGroup) null, false);
                    Intrinsics.checkNotNullExpressionValue(serviceView, "serviceView");
                    TextView cost = serviceView.findViewById(ViewIds.textCost);
                    Intrinsics.checkNotNullExpressionValue(cost, "serviceView.textCost");
                    String price = CostsColumnView.FORMATTER.formatPrice(item.getServicePrice());
                    FMBase currency = relation.getCurrency();
                    String name;
                    // Falls back to "NaN" when the relation has no currency or the currency has no
                    // name; a formatted price P with currency name N is shown as "P N".
                    if (currency == null || (name = currency.getName()) == null) {
                        name = "NaN";
                    }
                    cost.setText(price + ' ' + name);

                    TextView service = serviceView.findViewById(ViewIds.textService);
                    Intrinsics.checkNotNullExpressionValue(service, "serviceView.textService");
                    service.setText(item.getName());

                    ((LinearLayout) servicesView.findViewById(ViewIds.linearServices)).addView(serviceView);
                }
            } else {
                // With no services the whole block is hidden, including its title.
                servicesView.setVisibility(View.GONE);
            }
        }
    }
}

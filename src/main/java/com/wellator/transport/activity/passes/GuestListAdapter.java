/*
 * Shows pass relations as RecyclerView rows and tracks one selected row by a composite key string.
 * submitItems diffs each new list against the current one by guid and by equality.
 * onBindViewHolder binds each row and marks it selected when its key matches selectedId. Row
 * clicks and the action buttons report to a caller-supplied callback with an action code (0, 1, 2,
 * or 4 for the call button). Every action except the call button also passes a continuation that,
 * if the caller runs it, selects that row through selectRelation, and selectRelation refreshes
 * only the old and new selected positions.
 */
package com.wellator.transport.activity.passes;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.ViewIds;
import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.database.model.relations.FMPassRelation;
import com.wellator.transport.database.model.relations.easy.FMPresenceRelationEasy;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.DatePickerView;
import com.wellator.transport.view.IncrementTimer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class GuestListAdapter extends RecyclerView.Adapter<GuestListAdapter.GuestViewHolder> {

    /**
     * When false, rows never get the selection background, but selectedId is still tracked and the
     * affected rows are still rebound when the selection changes.
     */
    private final boolean highlightEnabled;
    /**
     * Receives the relation, an action code and a continuation. The codes used here are 0 for a
     * row click, 1 for the second button, 2 for the third button and 4 for the call button. The
     * continuation is null only for the call button; otherwise it selects that row when invoked.
     */
    private final Function3<FMPassRelation, Integer, Function0<Unit>, Unit> actionCallback;
    /**
     * Built on first use and then reused by every submitItems call; it reads the old list from
     * items and holds the new list itself.
     */
    private final Lazy<DiffCallback> diffCallbackLazy;

    /**
     * Current rows: empty at first and replaced only by submitItems.
     */
    private List<FMPassRelation> items;
    /**
     * Composite key (see buildRelationKey) of the selected row, or null before any selection.
     * submitItems does not clear it, so a row keeps its highlight across updates as long as its
     * key is unchanged.
     */
    private String selectedId;

    public GuestListAdapter(
        boolean highlightEnabled,
        Function3<? super FMPassRelation, ? super Integer, ? super Function0<Unit>, Unit> callback
    ) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.highlightEnabled = highlightEnabled;
        // The unchecked cast narrows the wildcard bounds to exact types; the adapter only ever
        // calls the callback with an FMPassRelation, an Integer and a Function0 or null.
        this.actionCallback = (Function3<FMPassRelation, Integer, Function0<Unit>, Unit>) callback;

        // Starts empty, so getItemCount is 0 until the first submitItems call.
        items = CollectionsKt.emptyList();
        diffCallbackLazy = LazyKt.lazy(new Function0<DiffCallback>() {
            @Override
            public DiffCallback invoke() {
                return new DiffCallback();
            }
        });
    }

    /**
     * These static accessors let the listener and callback classes in the same package reach the
     * adapter's private members.
     */
    public static final Function3<FMPassRelation, Integer, Function0<Unit>, Unit> access$getActionCallback$p(
        GuestListAdapter adapter
    ) {
        return adapter.actionCallback;
    }

    public static final List<FMPassRelation> access$getItems$p(GuestListAdapter adapter) {
        return adapter.items;
    }

    public static final String access$buildRelationKey(GuestListAdapter adapter, FMPassRelation relation) {
        return adapter.buildRelationKey(relation);
    }

    public static final boolean access$getHighlightEnabled$p(GuestListAdapter adapter) {
        return adapter.highlightEnabled;
    }

    private final DiffCallback getDiffCallback() {
        return diffCallbackLazy.getValue();
    }

    /**
     * Builds "guid|first car number|presence guid", and any null becomes the text null. For
     * example, guid "g1" with cars ["A1","B2"] and no presence gives "g1|A1|null", and an empty
     * car list gives "g1|null|null". Rows sharing a guid but differing in first car or presence
     * therefore get different keys.
     */
    private final String buildRelationKey(FMPassRelation relation) {
        FMBase presence;
        StringBuilder append = new StringBuilder().append(relation.getGuid()).append('|');
        String carNumbers = CollectionsKt.firstOrNull(relation.getCarNumbers());
        StringBuilder append2 = append.append(carNumbers).append('|');
        presence = relation.getPresence();
        return append2.append(presence != null ? presence.getGuid() : null).toString();
    }

    @Override
    public void onBindViewHolder(GuestViewHolder guestViewHolder, int position) {
        Intrinsics.checkParameterIsNotNull(guestViewHolder, "holder");
        FMPassRelation relation = items.get(position);
        // Selection is matched by composite key, so if an update changes a row's first car number
        // or its presence, that row stops showing as selected.
        guestViewHolder.bind(relation, Intrinsics.areEqual(buildRelationKey(relation), selectedId));
    }

    @Override
    public GuestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        return new GuestViewHolder(viewGroup);
    }

    /**
     * Bit 2 of the mask means forceExecute was not passed and falls back to false. Every caller in
     * these files passes 2, so they all take the non-forced path.
     */
    public static void selectRelation$default(
        GuestListAdapter guestListAdapter, String str, boolean forceExecute, int i, Object obj
    ) {
        if ((i & 2) != 0)  {
            forceExecute = false;
        }
        guestListAdapter.selectRelation(str, forceExecute);
    }

    /**
     * Forced mode matches serialKey against plain guids. The first matching relation goes to the
     * action callback with code 0 and a continuation that selects it by composite key, and no
     * match does nothing. Non-forced mode treats serialKey as a composite key, stores it in
     * selectedId, and rebinds the rows that hold the old key and the new key.
     */
    public final void selectRelation(String serialKey, boolean forceExecute) {
        Intrinsics.checkParameterIsNotNull(serialKey, "id");
        if (forceExecute) {
            FMPassRelation relation = null;
            Iterator<FMPassRelation> iterator = items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                FMPassRelation fmPassRelation = iterator.next();
                if (Intrinsics.areEqual(fmPassRelation.getGuid(), serialKey)) {
                    relation = fmPassRelation;
                    break;
                }
            }
            if (relation != null) {
                actionCallback.invoke(relation, 0, new SelectRelationCallback(relation, this));
            }
            return;
        }

        // Selecting the key that is already selected returns early, so repeated clicks on the same
        // row cause no rebinds.
        if (Intrinsics.areEqual(serialKey, selectedId)) {
            return;
        }

        // The old position has to be found before selectedId changes, because this search compares
        // each row's key against selectedId.
        List<FMPassRelation> objects = items;
        Iterator<FMPassRelation> iterator = objects.iterator();

        FMPassRelation element;
        while (true) {
            if (!iterator.hasNext()) {
                element = null;
                break;
            } else {
                element = iterator.next();
                if (Intrinsics.areEqual(buildRelationKey(element), selectedId)) {
                    break;
                }
            }
        }

        // indexOf returns -1 when no row matched and element is null, as on the very first
        // selection. If several rows are equal, the first of them is used.
        int indexOld = CollectionsKt.indexOf(objects, element);
        selectedId = serialKey;

        iterator = objects.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                element = null;
                break;
            } else {
                element = iterator.next();
                if (Intrinsics.areEqual(buildRelationKey(element), selectedId)) {
                    break;
                }
            }
        }

        int indexNew = CollectionsKt.indexOf(objects, element);

        // Only positions that exist are notified. On the first selection indexOld is -1, so only
        // the new row is refreshed. Each notify reruns onBindViewHolder, which reads the updated
        // selectedId to draw or clear the highlight.
        if (indexOld >= 0 && getItemCount() > indexOld) {
            notifyItemChanged(indexOld);
        }
        if (indexNew >= 0 && getItemCount() > indexNew) {
            notifyItemChanged(indexNew);
        }
    }

    /**
     * The order matters here. The diff callback reads the old list from items, so items must still
     * hold the old list while calculateDiff runs. Items is then replaced before dispatchUpdatesTo,
     * because the rebinds it triggers read items. For example, old [A,B] and new [B,C] (by guid)
     * give: A removed, B kept and rebound if not equal, C inserted.
     */
    public final void submitItems(List<FMPassRelation> newItems) {
        Intrinsics.checkParameterIsNotNull(newItems, "items");
        getDiffCallback().setItems(newItems);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(getDiffCallback());
        Intrinsics.checkExpressionValueIsNotNull(result, "DiffUtil.calculateDiff(diffUtilCallback)");
        items = newItems;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Two rows count as the same item when their guids match, and as unchanged when the relations
     * are equal. An edited relation that keeps its guid is therefore rebound in place rather than
     * removed and inserted.
     */
    private final class DiffCallback extends DiffUtil.Callback {

        private List<FMPassRelation> newItems = CollectionsKt.emptyList();

        public void setItems(List<FMPassRelation> list) {
            Intrinsics.checkParameterIsNotNull(list, "<set-?>");
            newItems = list;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(
                GuestListAdapter.this.items.get(oldItemPosition),
                newItems.get(newItemPosition)
            );
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public int getOldListSize() {
            return GuestListAdapter.this.items.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(
                GuestListAdapter.this.items.get(oldItemPosition).getGuid(),
                newItems.get(newItemPosition).getGuid()
            );
        }
    }

    /**
     * Holders are reused for different relations, so bind sets every field and listener on every
     * call and leaves nothing from the previous row.
     */
    public final class GuestViewHolder extends RecyclerView.ViewHolder {

        public GuestViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.view_guest, viewGroup, false
            ));
            Intrinsics.checkParameterIsNotNull(viewGroup, "root");
        }

        private final void bindCallButton(FMPassRelation relation) {
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            Context context = itemView.getContext();
            PackageManager packageManager;
            // With no context or no package manager, the device is treated as lacking telephony,
            // and the call button is hidden.
            boolean hasFeature = (context == null || (packageManager = context.getPackageManager()) == null)
                ? false
                : packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
            ((ImageView) itemView.findViewById(ViewIds.imageCallBtn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The call action uses code 4 and passes no continuation, so it never changes
                    // the selection.
                    actionCallback.invoke(relation, 4, null);
                }
            });
            ImageView imageButtonCall = (ImageView) itemView.findViewById(ViewIds.imageCallBtn);
            Intrinsics.checkExpressionValueIsNotNull(imageButtonCall, "imageCallBtn");
            // Hidden when the phone is empty or telephony is missing. For example, phone "" gives
            // GONE, and a set phone on a device without telephony also gives GONE.
            imageButtonCall.setVisibility(TransportUtils.<Integer>pick(
                relation.getPhone().length() == 0 || !hasFeature, View.GONE, View.VISIBLE
            ));
        }

        private final void bindDetails(FMPassRelation relation) {

            View itemView = this.itemView;

            // The listeners are created anew on each bind so they carry the relation now shown,
            // not the one a reused holder showed before.
            itemView.setOnClickListener(new FirstActionListener(GuestListAdapter.this, relation));
            ((ImageView) itemView.findViewById(ViewIds.imageSecondActionBtn)).setOnClickListener(new SecondActionListener(GuestListAdapter.this, relation));
            ((ImageView) itemView.findViewById(ViewIds.imageThirdActionBtn)).setOnClickListener(new ThirdActionListener(GuestListAdapter.this, relation));

            TextView timeExistanceSignTextView = (TextView) itemView.findViewById(ViewIds.textTimeExistanceSign);
            Intrinsics.checkExpressionValueIsNotNull(timeExistanceSignTextView, "textTimeExistanceSign");
            timeExistanceSignTextView.setText(Translations.Companion.translate("missingKey", "Время присутствия"));

            // Each info block repeats one sub-layout with textSign, textValue and imageIcon ids,
            // so each lookup is scoped to its block view to reach the right copy.
            View blockTransport = itemView.findViewById(ViewIds.blockTransport);

            TextView textSign = blockTransport.findViewById(ViewIds.textSign);
            Intrinsics.checkExpressionValueIsNotNull(textSign, "it.textSign");
            textSign.setText(Translations.Companion.translate("missingKey", "Транспорт"));

            TextView textValue = blockTransport.findViewById(ViewIds.textValue);
            Intrinsics.checkExpressionValueIsNotNull(textValue, "it.textValue");
            // Only the first car number is shown; an empty list passes null, which a TextView
            // shows as empty text.
            textValue.setText(CollectionsKt.firstOrNull(relation.getCarNumbers()));

            ImageView iconImage = blockTransport.findViewById(ViewIds.imageIcon);
            iconImage.setImageResource(R.drawable.ic_truck_mini);

            // The right padding of the name value is set later by a TimeLabelPaddingRunnable
            // posted to the call button, so it runs after layout, when the button has a width.
            View blockName = itemView.findViewById(ViewIds.blockName);

            textSign = blockName.findViewById(ViewIds.textSign);
            Intrinsics.checkExpressionValueIsNotNull(textSign, "it.textSign");
            textSign.setText(Translations.Companion.translate("missingKey", "Ф.И.О"));

            textValue = blockName.findViewById(ViewIds.textValue);
            Intrinsics.checkExpressionValueIsNotNull(textValue, "it.textValue");
            textValue.setText(relation.getName());

            iconImage = blockName.findViewById(ViewIds.imageIcon);
            iconImage.setImageResource(R.drawable.ic_driver);

            ((ImageView) itemView.findViewById(ViewIds.imageCallBtn)).post(new TimeLabelPaddingRunnable(blockName, itemView, this, relation));

            View blockTimeWait = itemView.findViewById(ViewIds.blockTimeWait);

            textSign = blockTimeWait.findViewById(ViewIds.textSign);
            Intrinsics.checkExpressionValueIsNotNull(textSign, "it.textSign");
            textSign.setText(Translations.Companion.translate("missingKey", "Время ожидаемое"));

            FMPresenceRelationEasy presence = relation.getPresence();
            Long timeWait = presence != null ? presence.getTimeWait() : null;
            textValue = blockTimeWait.findViewById(ViewIds.textValue);
            Intrinsics.checkExpressionValueIsNotNull(textValue, "it.textValue");
            // The times are optional: with no presence or no value the field is left empty;
            // otherwise the value is formatted by DatePickerView.FORMATS with its second argument
            // left at the default.
            textValue.setText(
                timeWait == null ? "" :
                DatePickerView.DateFormats.format$default(DatePickerView.FORMATS, timeWait.longValue(), null, 2, null)
            );

            iconImage = blockTimeWait.findViewById(ViewIds.imageIcon);
            iconImage.setImageResource(R.drawable.ic_time);

            View blockTimeEnter = itemView.findViewById(ViewIds.blockTimeEnter);

            textSign = blockTimeEnter.findViewById(ViewIds.textSign);
            Intrinsics.checkExpressionValueIsNotNull(textSign, "it.textSign");
            textSign.setText(Translations.Companion.translate("missingKey", "Время въезда"));

            FMPresenceRelationEasy presence2 = relation.getPresence();
            Long timeEnter = presence2 != null ? presence2.getTimeEnter() : null;

            textValue = blockTimeEnter.findViewById(ViewIds.textValue);
            Intrinsics.checkExpressionValueIsNotNull(textValue, "it.textValue");
            textValue.setText(
                timeEnter == null ? "" :
                    DatePickerView.DateFormats.format$default(DatePickerView.FORMATS, timeEnter.longValue(), null, 2, null)
            );

            iconImage = blockTimeEnter.findViewById(ViewIds.imageIcon);
            iconImage.setImageResource(R.drawable.ic_time_enter);

            View blockTimeDeparture = itemView.findViewById(ViewIds.blockTimeDeparture);

            textSign = blockTimeDeparture.findViewById(ViewIds.textSign);
            Intrinsics.checkExpressionValueIsNotNull(textSign, "it.textSign");
            textSign.setText(Translations.Companion.translate("missingKey", "Время выезда"));

            FMPresenceRelationEasy presence3 = relation.getPresence();
            Long timeDeparture = presence3 != null ? presence3.getTimeDeparture() : null;

            textValue = blockTimeDeparture.findViewById(ViewIds.textValue);
            Intrinsics.checkExpressionValueIsNotNull(textValue, "it.textValue");
            textValue.setText(
                timeDeparture == null ? "" :
                    DatePickerView.DateFormats.format$default(DatePickerView.FORMATS, timeDeparture.longValue(), null, 2, null)
            );

            iconImage = blockTimeDeparture.findViewById(ViewIds.imageIcon);
            iconImage.setImageResource(R.drawable.ic_time_departure);

            // In this list the wait-time block and the edit button are hidden and the department
            // block is shown, whatever the layout declares.
            blockTimeWait.setVisibility(View.GONE);

            ((ImageView) itemView.findViewById(ViewIds.imageEditBtn)).setVisibility(View.GONE);

            View blockDepartment = itemView.findViewById(ViewIds.blockDepartment);
            blockDepartment.setVisibility(View.VISIBLE);

            textSign = blockDepartment.findViewById(ViewIds.textSign);
            Intrinsics.checkExpressionValueIsNotNull(textSign, "it.textSign");
            textSign.setText(Translations.Companion.translate("missingKey", "Отдел"));

            textValue = blockDepartment.findViewById(ViewIds.textValue);
            Intrinsics.checkExpressionValueIsNotNull(textValue, "it.textValue");
            textValue.setText(relation.getDepartment());

            iconImage = blockDepartment.findViewById(ViewIds.imageIcon);
            iconImage.setImageResource(R.drawable.ic_emp_departure);

            View blockPosition = itemView.findViewById(ViewIds.blockPosition);

            textSign = blockPosition.findViewById(ViewIds.textSign);
            Intrinsics.checkExpressionValueIsNotNull(textSign, "it.textSign");
            textSign.setText(Translations.Companion.translate("missingKey", "Должность"));

            textValue = blockPosition.findViewById(ViewIds.textValue);
            Intrinsics.checkExpressionValueIsNotNull(textValue, "it.textValue");
            textValue.setText(relation.getPosition());

            iconImage = blockPosition.findViewById(ViewIds.imageIcon);
            iconImage.setImageResource(R.drawable.ic_emp_departure);
        }

        /**
         * Colour and status text share one three-way choice. No presence gives gray_84 and "Нет
         * данных"; an employee who is in gives green_light; one who is out gives pink. The same
         * colour tints the header, and it fills the row background only when highlighting is on
         * and the row is selected; otherwise the background is transparent.
         */
        public final void bind(FMPassRelation item, boolean isSelected) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            bindCallButton(item);
            bindDetails(item);
            FMPresenceRelationEasy it = item.getPresence();
            // A missing presence counts as not in. The colour and status checks test for presence
            // first, though, so such a row shows as having no data, not as out.
            boolean isEmployeeIn = it != null ? it.isEmployeeIn() : false;

            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");

            int colorVal = TransportUtils.<Integer>pick(
                item.getPresence() == null,
                R.color.gray_84,
                TransportUtils.<Integer>pick(isEmployeeIn, R.color.green_light, R.color.pink)
            );

            int color = ContextCompat.getColor(itemView.getContext(), colorVal);

            FrameLayout frameHeader = itemView.findViewById(ViewIds.headerBackground);
            Intrinsics.checkExpressionValueIsNotNull(frameHeader, "headerBackground");
            TransportUtils.setBackgroundTint(frameHeader, color);

            TextView textStatus = itemView.findViewById(ViewIds.textStatus);
            Intrinsics.checkExpressionValueIsNotNull(textStatus, "textStatus");
            textStatus.setText(TransportUtils.pick(
                item.getPresence() == null,
                "Нет данных",
                TransportUtils.<String>pick(isEmployeeIn, "Заехал", "Выехал")
            ));

            FrameLayout frameBackground = itemView.findViewById(ViewIds.frameBackground);
            frameBackground.setBackgroundColor(TransportUtils.<Integer>pick(
                highlightEnabled && isSelected,
                color,
                Color.TRANSPARENT
            ));

            IncrementTimer timeCounter = itemView.findViewById(ViewIds.timeCounter);
            FMPresenceRelationEasy presence = item.getPresence();
            Long timeAccess = presence != null ? presence.getTimeEnter() : null;
            FMPresenceRelationEasy presence2 = item.getPresence();
            // The timer starts at the entry time. Its end is null while the employee is in, and
            // the departure time otherwise. For example, entered and still in gives (enter, null);
            // left gives (enter, departure); no presence gives (null, null).
            timeCounter.setTimeRange(
                timeAccess,
                TransportUtils.<Long>pick(
                    isEmployeeIn,
                    null,
                    presence2 != null ? presence2.getTimeDeparture() : null
                )
            );
        }
    }
}

/*
 * Shows haul records as cards in a RecyclerView whose caller supplies three callbacks: one for
 * opening an item, one for opening its driver and one for placing a call. onCreateViewHolder
 * inflates a card, onBindViewHolder looks up the item and HaulViewHolder.bind fills every field:
 * status tint, labelled rows, timers, call buttons and danger class badges. Because holders are
 * recycled between items, bind overwrites or clears each field it touches and replaces each click
 * listener with one capturing the current item.
 */
package com.wellator.transport.activity.kanban.fKanban;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.kanban.KanbanListBase;
import com.wellator.transport.adapter.FMBaseListAdapter;
import com.wellator.transport.database.model.FMDangerClass;
import com.wellator.transport.database.model.FMPresence;
import com.wellator.transport.database.model.FMRequestStatus;
import com.wellator.transport.database.model.relations.FMHaulRelation;
import com.wellator.transport.database.model.relations.easy.FMPresenceRelationEasy;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.DatePickerView;
import com.wellator.transport.view.IncrementTimer;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HaulAdapter extends FMBaseListAdapter<FMHaulRelation>
{
    /**
     * Receives phone numbers from the call buttons; the same callback is passed to both the driver
     * and the manager button.
     */
    private final Function1<String[], Unit> callCallback;
    /**
     * Invoked with the bound item when the card itself is tapped.
     */
    private final Function1<FMHaulRelation, Unit> openDetailsCallback;
    /**
     * Invoked with the bound item when only the driver row is tapped.
     */
    private final Function1<FMHaulRelation, Unit> openDriverDetailsCallback;

    public HaulAdapter(Function1<? super String[], Unit> callCallback,
                       Function1<? super FMHaulRelation, Unit> openDetailsCallback,
                       Function1<? super FMHaulRelation, Unit> openDriverDetailsCallback)
    {
        super();
        // These unchecked casts narrow the `? super` wildcards to the exact types; each callback
        // is only invoked with a String[] or FMHaulRelation, which any accepted supertype also
        // takes.
        this.callCallback = (Function1<String[], Unit>) callCallback;
        this.openDetailsCallback = (Function1<FMHaulRelation, Unit>) openDetailsCallback;
        this.openDriverDetailsCallback = (Function1<FMHaulRelation, Unit>) openDriverDetailsCallback;
    }

    @Override
    public final HaulViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // viewType is ignored: every row uses the same holder and layout.
        return new HaulViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        FMHaulRelation relation = getItem(position);
        if (relation != null)
        {
            ((HaulAdapter.HaulViewHolder) holder).bind(relation);
        }
    }

    public final class HaulViewHolder extends RecyclerView.ViewHolder
    {
        public HaulViewHolder(ViewGroup root)
        {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // still passed so the card's layout params are resolved against it.
            super(LayoutInflater.from(root.getContext()).inflate(R.layout.view_haul, root, false));
        }

        /**
         * Children after index 0 were added by an earlier bind and must be removed, or a recycled
         * holder would pile up badges. For example, a holder that showed 3 classes has 4 children;
         * rebinding with 2 removes 3 and adds 2, leaving 3.
         */
        private final void bindDangerClasses(LinearLayout layout, FMDangerClass[] fmdcs)
        {
            // keep the first child, drop the previously added danger class views
            layout.removeViews(1, layout.getChildCount() - 1);

            // With no classes the strip is hidden and no new click listener is set.
            if (fmdcs.length == 0)
            {
                layout.setVisibility(View.GONE);
                return;
            }

            for (FMDangerClass fmdc : fmdcs)
            {
                // Inflated without a parent, so addView gives it the strip's default layout
                // params.
                View dangerView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_danger_class, null, false);
                TextView textNumber = (TextView) dangerView.findViewById(ViewIds.textNumber);

                textNumber.setText(fmdc.getClassNumber());

                ImageView imagePicture = (ImageView) dangerView.findViewById(ViewIds.imagePicture);
                imagePicture.setImageBitmap(fmdc.getPicture());

                layout.addView(dangerView);
            }

            layout.setVisibility(View.VISIBLE);

            // The listener holds this same array, so the dialog lists exactly the classes drawn
            // here.
            layout.setOnClickListener(new DangerClassClickListener(fmdcs));
        }

        public final void bind(FMHaulRelation item)
        {
            // it is the card root; all lookups below search within it.
            View it = itemView;

            // A fresh listener per bind captures this item and replaces the one left by the
            // holder's previous item.
            it.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View it)
                {
                    HaulAdapter.this.openDetailsCallback.invoke(item);
                }
            });

            ConstraintLayout cardMain = (ConstraintLayout) it.findViewById(ViewIds.cardMain);
            // Tint used when the item has no status; otherwise the status supplies the color.
            int color = -1;
            FMRequestStatus status = item.getStatus();
            if (status != null)
                color = status.getColor();
            TransportUtils.setBackgroundTint(cardMain, color);

            TextView textProposalId = (TextView) it.findViewById(ViewIds.textProposalID);
            textProposalId.setText(item.getNumber());

            View view = it.findViewById(ViewIds.layoutTransport);
            TextView textSign = (TextView) view.findViewById(ViewIds.textSign);
            // Every label is fetched through Translations.translate with the same key and a
            // per-label Russian literal as the second argument.
            textSign.setText(Translations.Companion.translate("missingKey", "Транспорт"));

            TextView textValue = (TextView) view.findViewById(ViewIds.textValue);
            textValue.setText(item.getTransport());

            ((ImageView) view.findViewById(ViewIds.imageIcon)).setImageResource(R.drawable.ic_truck_mini);

            Context context = itemView.getContext();
            TextView fontTextValue =
                    (TextView) view.findViewById(ViewIds.textValue);
            // In this bind only the transport value is switched to the bold font and 16 sp.
            CalligraphyUtils.applyFontToTextView(context, fontTextValue,
                    itemView.getContext().getString(R.string.bold_font));

            TextView textValueSize = (TextView) view.findViewById(ViewIds.textValue);
            textValueSize.setTextSize(16f);

            // view is reused for each row; all rows share the textSign, textValue and imageIcon
            // ids, so lookups are scoped to the current row.
            view = it.findViewById(ViewIds.layoutCarrier);
            TextView textCarrierSign = (TextView) view.findViewById(ViewIds.textSign);
            textCarrierSign.setText(Translations.Companion.translate("missingKey", "Перевозчик"));
            TextView textCarrierValue = (TextView) view.findViewById(ViewIds.textValue);
            textCarrierValue.setText(item.getCarrier());
            ((ImageView) view.findViewById(ViewIds.imageIcon)).setImageResource(R.drawable.ic_transporter);

            view = it.findViewById(ViewIds.layoutDriver);
            TextView textDriverSign = (TextView) view.findViewById(ViewIds.textSign);
            textDriverSign.setText(Translations.Companion.translate("missingKey", "Водитель"));
            TextView textDriverValue = (TextView) view.findViewById(ViewIds.textValue);
            // The name is HTML-escaped before being wrapped in <u>, so characters such as < or &
            // in it appear literally instead of being parsed as markup.
            textDriverValue.setText(Html.fromHtml("<u>" + TextUtils.htmlEncode(String.valueOf(item.getDriver())) + "</u>", Html.FROM_HTML_MODE_LEGACY));
            ((ImageView) view.findViewById(ViewIds.imageIcon)).setImageResource(R.drawable.ic_driver);
            ((TextView) view.findViewById(ViewIds.textValue))
                    .setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_light));

            // view still points at layoutDriver, so only a tap on the driver row opens driver
            // details; taps elsewhere on the card reach the card listener.
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View it)
                {
                    HaulAdapter.this.openDriverDetailsCallback.invoke(item);
                }
            });

            view = it.findViewById(ViewIds.layoutPass);
            TextView textPassSign = (TextView) view.findViewById(ViewIds.textSign);
            textPassSign.setText(Translations.Companion.translate("missingKey", "Пропуск"));
            TextView textPassValue = (TextView) view.findViewById(ViewIds.textValue);
            textPassValue.setText(item.getPassNumber());

            view = it.findViewById(ViewIds.layoutPassDate);
            TextView textPassDateSign = (TextView) view.findViewById(ViewIds.textSign);
            textPassDateSign.setText(Translations.Companion.translate("missingKey", "Дата выдачи"));
            TextView textPassDateValue = (TextView) view.findViewById(ViewIds.textValue);
            long timePassGiving = item.getTimePassGiving();
            // A pass time of 0 or less shows empty text; for example 0L gives "", while any
            // positive value is formatted.
            textPassDateValue.setText(timePassGiving > 0L ? DatePickerView.DateFormats.formatDate(DatePickerView.FORMATS, timePassGiving, null, 2, null) : "");

            view = it.findViewById(ViewIds.layoutTimeEnter);
            TextView textTimeEnterSign = (TextView) view.findViewById(ViewIds.textSign);
            textTimeEnterSign.setText(Translations.Companion.translate("missingKey", "Время въезда"));
            TextView textTimeEnterValue = (TextView) view.findViewById(ViewIds.textValue);
            // Cleared first so that a recycled row whose item has no presence or no enter time
            // does not keep the previous item's value.
            textTimeEnterValue.setText("");
            FMPresenceRelationEasy presence = item.getPresence();
            if (presence != null)
            {
                Number timeEnter = presence.getTimeEnter();
                if (timeEnter != null)
                {
                    long timeEnterValue = timeEnter.longValue();
                    textTimeEnterValue.setText(DatePickerView.DateFormats.formatDate(DatePickerView.FORMATS, timeEnterValue, null, 2, null));
                }
            }
            ((ImageView) view.findViewById(ViewIds.imageIcon)).setImageResource(R.drawable.ic_time_enter);

            view = it.findViewById(ViewIds.layoutTimeDeparture);
            TextView textTimeDepartureSign = (TextView) view.findViewById(ViewIds.textSign);
            textTimeDepartureSign.setText(Translations.Companion.translate("missingKey", "Время выезда"));
            TextView textTimeDepartureValue =
                    (TextView) view.findViewById(ViewIds.textValue);
            // The same clearing as for the enter time, applied to the departure value.
            textTimeDepartureValue.setText("");
            FMPresenceRelationEasy presenceDeparture = item.getPresence();
            if (presenceDeparture != null)
            {
                Number timeDeparture = presenceDeparture.getTimeDeparture();
                if (timeDeparture != null)
                {
                    long timeDepartureValue = timeDeparture.longValue();
                    textTimeDepartureValue.setText(DatePickerView.DateFormats.formatDate(
                            DatePickerView.FORMATS, timeDepartureValue, null, 2, null));
                }
            }
            ((ImageView) view.findViewById(ViewIds.imageIcon))
                    .setImageResource(R.drawable.ic_time_departure);

            IncrementTimer timerLastStage = (IncrementTimer) it.findViewById(ViewIds.timerLastStage);
            Long timePreviousStage = item.getTimePreviousStage();
            // Only a start time is given; the end is left null.
            timerLastStage.setTimeRange(timePreviousStage, null);

            IncrementTimer timerPresence = (IncrementTimer) it.findViewById(ViewIds.timerPresence);
            FMPresenceRelationEasy presenceTimer = item.getPresence();
            Long enterTime = presenceTimer != null ? presenceTimer.getTimeEnter() : null;
            FMPresenceRelationEasy presenceTimerEnd = item.getPresence();
            // The presence timer spans enter to departure; either end is null when the presence or
            // that time is missing.
            timerPresence.setTimeRange(enterTime, presenceTimerEnd != null ? presenceTimerEnd.getTimeDeparture() : null);

            TextView textLastStageSign = (TextView) it.findViewById(ViewIds.textLastStageSign);
            textLastStageSign.setText(Translations.Companion.translate("missingKey", "Время от предыдущего состояния"));

            TextView textTimeExistanceSign = (TextView) it.findViewById(ViewIds.textTimeExistanceSign);
            textTimeExistanceSign.setText(Translations.Companion.translate("missingKey", "Время присутствия"));

            Button btnDriver = (Button) it.findViewById(ViewIds.btnDriver);
            btnDriver.setText(Translations.Companion.translate("missingKey", "Водитель"));

            Button btnManager = (Button) it.findViewById(ViewIds.btnManager);
            btnManager.setText(Translations.Companion.translate("missingKey", "Менеджер"));

            // The buttons are fetched again to attach call handling: the presence's phone string
            // and manager phone string are parsed into arrays and passed with the shared call
            // callback.
            Button driverCallButton = (Button) it.findViewById(ViewIds.btnDriver);
            FMPresence presenceDriver = item.getPresence();
            String driverPhone = presenceDriver != null ? presenceDriver.getPhone() : null;
            String[] driverPhoneNumbers = TransportUtils.parsePhoneNumbers(driverPhone);
            TransportUtils.setupCallButton(driverCallButton, driverPhoneNumbers, HaulAdapter.this.callCallback);

            Button managerCallButton = (Button) it.findViewById(ViewIds.btnManager);
            FMPresence presenceManager = item.getPresence();
            String managerPhone = presenceManager != null ? presenceManager.getMgrPhone() : null;
            String[] managerPhoneNumbers = TransportUtils.parsePhoneNumbers(managerPhone);
            TransportUtils.setupCallButton(managerCallButton, managerPhoneNumbers, HaulAdapter.this.callCallback);

            LinearLayout linearDangerClasses = (LinearLayout) it.findViewById(ViewIds.linearDangerClasses);
            // The classes are derived from the item and always go through bindDangerClasses, which
            // resets the strip even when the array is empty.
            bindDangerClasses(linearDangerClasses, KanbanListBase.DangerClassMapper.getDangerClasses(item));
        }
    }
}

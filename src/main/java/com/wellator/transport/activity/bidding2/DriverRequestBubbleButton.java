/*
 * Binds a driver-request relation into a kanban bubble item. It maps the relation's driver status
 * and timing fields to button labels, visibility and colours, and maps the status object to
 * detail, layout and icon values. Each bind method picks a label and hides the button when there
 * is none. Otherwise it installs a touch listener from
 * KanbanItemBinder.createTouchListener$default, with a colour resolved through the host context.
 * For tag buttons, one tag string drives both the colour (colorForStatus) and the label
 * (statusText), and the static $default bridges let callers omit the validator and status-text
 * arguments.
 */
package com.wellator.transport.activity.bidding2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.wellator.transport.R;
import com.wellator.transport.database.model.FMDriver;
import com.wellator.transport.database.model.FMDriverTiming;
import com.wellator.transport.database.model.relations.easy.FMRequestDriverRelationEasy;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.CostsColumnView;
import com.wellator.transport.view.DatePickerView;

import kotlin.jvm.functions.Function0;

public final class DriverRequestBubbleButton extends KanbanItemBinder<FMRequestDriverRelationEasy> {
    /**
     * Same item passed to the superclass; the status, timing, name, transport and cost lookups all
     * read from it.
     */
    private final FMRequestDriverRelationEasy driverRelation;
    /**
     * Used only to resolve colour resources for the touch listeners.
     */
    private final Context hostContext;

    public DriverRequestBubbleButton(FMRequestDriverRelationEasy item, Context context, View rippleSizeView) {
        super(item, context, rippleSizeView);
        driverRelation = item;
        hostContext = context;
    }

    /**
     * Three listed status codes map to red and any other string to green, so "ОтказОтРазгрузки"
     * gives R.color.red. A null status throws NullPointerException, as a switch on a null String
     * does.
     */
    private int colorForStatus(String status) {
        switch (status) {
            case "РазгрузкаСОтклонением":
            case "ОтказОтРазгрузки":
            case "ОтказОтОформления":
                return R.color.red;
            default:
                return R.color.green;
        }
    }

    /**
     * Maps a step code to its display label. Two codes share the same label, and any unlisted or
     * unknown code gets the default label. A null code throws NullPointerException.
     */
    private String statusText(String status) {
        switch (status) {
            case "ПолучилДокументы":
                return "Получил документы";
            case "ОформилРазгрузку":
                return "Оформить";
            case "ПолучилПропуск":
                return "Получил пропуск";
            case "ВыехалСЗавода":

                return "Выехал в рейс";
            case "ПриехалНаРазгрузку":
                return "Прибыл на разгрузку";
            case "НачалПогрузку":
                return "Начал погрузку";
            case "ЗакончилПогрузку":
                return "Загрузился";
            case "ПрибылНаПогрузку":
                return "Приехал на погрузку";
            case "РазгрузкаСОтклонением":
            case "ЗакончилРазгрузку":
                return "Разгрузился";
            default:
                return "Отказаться";
        }
    }

    /**
     * Label for the green action button, chosen by driver status; null hides the button. Any
     * status not listed here also yields null.
     */
    private String actionTextForStatus() {
        switch (driverRelation.getDriverStatus()) {
            case "dStAtUsFrEe":
                return "Готов участвовать";
            case "dStAtUsFiNiSh":
                return "Отказаться от оформления";
            case "dStAtUsApPoInTeD":
                // Walks the timing fields in order (arrival, loading start, loading end,
                // departure) and labels the first one that is zero or negative. Example: arrival
                // 1700 with loading start 0 gives the loading-start label. When all four are
                // positive the result is null.
                if (driverRelation.getTimeTransportArrival() <= 0) {
                    return "Приехал на погрузку";
                } else if (driverRelation.getTimeLoadingStartFact() <= 0) {
                    return "Начало погрузки";
                } else if (driverRelation.getTimeLoadingEndFact() <= 0) {
                    return "Загрузился";
                } else if (driverRelation.getTimeTransportDeparture() <= 0) {
                    return "Выехал в рейс";
                }
                return null;
            case "dStAtUsInPrOcEsS":
                return "Указать адрес разгрузки";
        }
        return null;
    }

    /**
     * Label for the red button, or null to hide it. For the free status the label is dropped only
     * when isInterestedForCurrentUser is exactly Boolean.FALSE. A null value still shows it,
     * because Boolean.FALSE.equals(null) is false.
     */
    private String cancelTextForStatus() {
        switch (driverRelation.getDriverStatus()) {
            case "dStAtUsFrEe":
                if (Boolean.FALSE.equals(driverRelation.isInterestedForCurrentUser())) return null;
                return "Не интересно";
            case "dStAtUsFiNiSh":
                return "Отказаться от оформления";
            case "dStAtUsReAdYtOwOrK":
                return "Отказаться";
            default:
                return null;
        }
    }

    // Default-argument bridge: bit 0x40 selects the default validator, bit 0x80 shows the status text.
    public static void bindTagButton$default(DriverRequestBubbleButton binder, Button button, View bubbleView,
                                             View rippleSizeView, String tag, ButtonCallback callback,
                                             Function0 getParams, Function0 validate, boolean showStatusText,
                                             int mask, Object marker) {
        // Bit 0x40 replaces any passed validator and bit 0x80 forces showStatusText to true;
        // marker is ignored. Example: mask 0xC0 behaves like bindStatusButton.
        binder.bindTagButton(button, bubbleView, rippleSizeView, tag, callback, getParams,
                (mask & 0x40) != 0 ? DefaultValidator.INSTANCE : validate,
                (mask & 0x80) != 0 ? true : showStatusText);
    }

    // The arrangement fragments call this bridge as bindStatusButton$default
    public static void bindStatusButton$default(DriverRequestBubbleButton binder, Button button, View bubbleView,
                                                View rippleSizeView, String tag, ButtonCallback callback,
                                                Function0 getParams, Function0 validate, boolean showStatusText,
                                                int mask, Object marker) {
        // Forwards every argument unchanged, so the mask bits mean the same as in
        // bindTagButton$default.
        bindTagButton$default(binder, button, bubbleView, rippleSizeView, tag, callback, getParams, validate,
                showStatusText, mask, marker);
    }

    // DKanbanAdapter's names for the action and cancel buttons
    public void bindGreenButton(Button button, @NonNull View bubbleView, @Nullable View rippleSizeView,
                                @NonNull ButtonCallback callback) {
        bindActionButton(button, bubbleView, rippleSizeView, callback);
    }

    public void bindRedButton(Button button, @NonNull View bubbleView, @Nullable View rippleSizeView,
                              @NonNull ButtonCallback callback) {
        bindCancelButton(button, bubbleView, rippleSizeView, callback);
    }

    @Nullable
    @Override
    public String getBetDetails() {
        // Detail, layout and icon values all come from the relation's status object, so a null
        // status throws NullPointerException in each of these getters.
        return driverRelation.getStatus().getName();
    }

    @Override
    public int getLayoutId() {
        return driverRelation.getStatus().getColorItem();
    }

    @Override
    public int getIconResId() {
        return driverRelation.getStatus().getColorTitleBack();
    }

    @Override
    protected String getMinBetText() {
        // The min, max and per-position bid hints all return empty text for this item; the
        // position argument is ignored.
        return "";
    }

    @Override
    protected String getMaxBetText() {
        return "";
    }

    @Override
    protected String getBetHint(int position) {
        return "";
    }

    @Override
    protected String getPriceText() {
        // Returns the driver's name, not a price. It tries the full name first, then the short
        // name, and returns empty text when the driver or both names are null.
        final FMDriver driver = driverRelation.getDriver();
        String name = driver != null ? driver.getFullname() : null;
        if (name == null) {
            name = driverRelation.getDriver() != null ? driverRelation.getDriver().getName() : null;
        }
        return name != null ? name : "";
    }

    @Override
    protected String getTransportText() {
        // Shows the carrier transport ID unless it is empty or equals the all-zero UUID string, in
        // which case the typed transport ID is used. A null carrier ID throws on isEmpty().
        return !driverRelation.getCarrierTransportID().isEmpty()
                && !driverRelation.getCarrierTransportID().equals("00000000-0000-0000-0000-000000000000")
                ? driverRelation.getCarrierTransportID() : driverRelation.getTypedTransportID();
    }

    @Override
    protected long getTimerDuration() {
        // Passes the relation's end time through as is; nothing is subtracted from the current
        // time here.
        return driverRelation.getEndTime();
    }

    @Override
    protected int getTenderCount() {
        return 0;
    }

    @Override
    public void bindCosts(@NonNull CostsColumnView costColumnView) {
        // Costs are drawn in gray_36 first. The two optional cost labels are then set to
        // translated VAT captions, each translate call carrying a Russian default text.
        costColumnView.showRequestCosts(driverRelation, ContextCompat.getColor(costColumnView.getContext(), R.color.gray_36));
        Translations.Companion companion = Translations.Companion;
        costColumnView.setCostText(CostsColumnView.CostField.COST1_OPT, companion.translate("ORDER_DETAIL_BIDDING_COST_VAT", "с НДС  "));
        costColumnView.setCostText(CostsColumnView.CostField.COST2_OPT, companion.translate("ORDER_DETAIL_BIDDING_COST_WITHOUS_VAT", "без НДС"));
    }

    public void setupConfirmButton(Button button,
                                   @NonNull final View bubbleView,
                                   final @Nullable View rippleSizeView,
                                   final @NonNull ButtonCallback callback,
                                   final @NonNull Function0<Bundle> getParams,
                                   final @NonNull Function0<ValidationResult> validate) {
        // Fixed label, semi-transparent green and an empty tag. Unlike the other bind methods,
        // this one never changes the button's visibility.
        button.setText("Подтвердить");
        button.setOnTouchListener(KanbanItemBinder.createTouchListener$default(this,
                ContextCompat.getColor(hostContext, R.color.green_alpha),
                "", bubbleView, rippleSizeView,
                callback, getParams, validate, null, 128, null));
    }

    public void bindCancelButton(Button button,
                                 @NonNull final View bubbleView,
                                 final @Nullable View rippleSizeView,
                                 final @NonNull ButtonCallback callback) {
        final String text = cancelTextForStatus();
        // No label means this status has no cancel action, so the button is taken out of the
        // layout and no listener is attached.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored explicitly because an earlier bind of the same button may have
        // set it to GONE.
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        // Differs from the action button's listener only in colour and the "buttonRed" tag;
        // neither passes a params supplier or validator.
        button.setOnTouchListener(KanbanItemBinder.createTouchListener$default(this,
                ContextCompat.getColor(hostContext, R.color.red),
                "buttonRed", bubbleView, rippleSizeView,
                callback, null, null, null, 224, null));
    }

    public void bindActionButton(Button button,
                                 @NonNull final View bubbleView,
                                 final @Nullable View rippleSizeView,
                                 final @NonNull ButtonCallback callback) {
        // Same hide-or-show pattern as bindCancelButton, driven by actionTextForStatus.
        final String text = actionTextForStatus();
        if (text == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
            button.setOnTouchListener(KanbanItemBinder.createTouchListener$default(this,
                    ContextCompat.getColor(hostContext, R.color.green),
                    "buttonGreen", bubbleView, rippleSizeView,
                    callback, null, null, null, 224, null));
        }
    }

    public void bindTagButton(Button button,
                              @NonNull final View bubbleView,
                              final @Nullable View rippleSizeView,
                              String tag,
                              final @NonNull ButtonCallback callback,
                              final @NonNull Function0<Bundle> getParams,
                              final @NonNull Function0<ValidationResult> validate,
                              boolean showStatusText) {
        // With showStatusText false, the button keeps whatever text and visibility it already has
        // and only gets a new touch listener.
        if (showStatusText) {
            final String status = statusText(tag);
            if (status.length() == 0) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setVisibility(View.VISIBLE);
            button.setText(status);
        }
        // The tag chooses the colour and is also handed to the touch listener along with the
        // params supplier and validator.
        button.setOnTouchListener(KanbanItemBinder.createTouchListener$default(this,
                ContextCompat.getColor(hostContext, colorForStatus(tag)),
                tag, bubbleView, rippleSizeView,
                callback, getParams, validate, null, 128, null));
    }

    public void bindStatusButton(Button button, @NonNull View bubbleView, @Nullable View rippleSizeView, String tag,
                                 @NonNull ButtonCallback callback, @NonNull Function0<Bundle> getParams) {
        // Shortcut for bindTagButton with DefaultValidator.INSTANCE and the status text shown.
        bindTagButton(button, bubbleView, rippleSizeView, tag, callback, getParams, DefaultValidator.INSTANCE, true);
    }

    public int bindTimingText(TextView textView) {
        // Shows "<step label> в HH:mm" for the current timing step, for example "Загрузился в
        // 14:05" for step ЗакончилПогрузку. It returns the visibility it applied, and a null step
        // hides the view.
        final FMDriverTiming currentTimingStep = driverRelation.getCurrentTimingStep();
        if (currentTimingStep != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(
                    statusText(currentTimingStep.getStep()) + " в " +
                            DatePickerView.FORMATS.format(currentTimingStep.getTime(), "HH:mm")
            );
            return View.VISIBLE;
        }
        textView.setVisibility(View.GONE);
        return View.GONE;
    }

}

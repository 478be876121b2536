/*
 * Supplies a kanban card's texts, colors and cost column for one tender, read from the
 * FMTenderRelation given at construction. The card colors come from values cached on
 * PeripheralStatusFragment.Companion rather than from the tender. The bid texts and the hint feed
 * the KanbanItemBinder base, and the hint checks a bet against the tender's start price. bindCosts
 * fills three cost fields (start price, current bid and the user's own bid), each with a color, a
 * caption carrying the VAT text, and a value formatted with the currency name, then switches the
 * column to tender mode. bindDeliveryPeriod writes the delivery count and the colored period
 * dates.
 */
package com.wellator.transport.activity.bidding2;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wellator.transport.R;
import com.wellator.transport.activity.kanban.detail.PeripheralStatusFragment;
import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.database.model.relations.FMTenderRelation;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.CostsColumnView;
import com.wellator.transport.view.DatePickerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class TenderItemCard extends KanbanItemBinder<FMTenderRelation> {
    private final FMTenderRelation tender;

    public TenderItemCard(final FMTenderRelation item, final Context context, final View rippleSizeView) {
        super(item, context, rippleSizeView);
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rippleSizeView, "rippleSizeView");
        this.tender = item;
    }

    @Override
    public int getLayoutId() {
        // Both colors are shared cached values, so at any given moment every tender card returns
        // the same ones.
        return PeripheralStatusFragment.Companion.getCachedItemColor();
    }

    @Override
    public int getIconResId() {
        return PeripheralStatusFragment.Companion.getCachedTitleColor();
    }

    protected String getCurrencyName() {
        // Returns the currency name, or an empty string when the tender has no currency or the
        // name is null. bindCosts places it after each formatted amount.
        FMBase currency = this.tender.getCurrency();
        String name;
        if (currency != null) {
            name = currency.getName();
            if (name != null) {
                return name;
            }
        }
        
        name = "";
        return name;
    }

    protected double getMyBid() {
        return this.tender.getMyBid();
    }

    /**
     * This is the value shown in the current-bid field, and this card always returns 0.0.
     */
    protected double getDefaultBid() {
        return 0.0D;
    }

    @Override
    protected String getPriceText() {
        // A tender card shows no price text.
        return "";
    }

    @Override
    protected String getTransportText() {
        // Returns the typical transport's name, or an empty string when there is no typical
        // transport or its name is null.
        FMBase typicalTransport = this.tender.getTypicalTransport();
        String name;
        if (typicalTransport != null) {
            name = typicalTransport.getName();
            if (name != null) {
                return name;
            }
        }

        name = "";
        return name;
    }

    @Override
    protected String getMinBetText() {
        return Translations.Companion.translate("ORDER_DETAIL_BIDDING_COST_ONE_TRANSPORTATION", "Стоимость одной перевозки");
    }

    @Override
    protected String getMaxBetText() {
        return Translations.Companion.translate("ORDER_MONITOR_BIDDING_TENDER_PARTICIPATE", "Принять участие");
    }

    // A bet above the start price is rejected only when the tender forbids it.
    @Override
    protected String getBetHint(final int betAmount) {
        final String defaultBetHint = "";
        String hint = defaultBetHint;
        // The comparison is strict. With a start price of 1000, a bet of 1000 gets the empty hint.
        // A bet of 1001 gets the message if bets over the price are denied, and still the empty
        // hint if they are allowed.
        if (betAmount > this.tender.getStockStartPrice()) {
            hint = defaultBetHint;
            if (this.tender.getBetsOverPriceDenied()) {
                hint = "Ставка не может быть больше стартовой цены";
            }
        }

        return hint;
    }

    @Override
    protected int getTenderCount() {
        // The count is the number of participants the tender reports.
        return this.tender.getParticipantsCount();
    }

    @Override
    public String getBetDetails() {
        // Returns the tender status name, or an empty string when the status or its name is null.
        FMBase tenderStatus = this.tender.getTenderStatus();
        String name;
        if (tenderStatus != null) {
            name = tenderStatus.getName();
            if (name != null) {
                return name;
            }
        }

        name = "";
        return name;
    }

    @Override
    protected long getTimerDuration() {
        // The tender's end timestamp is passed through unchanged as the timer value.
        return this.tender.getEndTime();
    }

    @Override
    public void bindCosts(final CostsColumnView costColumnView) {
        Intrinsics.checkNotNullParameter(costColumnView, "costColumnView");
        // The colors are gray_36 for the start price, gray_84 for the current bid and green for
        // the own bid, with the local color variable reused for each.
        int color = ContextCompat.getColor(costColumnView.getContext(), R.color.gray_36);
        CostsColumnView.CostField startPriceField = CostsColumnView.CostField.COST1;
        costColumnView.setCostColor(startPriceField, color);
        color = ContextCompat.getColor(costColumnView.getContext(), R.color.gray_84);
        CostsColumnView.CostField currentBidField = CostsColumnView.CostField.COST2;
        costColumnView.setCostColor(currentBidField, color);
        color = ContextCompat.getColor(costColumnView.getContext(), R.color.green);
        CostsColumnView.CostField myBidField = CostsColumnView.CostField.COST3;
        costColumnView.setCostColor(myBidField, color);
        CostsColumnView.CostField captionField = CostsColumnView.CostField.COST1_OPT;
        Translations.Companion translations = Translations.Companion;
        String key = "ORDER_MONITOR_BIDDING_TENDER_START_PRICE";
        String fallback = "Стартовая цена";
        // The caption is translated first, and then the VAT text is appended in parentheses after
        // a space.
        costColumnView.setCostText(captionField, translations.translate(key, fallback) + " (" + this.getCostVatText() + ')');
        captionField = CostsColumnView.CostField.COST2_OPT;
        key = "ORDER_DETAIL_BIDDING_CURRENT_BID_VAT";
        // Here the VAT text lives only in the fallback. When a translation exists for the key, it
        // is shown as it is, with nothing appended.
        fallback = "Текущая ставка (" + this.getCostVatText() + ")";
        costColumnView.setCostText(captionField, translations.translate(key, fallback));
        captionField = CostsColumnView.CostField.COST3_OPT;
        key = "ORDER_LIST_BIDDING_COST";
        fallback = "Ваша ставка";
        costColumnView.setCostText(captionField, translations.translate(key, fallback) + " (" + this.getCostVatText() + ')');
        // Each value renders as a formatted amount, a space and the currency name. When the
        // currency name is empty, the result is the amount with a trailing space.
        String format = "%s %s";
        CostsColumnView.Formatter costFormatter = CostsColumnView.FORMATTER;
        Object[] startPriceArgs = new Object[]{costFormatter.formatPrice(this.tender.getStockStartPrice()), this.getCurrencyName()};
        String startPriceText = String.format(format, Arrays.copyOf(startPriceArgs, startPriceArgs.length));
        Intrinsics.checkNotNullExpressionValue(startPriceText, "java.lang.String.format(format, *args)");
        costColumnView.setCostText(startPriceField, startPriceText);
        String currentBidText = String.format(format, Arrays.copyOf(new Object[]{costFormatter.formatPrice(this.getDefaultBid()), this.getCurrencyName()}, 2));
        Intrinsics.checkNotNullExpressionValue(currentBidText, "java.lang.String.format(format, *args)");
        costColumnView.setCostText(currentBidField, currentBidText);
        double myBid = this.getMyBid();
        boolean noBid = false;
        // A zero or negative own bid marks the field empty: 0.0 gives true and 1500.0 gives false.
        // The formatted value is still written in either case.
        if (myBid <= 0.0D) {
            noBid = true;
        }

        costColumnView.setMyBidEmpty(noBid);
        String myBidText = String.format(format, Arrays.copyOf(new Object[]{costFormatter.formatPrice(myBid), this.getCurrencyName()}, 2));
        Intrinsics.checkNotNullExpressionValue(myBidText, "java.lang.String.format(format, *args)");
        costColumnView.setCostText(myBidField, myBidText);
        // Tender mode is switched on last, after all fields are filled.
        costColumnView.setTenderMode(true);
    }

    public final void bindDeliveryPeriod(final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // setText replaces any earlier content, for example with "12 <translated quantity> c ".
        // The start date is then appended in green and the end date in blue_light, both as
        // dd.MM.yyyy and joined by " по ".
        textView.setText(this.tender.getLotDeliveriesCount() + " " + Translations.Companion.translate("ORDER_LIST_BIDDING_QUANTITY", "перевозок по направлению") + " c ");
        DatePickerView.Companion dateFormatter = DatePickerView.Companion;
        SpannableString startPeriod = new SpannableString(dateFormatter.formatMillis(this.tender.getLotStartPeriod(), "dd.MM.yyyy"));
        startPeriod.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.green)), 0, startPeriod.length(), 33);
        textView.append(startPeriod);
        textView.append(" по ");
        SpannableString endPeriod = new SpannableString(dateFormatter.formatMillis(this.tender.getLotEndPeriod(), "dd.MM.yyyy"));
        endPeriod.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.blue_light)), 0, endPeriod.length(), 33);
        textView.append(endPeriod);
    }
}

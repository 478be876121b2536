/*
 * Binds one bidding request to a kanban card. It fills the three cost columns (start price,
 * current bid, the user's own bid) and gives the KanbanItemBinder base its texts, timer value,
 * status-based resource ids and bet hint. It also wires the action button. An order type code of 3
 * selects buy-now at the stock buy-now price; any other code places a bet of the buy-now bet. That
 * choice is made separately in the button label, the button key and the bet amount packed into the
 * button's Bundle.
 */
package com.wellator.transport.activity.bidding2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.wellator.transport.R;
import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.database.model.FMDriver;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.CostsColumnView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class BiddingItem extends KanbanItemBinder<FMRequestRelationEasy> {

    /**
     * Same object handed to the base constructor, kept with its concrete type so its getters can
     * be called directly.
     */
    private final FMRequestRelationEasy request;

    public BiddingItem(FMRequestRelationEasy item, Context context, View rippleSizeView) {
        super(item, context, rippleSizeView);
        this.request = item;
    }

    /**
     * Whole-unit amount put into the button's Bundle; the cast truncates, so a buy-now price of
     * 1500.75 yields 1500.
     */
    private int getBuyNowAmount() {
        return (int) (request.getOrderType().getCode() == 3 ? request.getStockBuyNowPrice() : request.getBuyNowBet());
    }

    @Override public void bindCosts(CostsColumnView costColumnView) {
        Context context = costColumnView.getContext();

        // Each column gets its own colour resource, and the user's bid column is shown in green.
        costColumnView.setCostColor(CostsColumnView.CostField.COST1, ContextCompat.getColor(context, R.color.gray_36));
        costColumnView.setCostColor(CostsColumnView.CostField.COST2, ContextCompat.getColor(context, R.color.gray_84));
        costColumnView.setCostColor(CostsColumnView.CostField.COST3, ContextCompat.getColor(context, R.color.green));

        costColumnView.setCostText(CostsColumnView.CostField.COST1_OPT, Translations.Companion.translate("ORDER_MONITOR_BIDDING_TENDER_START_PRICE", "Стартовая цена") + " (" + getCostVatText() + ")");
        costColumnView.setCostText(CostsColumnView.CostField.COST2_OPT, Translations.Companion.translate("ORDER_DETAIL_BIDDING_CURRENT_BID_VAT", "Текущая ставка (" + getCostVatText() + ")"));
        costColumnView.setCostText(CostsColumnView.CostField.COST3_OPT, Translations.Companion.translate("ORDER_LIST_BIDDING_COST", "Ваша ставка") + " (" + getCostVatText() + ")");

        // Every cost renders as the formatted amount, a space and the currency name; with no
        // currency the text ends in a bare space, because getCurrencyName returns an empty string.
        String format = "%s %s";
        Object[] args = new Object[2];

        args[0] = CostsColumnView.FORMATTER.format2(request.getStockStartPrice());
        args[1] = getCurrencyName();

        String startPrice = String.format(format, Arrays.copyOf(args, 2));

        costColumnView.setCostText(CostsColumnView.CostField.COST1, startPrice);

        String currBid = String.format(format, Arrays.copyOf(new Object[]{CostsColumnView.FORMATTER.format2(getCurrentBet()), getCurrencyName()}, 2));
        costColumnView.setCostText(CostsColumnView.CostField.COST2, currBid);
        double mBid = getMyBid();

        // An own bid of zero or less hides the third column, while the current-bid column is
        // always made visible.
        costColumnView.setCost3Hidden(mBid <= 0);
        String myBid = String.format(format, Arrays.copyOf(new Object[]{CostsColumnView.FORMATTER.format2(mBid), getCurrencyName()}, 2));
        costColumnView.setCostText(CostsColumnView.CostField.COST3, myBid);
        costColumnView.setCost2Hidden(false);
    }

    /**
     * Returns an empty string when the request has no currency or the currency has no name, so
     * callers can concatenate it without null checks.
     */
    protected String getCurrencyName() {
        FMBase currency = request.getCurrency();
        String name = currency != null ? currency.getName() : null;
        return name != null ? name : "";
    }

    protected double getCurrentBet() {
        return request.getCurrentBet();
    }

    protected double getMyBid() {
        return request.getMyBid();
    }

    @Override

    protected String getMinBetText() {
        return Translations.Companion.translate("ORDER_LIST_BIDDING_COST", "Ваша ставка");
    }

    @Override
    protected long getTimerDuration() {
        // The timer value is the request's lot end time as stored, with no conversion here.
        return request.getEndLotTime();
    }

    @Override
    protected String getMaxBetText() {
        return Translations.Companion.translate("ORDER_MONITOR_BIDDING_TENDER_PLACE_BET", "Сделать ставку");
    }

    @Override
    public int getIconResId() {
        // Both card resources come from the order status (its title-back colour value for the
        // icon, its item colour value for the layout), so the status alone decides them.
        return request.getOrderStatus().getColorTitleBack();
    }

    @Override
    public int getLayoutId() {
        return request.getOrderStatus().getColorItem();
    }

    @Override
    protected String getTransportText() {
        // Prefers the concrete transport's factory name, falls back to the typical transport's
        // name, and returns an empty string when neither is set.
        FMTransport transport = request.getTransport();
        String element = transport != null ? transport.getFactoryName() : null;
        if (element == null) {
            FMBase typicalTransport = request.getTypicalTransport();
            element = typicalTransport != null ? typicalTransport.getName() : null;
        }

        return element != null ? element : "";
    }

    @Override
    protected int getTenderCount() {
        return request.getParticipantsCount();
    }

    @Override
    protected String getPriceText() {
        // The text returned is the driver's name: the full name first, then the generic FMBase
        // name of the same driver object, otherwise an empty string.
        FMDriver fmDriver = request.getDriver();
        String element = fmDriver != null ? fmDriver.getFullname() : null;
        if (element == null) {
            FMBase driver = request.getDriver();
            element = driver != null ? driver.getName() : null;
        }

        return element != null ? element : "";
    }

    @Override
    public String getBetDetails() {
        return request.getOrderType().getName();
    }

    private String buildButtonText() {
        // With order type code 3 the label reads as the buy-now caption, " за ", the formatted
        // stock buy-now price and the currency name. Any other code gives the place-bet caption
        // followed by the formatted buy-now bet and the currency name.
        return request.getOrderType().getCode() == 3 ? Translations.Companion.translate("ORDER_MONITOR_BIDDING_TENDER_BUY_NOW", "Купить сейчас") + " за " + CostsColumnView.FORMATTER.format2(request.getStockBuyNowPrice()) + ' ' + (request.getCurrency() != null ? request.getCurrency().getName() : null) : Translations.Companion.translate("ORDER_MONITOR_BIDDING_TENDER_PLACE_BET", "Сделать ставку") + ' ' + CostsColumnView.FORMATTER.format2(request.getBuyNowBet()) + ' ' + (request.getCurrency() != null ? request.getCurrency().getName() : null);
    }

    private String getButtonKey() {
        // The key passed to the long-click listener follows the same code-3 split as the label, so
        // it takes one of only two values.
        return request.getOrderType().getCode() == 3 ? "buttonBuyNow" : "buttonPlaceBet";
    }

    /**
     * Sets the label, makes the button visible and attaches a touch listener built by the base
     * class. The listener gets the green colour, the button key, both views, the callback and a
     * factory for the bet Bundle.
     */
    public final void setupButton(Button button, View bubbleView, View container, ButtonCallback callback) {
        button.setText(buildButtonText());
        button.setVisibility(View.VISIBLE);

        // Zero-argument Kotlin function the listener can call to build the Bundle. The bet is read
        // when invoke runs, not when the button is set up, and the constructor arguments are not
        // stored.
        class BetArgs extends Lambda<Bundle> implements Function0<Bundle> {
            BetArgs(View bubbleView, View container) {
                super(0);
            }

            @Override public Bundle invoke() {
                Bundle bundle = new Bundle();
                bundle.putInt("bet", getBuyNowAmount());
                return bundle;
            }
        }

        button.setOnTouchListener(getKanbanButtonLongClickListener(ContextCompat.getColor(button.getContext(), R.color.green), getButtonKey(), bubbleView, container, callback, new BetArgs(bubbleView, container)));
    }

    @Override
    protected String getBetHint(int bet) {
        // Warns only when the bet is below the stock start price: with a start price of 5000, a
        // bet of 4500 gets the warning and a bet of 5000 gets an empty string.
        return bet < request.getStockStartPrice() ? Translations.Companion.translate("missingKey", "Ставка не может быть меньше стартовой цены") : "";
    }
}

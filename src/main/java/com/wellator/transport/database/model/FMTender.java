/*
 * Models a tender kanban item that is filled either by Simple XML, through annotated getter and
 * setter pairs, or key by key through set, and is stored through the tender DAO. The lot start and
 * end dates arrive as text and are parsed into long fields when set. The timing, bid, status and
 * unloading-point overrides return fixed values whatever the state: the time never ends, the bid
 * is -1.0, the status never changes and there are no points.
 */
package com.wellator.transport.database.model;

import android.content.Context;
import android.view.View;

import com.wellator.transport.App;
import com.wellator.transport.activity.bidding2.KanbanItemBinder;
import com.wellator.transport.database.dao.TenderDao;

import kotlin.NotImplementedError;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public class FMTender extends FMBaseKanbanItem implements Serializable {
    private long lotStartPeriod;
    private String lotStartPeriodString = "";
    private long lotEndPeriod;
    private String direction = "";
    private String lotEndPeriodString = "";
    private String statusID = "";
    private double winnerPrice;
    /**
     * Starts as true, so a tender whose data omits bets_overprice_denied still denies over-price
     * bets.
     */
    private boolean betsOverPriceDenied = true;
    private int lotDeliveriesCount;

    @Override
    public boolean equals(Object obj) {
        // Base equality is checked first; then a tender must also match on stock lot time count
        // and direction, and Intrinsics.areEqual treats two nulls as equal without throwing.
        if (!super.equals(obj)) return false;
        if (!(obj instanceof FMTender)) return false;
        FMTender tender = (FMTender) obj;
        if (tender.getStockLotTimeCount() != getStockLotTimeCount()) return false;
        return Intrinsics.areEqual(tender.direction, direction);
    }


    @Override
    public FMBase fetchAsync() {
        // The base work runs first, then this tender is inserted and read back by guid, so callers
        // get the stored row rather than this instance; looking up before inserting would miss the
        // write.
        super.fetchAsync();
        TenderDao dao = App.Companion.getDatabase().tenderDao();
        dao.insert(this);
        return dao.findTender(getGuid());
    }

    @Element(name = "bets_overprice_denied", required = false)
    public final boolean getBetsOverPriceDenied() {
        return this.betsOverPriceDenied;
    }

    @Element(name = "direction_guid", required = false)
    public final String getDirection() {
        return this.direction;
    }

    @Override
    public long getEndLotTime() {
        return 0L;
    }

    @Override
    public FMBase getInstance() {
        return new FMTender();
    }

    @Override
    public String getKey() {
        return "Тендер";
    }

    @Element(name = "lot_qty_deliveries", required = false)
    public final int getLotDeliveriesCount() {
        return this.lotDeliveriesCount;
    }

    public final long getLotEndPeriod() {
        return this.lotEndPeriod;
    }

    @Element(name = "lot_end_period", required = false)
    public final String getLotEndPeriodString() {
        return this.lotEndPeriodString;
    }

    public final long getLotStartPeriod() {
        return this.lotStartPeriod;
    }

    @Element(name = "lot_start_period", required = false)
    public final String getLotStartPeriodString() {
        return this.lotStartPeriodString;
    }

    @Override
    public double getMyBid() {
        // Fixed at -1.0 for every tender, whatever its state.
        return -1.0D;
    }


    @Override
    public long getEndTime() {
        return 0L;
    }

    @Element(name = "status_guid", required = false)
    public final String getStatusID() {
        return this.statusID;
    }


    @Override
    public FMUnloadingPoint[] getUnloadingPoints() {
        FMUnloadingPoint[] buffer = new FMUnloadingPoint[0];
        return buffer;
    }

    @Element(name = "winner_price", required = false)
    public final double getWinnerPrice() {
        return this.winnerPrice;
    }

    @Override
    public boolean isPointsChanged(FMBaseKanbanItem buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // For another tender, points count as changed when the direction or the loading place
        // differs, so the same direction with a new loading place gives true; any other item type
        // falls back to the base comparison.
        return buffer instanceof FMTender ? (!Intrinsics.areEqual(((FMTender) buffer).direction, this.direction) || !Intrinsics.areEqual(buffer.getLoadingPlace(), this.getLoadingPlace())) : super.isPointsChanged(buffer);
    }

    @Override
    public boolean isTimeEnded() {
        return false;
    }

    @Override
    public boolean isPullParsed() {
        return true;
    }

    @Override
    public boolean isStatusChanged(FMBaseKanbanItem buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Rejects a null buffer, then reports no status change for any other input.
        return false;
    }

    @Override
    protected KanbanItemBinder<?> initViewBuilder(Context context, View rippleSizeView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rippleSizeView, "rippleSizeView");

        throw new NotImplementedError("An operation is not implemented: " + "use relation object!");
    }

    @Override
    public void set(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Each known key is stored and returns at once, so only unmatched keys reach super.set
        // below. Integer.parseInt and Double.parseDouble throw NumberFormatException on text such
        // as an empty string or "abc", and that exception leaves this method before the base class
        // sees the key.
        switch (key) {
            case "lot_qty_deliveries":
                this.lotDeliveriesCount = Integer.parseInt(value);
                return;
            case "direction_guid":
                this.direction = value;
                return;
            case "winner_price":
                this.winnerPrice = Double.parseDouble(value);
                return;
            case "bets_overprice_denied":
                // The ignore-case flag is false, so the match is case-sensitive: "true" gives
                // true, while "True" or "1" give false.
                this.betsOverPriceDenied = StringsKt.equals(value, "true", false);
                return;
            case "lot_start_period":
                // Goes through the string setter so that the date text is parsed into
                // lotStartPeriod and not stored as raw text.
                this.setLotStartPeriodString(value);
                return;
            case "lot_end_period":
                this.setLotEndPeriodString(value);
                return;
            case "status_guid":
                this.statusID = value;
                return;
            default:
                break;
        }

        super.set(key, value);
    }

    @Element(name = "bets_overprice_denied", required = false)
    public final void setBetsOverPriceDenied(boolean betsOverPriceDenied) {
        this.betsOverPriceDenied = betsOverPriceDenied;
    }

    @Element(name = "direction_guid", required = false)
    public final void setDirection(String direction) {
        Intrinsics.checkNotNullParameter(direction, "<set-?>");
        this.direction = direction;
    }

    @Element(name = "lot_qty_deliveries", required = false)
    public final void setLotDeliveriesCount(int lotDeliveriesCount) {
        this.lotDeliveriesCount = lotDeliveriesCount;
    }

    public final void setLotEndPeriod(long lotEndPeriod) {
        this.lotEndPeriod = lotEndPeriod;
    }

    @Element(name = "lot_end_period", required = false)
    public final void setLotEndPeriodString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Converts yyyy-MM-dd text to a long with the shared base helper and stores it in
        // lotEndPeriod, the field that the plain long getter returns.
        this.lotEndPeriod = FMBase.Companion.stringDateToLong(value, "yyyy-MM-dd");
    }

    public final void setLotStartPeriod(long lotStartPeriod) {
        this.lotStartPeriod = lotStartPeriod;
    }

    @Element(name = "lot_start_period", required = false)
    public final void setLotStartPeriodString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Parses the same yyyy-MM-dd form as the end date, writing the result to lotStartPeriod.
        this.lotStartPeriod = FMBase.Companion.stringDateToLong(value, "yyyy-MM-dd");
    }

    @Element(name = "status_guid", required = false)
    public final void setStatusID(String statusID) {
        Intrinsics.checkNotNullParameter(statusID, "<set-?>");
        this.statusID = statusID;
    }

    @Element(name = "winner_price", required = false)
    public final void setWinnerPrice(double winnerPrice) {
        this.winnerPrice = winnerPrice;
    }
}

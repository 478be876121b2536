/*
 * A vertical column of six price text views, addressed through the CostField enum, with setters
 * for text and colour and for visibility in pairs. The constructor inflates its layout into itself
 * and stores each view at its enum ordinal, so the enum and the fields array must stay aligned.
 * showRequestCosts fills the first two rows from a request and hides the third pair. A nested
 * Formatter, reached through the static FORMATTER and Companion fields, formats numbers with
 * grouping.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellator.transport.R;
import com.wellator.transport.database.model.FMCurrency;
import com.wellator.transport.database.model.relations.easy.FMBaseRequestRelation;

import java.text.DecimalFormat;

public final class CostsColumnView extends LinearLayout {
    /**
     * Both fields hold the same instance, so every caller shares its two DecimalFormat objects.
     */
    public static final Companion FORMATTER = new Companion();
    public static final Companion Companion = FORMATTER;

    public enum CostField {
        COST1, COST2, COST3, COST1_OPT, COST2_OPT, COST3_OPT
    }

    /**
     * The length follows the enum, so a new constant also needs its own findViewById line in the
     * constructor, or its slot stays null.
     */
    private final TextView[] fields = new TextView[CostField.values().length];

    public CostsColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.view_costs_column, this, true);
        fields[CostField.COST1.ordinal()] = view.findViewById(R.id.textCost1);
        fields[CostField.COST2.ordinal()] = view.findViewById(R.id.textCost2);
        fields[CostField.COST3.ordinal()] = view.findViewById(R.id.textCost3);
        fields[CostField.COST1_OPT.ordinal()] = view.findViewById(R.id.textCost1Opt);
        fields[CostField.COST2_OPT.ordinal()] = view.findViewById(R.id.textCost2Opt);
        fields[CostField.COST3_OPT.ordinal()] = view.findViewById(R.id.textCost3Opt);
    }

    public void setCostText(CostField field, String text) {
        fields[field.ordinal()].setText(text);
    }

    public void setCostColor(CostField field, int color) {
        fields[field.ordinal()].setTextColor(color);
    }

    /**
     * Each pair hides the value and its _OPT row together; GONE also frees their space in the
     * column.
     */
    public void setCost3Hidden(boolean hidden) {
        int visibility = hidden ? GONE : VISIBLE;
        fields[CostField.COST3.ordinal()].setVisibility(visibility);
        fields[CostField.COST3_OPT.ordinal()].setVisibility(visibility);
    }

    public void setCost2Hidden(boolean hidden) {
        int visibility = hidden ? GONE : VISIBLE;
        fields[CostField.COST2.ordinal()].setVisibility(visibility);
        fields[CostField.COST2_OPT.ordinal()].setVisibility(visibility);
    }

    /**
     * setMyBidEmpty(true) is the same as setCost3Hidden(true).
     */
    public void setMyBidEmpty(boolean empty) {
        setCost3Hidden(empty);
    }

    /**
     * Tender mode is carried by the view's selected state, which selector drawables or colour
     * lists in the layout can react to.
     */
    public void setTenderMode(boolean tender) {
        setSelected(tender);
    }

    // Total with VAT in the first row, without VAT in the second
    public void showRequestCosts(FMBaseRequestRelation request, int color) {
        FMCurrency currency = request.getCurrency();
        // A missing currency gives an empty name, so the text ends in a trailing space.
        String currencyName = currency != null ? currency.getName() : "";
        setCostText(CostField.COST1, FORMATTER.formatPrice(request.getTotalSumm()) + " " + currencyName);
        setCostText(CostField.COST2, FORMATTER.formatPrice(request.getTotalSummNoNDS()) + " " + currencyName);
        setCostColor(CostField.COST1, color);
        setCostColor(CostField.COST2, color);
        setCost3Hidden(true);
    }

    public static class Formatter {
        /**
         * price rounds to whole units and decimal to two places, both with the default locale's
         * grouping. Example: 1234567.6 formats as 1,234,568 with price in a comma-grouping locale.
         */
        private final DecimalFormat price = new DecimalFormat("#,##0");
        private final DecimalFormat decimal = new DecimalFormat("#,##0.00");

        /**
         * Package-private: only code in this package can create a Formatter.
         */
        Formatter() {}

        public String formatPrice(double value) {
            return price.format(value);
        }

        public String format2(double value) {
            return decimal.format(value);
        }
    }

    // the formatter under the name TenderItemCard gives it (a Kotlin companion)
    public static final class Companion extends Formatter {
        /**
         * Private, so the one instance is the one held in FORMATTER.
         */
        private Companion() {}
    }
}

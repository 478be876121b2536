/*
 * A titled input row with an edit field and an accept label, laid out from view_field_title_btn.
 * The edit field is the highlighted view. Tapping the row focuses the field and asks the input
 * method to show the keyboard. getValue reads the text as an int, giving -1 for empty text and -2
 * for text that does not parse.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.wellator.transport.R;

public final class FieldTitleBtnView extends BaseBlinkView {
    private TextView textHeader;
    private EditText editValue;
    private TextView textAccept;

    public FieldTitleBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_field_title_btn;
    }

    @Override
    public void bindViews(View view, Context context, TypedArray styledAttributes) {
        this.textHeader = view.findViewById(R.id.textHeader);
        this.editValue = view.findViewById(R.id.editValue);
        this.textAccept = view.findViewById(R.id.textAccept);
    }

    @Override
    protected View getHighlightedView() {
        return this.editValue;
    }

    @Override
    public void onTap() {
        this.editValue.requestFocus();
        // The field is focused first, so the keyboard request is made for the view that now holds
        // focus.
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(this.editValue, 0);
    }

    public void setHeader(String text) {
        this.textHeader.setText(text);
    }

    public void setHint(String hint) {
        this.editValue.setHint(hint);
    }

    public void setAcceptText(String text) {
        this.textAccept.setText(text);
    }

    public void clearField() {
        // Empty text makes getValue return -1.
        this.editValue.setText("");
    }

    // The entered bet; -1 when nothing is entered, -2 when the number is too large
    public int getValue() {
        String text = this.editValue.getText().toString();
        if (text.isEmpty()) return -1;
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Example: "2147483648" exceeds Integer.MAX_VALUE and gives -2; any other text
            // parseInt rejects, such as a lone "-", also gives -2.
            return -2;
        }
    }
}

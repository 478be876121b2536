/*
 * An input field with an optional unit label beside an EditText, configured from XML attributes or
 * through setUnitType. Each text edit is forwarded to the listener set by setListener and clears
 * the highlight. The highlight is mirrored onto the main container's selected state. setText,
 * clearText and getText work directly on the EditText.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.R;
import com.wellator.transport.utils.SimpleTextWatcher;
import com.wellator.transport.utils.Translations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitInputFieldView extends BaseBlinkView {
    private EditText editInput;
    private TextView textUnit;
    private LinearLayout linearMain;
    private Function1<? super String, Unit> textListener;

    @Override
    public int getLayoutId() {
        return R.layout.view_unit_input_field;
    }

    @Override
    protected int[] getStyleableId() {
        return R.styleable.UnitInputFieldView;
    }

    @Override
    public void bindViews(View view, Context context, TypedArray attributes) {
        this.editInput = view.findViewById(ViewIds.editInput);
        this.textUnit = view.findViewById(ViewIds.textUnit);
        this.linearMain = view.findViewById(ViewIds.linearMain);

        // Attribute index 1 is the hint and index 0 the unit type, defaulting to 0, which means
        // plain text. Without attributes the hint is not set, setUnitType is not called, and the
        // EditText keeps its layout input type.
        if(attributes != null){
            this.editInput.setHint(attributes.getString(1));
            setUnitType(attributes.getInt(0, 0));
        }


        // Every change, including those made by setText and clearText, passes the new text to the
        // listener if one is set and removes the highlight.
        this.editInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                if (textListener != null)
                    textListener.invoke(String.valueOf(s));

                UnitInputFieldView.this.setHighlighted(false);
            }
        });
    }

    @Override
    public void onPrepare(){
        this.editInput.setFocusable(true);
        this.editInput.setFocusableInTouchMode(true);
        // TYPE_NULL replaces whatever type setUnitType applied, so whichever of the two runs last
        // decides how the field accepts input.
        this.editInput.setInputType(InputType.TYPE_NULL);
    }

    @Override
    public boolean canAnimate() {
        return true;
    }

    @Override
    public void setHighlighted(boolean highlighted){
        super.setHighlighted(highlighted);
        // The main container's selected state is kept equal to the highlight, in addition to what
        // the base class does.
        this.linearMain.setSelected(highlighted);
    }

    public final EditText getEditText(){
        return this.editInput;
    }

    public UnitInputFieldView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // 1 - volume, 2 - tons, 3 - text in capitals, anything else - plain text
    public final UnitInputFieldView setUnitType(int type){
        // Needs bound views, since it touches textUnit and editInput. Types 1 and 2 accept decimal
        // numbers limited to five characters by a LengthFilter, while type 3 and all other types
        // leave the input filters unchanged. The volume label comes from Translations; the tons
        // label is fixed. Returns this for chaining.
        switch(type){
            case 1:
                this.textUnit.setVisibility(View.VISIBLE);
                this.textUnit.setText(Translations.Companion.translate("ORDER_DETAIL_TRANSPORT_VOLUME_UNIT", "м3"));

                this.editInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                this.editInput.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(5)});
                break;

            case 2:
                this.textUnit.setVisibility(View.VISIBLE);
                this.textUnit.setText("тонн");

                this.editInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                this.editInput.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(5)});
                break;

            case 3:
                this.textUnit.setVisibility(View.GONE);

                this.editInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;

            case 0:
            default:
                this.textUnit.setVisibility(View.GONE);
                this.editInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }

        return this;
    }

    public final void setValueHint(String hint){
        this.editInput.setHint(hint);
    }

    public final void setListener(Function1<? super String, Unit> listener){
        this.textListener = listener;
    }

    public final void setText(String text){
        this.editInput.setText(text);
    }

    public void clearText() {
        this.editInput.setText("");
    }

    public final String getText(){
        return this.editInput.getText().toString();
    }
}

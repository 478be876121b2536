/*
 * Shows a vehicle as an ordered list of up to three chain elements in a RecyclerView, each row an
 * editable form, plus an add row while there are only one or two elements. The first element
 * chooses between the truck and tractor types and later ones between trailer and semitrailer. The
 * adapter owns the Chain list. Each ChainItemViewHolder holds the Chain it is bound to, and the
 * field listeners attached once in its constructor write user input straight into that Chain. A
 * type choice flows from the radio buttons through tintRadioButton into the Chain; for the first
 * element it also goes through ChainItemCallback to the adapter, which asks ChainCallback and may
 * reset the second element's type. Reordering and removal go through onItemMoved and onItemSwiped,
 * which keep the first element in place and report swaps to the outer ChainCallback.
 */
package com.wellator.transport.activity.chain;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.ViewIds;
import com.wellator.transport.adapter.AutoCompleteAdapter;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.UnderlineFieldAutoCompleteView;
import com.wellator.transport.view.UnitInputFieldView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements ItemTouchAdapter so a touch helper can ask for drag and swipe flags and forward moves
 * and swipes back into the list.
 */
public final class ChainListAdapter extends RecyclerView.Adapter<ChainListAdapter.ChainViewHolder> implements ItemTouchAdapter {

    /**
     * Picks the tablet layout, is passed to each row as its draggable flag, and gates swiping;
     * rows built without it get arrow buttons for reordering instead of a drag handle.
     */
    private final boolean tablet;
    /**
     * Outer owner, asked for autocomplete filters and whether a type is accepted, and told about
     * swaps and drag starts.
     */
    private final ChainCallback callback;
    /**
     * Model list; the add row never grows it past three elements, and index 0 is never removed or
     * moved by this adapter.
     */
    private ArrayList<Chain> chains = new ArrayList<>();

    /**
     * A null callback fails at once through the not-null check rather than on first use.
     */
    public ChainListAdapter(boolean tablet, ChainCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.tablet = tablet;
        this.callback = callback;
    }

    /**
     * Static accessor the anonymous ChainItemCallback uses to reach the private callback field.
     */
    public static final ChainCallback getCallback(ChainListAdapter chainListAdapter) {
        return chainListAdapter.callback;
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's edits change what rows show but
     * send no change notifications.
     */
    public final ArrayList<Chain> getChains() {
        return this.chains;
    }

    /**
     * Rows before chains.size() are chain forms numbered from 1; the row at chains.size() exists
     * only while there are one or two chains (see getItemCount) and is the add button.
     */
    @Override
    public void onBindViewHolder(final ChainViewHolder viewHolder, final int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "p0");
        // With three chains getItemCount returns three, so position 3 is never bound and this
        // branch serves only the add row.
        if (position == this.chains.size()) {
            View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "p0.itemView");
            TextView textView = (TextView) itemView.findViewById(ViewIds.textAddSign);
            Intrinsics.checkNotNullExpressionValue(textView, "p0.itemView.textAddSign");
            textView.setText("+ " + Translations.Companion.translate("SETTINGS_TRANSPORT_ADD_CHAIN_ELEM", "Добавить грузовое звено"));
            ((AddChainViewHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The limit is checked again at click time because the list may have grown
                    // since this listener was attached.
                    if (ChainListAdapter.this.getChains().size() < 3) {
                        Chain chain = new Chain();
                        // A new element starts with the trailer type; when its row is bound,
                        // selectRadioType picks a radio from its position and the first element's
                        // type, which may overwrite this value.
                        chain.setChainType("Прицеп");
                        ChainListAdapter.this.getChains().add(chain);
                        // Trace from one chain: the list becomes two and the add row shifts from
                        // position 1 to 2, so a new row is reported at 1. From two chains: the
                        // list becomes three, the item count stays three, and position 2 turns
                        // from the add row into a chain form, so it is reported as changed, which
                        // also changes its view type.
                        if (ChainListAdapter.this.getChains().size() < 3) {
                            ChainListAdapter.this.notifyItemInserted(1);
                        } else {
                            ChainListAdapter.this.notifyItemChanged(2);
                        }
                    }
                }
            });
            return;
        }
        // Each form gets its one-based element number and the tablet flag as its draggable flag.
        ChainViewHolder chainViewHolder = viewHolder;
        ((ChainItemViewHolder) chainViewHolder).bindItem(this.chains.get(position), position + 1, this.tablet, new ChainItemCallback() {

            // Filter requests are forwarded unchanged to the outer callback.
            @Override
            public AutoCompleteAdapter.AutoCompleteFilter getMarkVendors() {
                return ChainListAdapter.getCallback(ChainListAdapter.this).getMarkVendors();
            }

            // Passes this row's mark field through so the outer callback can build the model
            // filter from it.
            @Override
            public AutoCompleteAdapter.AutoCompleteFilter getModelVendors(UnderlineFieldAutoCompleteView autoCompleteView) {
                Intrinsics.checkNotNullParameter(autoCompleteView, "fieldVendor");
                return ChainListAdapter.getCallback(ChainListAdapter.this).getModelVendors(autoCompleteView);
            }

            // Called when the first element's type radio becomes checked. If the outer callback
            // rejects the type and a second element exists, that element's type is reset: to
            // trailer after a truck, to semitrailer otherwise. For example, choosing the tractor
            // type with two chains sets chains[1] to the semitrailer type. Only the model changes
            // here; no row is notified.
            @Override
            public void onChainTypeChanged(String type) {
                Intrinsics.checkNotNullParameter(type, "type");
                if (!ChainListAdapter.getCallback(ChainListAdapter.this).acceptChainType(type)) {
                    // Stays true only when there are at least two elements, so index 1 can be
                    // read.
                    boolean hasTrailer = true;
                    if (ChainListAdapter.this.getChains().size() < 2) {
                        hasTrailer = false;
                    }
                    if (hasTrailer) {
                        ((Chain) ChainListAdapter.this.getChains().get(1)).setChainType(Intrinsics.areEqual((Object) type, (Object) "Грузовик") ? "Прицеп" : "Полуприцеп");
                    }
                }
            }

            // Reached when the drag handle of a draggable row is pressed.
            @Override
            public void rebindHolder(ChainItemViewHolder chainItemViewHolder) {
                Intrinsics.checkNotNullParameter(chainItemViewHolder, "holder");
                ChainListAdapter.getCallback(ChainListAdapter.this).rebindHolder(chainItemViewHolder);
            }

            @Override
            public String getFirstChainType() {
                // Index 0 is read directly; a caller needs at least one element. This holds for
                // the second row, because it exists only when two elements do.
                return ((Chain) ChainListAdapter.this.getChains().get(0)).getChainType();
            }

            // Arrow reordering for non-draggable rows. With exactly three elements, number 2 moves
            // index 1 to index 2 and number 3 moves index 2 to index 1, and each reports the same
            // pair to the outer callback. With any other count or number nothing happens.
            @Override
            public void swapTrailingChains(int number) {
                if (ChainListAdapter.this.getChains().size() == 3) {
                    if (number == 2) {
                        ChainListAdapter.this.onItemMoved(1, 2);
                        ChainListAdapter.getCallback(ChainListAdapter.this).onChainsSwapped(1, 2);
                    } else if (number == 3) {
                        ChainListAdapter.this.onItemMoved(2, 1);
                        ChainListAdapter.getCallback(ChainListAdapter.this).onChainsSwapped(2, 1);
                    }
                }
            }

            @Override
            public void removeChainItem(Chain chain) {
                Intrinsics.checkNotNullParameter(chain, "item");
                // Chain does not override equals, so this finds the element by identity. Only
                // index 1 or 2 is removed; index 0 and a missing element (-1) are ignored.
                int indexOf = ChainListAdapter.this.getChains().indexOf(chain);
                if (indexOf > 0) {
                    ChainListAdapter.this.onItemSwiped(indexOf);
                }
            }
        });
    }

    /**
     * View type 23 gets a chain form from the tablet or phone layout; any other type, which is 25
     * from getItemViewType, gets the add row.
     */
    @Override
    public ChainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        if (viewType == 23) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.tablet ? R.layout.view_transport_chain_tablet : R.layout.view_transport_chain, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(p0.c\u2026, false\n                )");
            return new ChainItemViewHolder(inflate);
        }
        return new AddChainViewHolder(viewGroup);
    }

    /**
     * Position 0 and the add row return 0, so neither can be dragged; every other chain row
     * returns 48. Example with two chains: positions 0 and 2 give 0, and position 1 gives 48.
     */
    @Override
    public int getDragFlags(int position) {
        return (position == 0 || (position == this.chains.size() && this.chains.size() < 3)) ? 0 : 48;
    }

    /**
     * Swiping is enabled only on tablets and only once all three elements exist; then the flags
     * are 3 whatever the position.
     */
    @Override
    public int getSwipeFlags(int position) {
        return (this.chains.size() < 3 || !this.tablet) ? 0 : 3;
    }

    /**
     * Removes the element and updates rows. Removing index 1 reports that row as removed; if two
     * elements remain, the former third now being second, it also calls onChainsSwapped(2, 1) on
     * the outer callback. Any other index, in practice 2, is reported as a change at position 2,
     * because with two elements left that position now holds the add row.
     */
    @Override
    public void onItemSwiped(int position) {
        this.chains.remove(position);
        if (position == 1) {
            notifyItemRemoved(1);
            if (this.chains.size() == 2) {
                this.callback.onChainsSwapped(2, 1);
                return;
            }
            return;
        }
        notifyItemChanged(2);
    }

    /**
     * Moves an element by adjacent swaps so the ones in between shift by one, as a drag does. Any
     * move that involves position 0 is refused with false, which keeps the first element in place.
     * Example: from 1 to 2 swaps indices 1 and 2; from 2 to 1 runs the downward loop once,
     * swapping 2 and 1, and stops because index equals to + 1.
     */
    @Override
    public boolean onItemMoved(int fromPosition, int toPosition) {
        if (fromPosition == 0 || toPosition == 0) {
            return false;
        }
        if (fromPosition < toPosition) {
            int next;
            for (int index = fromPosition; index < toPosition; index = next) {
                next = index + 1;
                Collections.swap(this.chains, index, next);
            }
        } else if (fromPosition >= toPosition + 1) {
            int index = fromPosition;
            while (true) {
                Collections.swap(this.chains, index, index - 1);
                if (index == toPosition + 1) {
                    break;
                }
                index--;
            }
        }
        // The move is announced with the original positions after the list has already been
        // reordered.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    // The add button follows the chains while there are fewer than three of them
    @Override
    public int getItemCount() {
        int size = this.chains.size();
        // Zero elements give no rows at all, not even the add row; one element gives 2 rows, two
        // give 3, and three give 3.
        return (1 > size || size > 2) ? this.chains.size() : this.chains.size() + 1;
    }

    // 23 is a chain item, 25 is the add button
    @Override
    public int getItemViewType(int position) {
        // Example with two chains: positions 0 and 1 are 23 and position 2 is 25; with three
        // chains every position is 23.
        return (this.chains.size() >= 3 || position != this.chains.size()) ? 23 : 25;
    }

    /**
     * Implemented by the adapter's owner; the adapter calls it from item callbacks, arrow swaps
     * and swipes.
     */
    public interface ChainCallback {
        /**
         * Returning false makes the adapter reset the second element's type to follow the first
         * (see onChainTypeChanged).
         */
        boolean acceptChainType(String type);

        AutoCompleteAdapter.AutoCompleteFilter getMarkVendors();

        AutoCompleteAdapter.AutoCompleteFilter getModelVendors(UnderlineFieldAutoCompleteView underlineFieldAutoCompleteView);

        void rebindHolder(ChainItemViewHolder chainItemViewHolder);

        /**
         * Receives the two list indices that were exchanged, from arrow reordering and from
         * removal at index 1.
         */
        void onChainsSwapped(int from, int to);
    }

    /**
     * Per-row callback handed to each ChainItemViewHolder on bind. The adapter's anonymous
     * implementation forwards filters and drag starts to ChainCallback and handles type, swap and
     * removal itself.
     */
    public interface ChainItemCallback {
        AutoCompleteAdapter.AutoCompleteFilter getMarkVendors();

        AutoCompleteAdapter.AutoCompleteFilter getModelVendors(UnderlineFieldAutoCompleteView underlineFieldAutoCompleteView);

        /**
         * Called only for the first element, when one of its type radios is checked (see
         * tintRadioButton).
         */
        void onChainTypeChanged(String type);

        void rebindHolder(ChainItemViewHolder chainItemViewHolder);

        /**
         * Lets the second element choose its radio to match the first element's type.
         */
        String getFirstChainType();

        void swapTrailingChains(int number);

        void removeChainItem(Chain chain);
    }

    /**
     * Common base so one adapter can return both the chain form and the add row.
     */
    public static abstract class ChainViewHolder extends RecyclerView.ViewHolder {
        public ChainViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    /**
     * Form row for one element. Its field listeners are attached once per view and write into
     * whichever Chain is currently bound; radio labels, selection and buttons are rebound on every
     * bindItem.
     */
    public static final class ChainItemViewHolder extends ChainViewHolder implements ItemTouchViewHolder {
        /**
         * Set by bindItem; any use before that throws UninitializedPropertyAccessException.
         */
        private ChainItemCallback callback;
        /**
         * Tablet flag from the adapter: chooses a drag handle over arrow buttons.
         */
        private boolean draggable;
        /**
         * Element the form shows and edits; null until the first bindItem, and getItem throws
         * while it is null.
         */
        private Chain item;
        /**
         * One-based position of the element, -1 until bound. It decides the labels, which radios
         * are enabled, which types are written and which arrow icon is shown.
         */
        private int chainNumber = -1;

        public ChainItemViewHolder(View view) {
            // Listeners are wired once per view here rather than per bind, because each looks up
            // the current item through getItem when it fires.
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            bindMarkInput();
            bindModelInput();
            bindRegNumberInput();
            bindMaxCarryingInput();
            bindMaxVolumeInput();
        }

        /**
         * Used by the field listeners; throws UninitializedPropertyAccessException if a field
         * reports input before any bindItem.
         */
        public static final Chain getItem(ChainItemViewHolder chainItemViewHolder) {
            Chain chain = chainItemViewHolder.item;
            if (chain != null) {
                return chain;
            }
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }

        /**
         * Static bridge so the radio group listener can reach the private tint method.
         */
        public static final void refreshRadio(ChainItemViewHolder chainItemViewHolder, RadioButton radioButton) {
            chainItemViewHolder.tintRadioButton(radioButton);
        }

        /**
         * Whatever the carrying field reports is parsed into the bound Chain by
         * MaxCarryingListener.
         */
        private final void bindMaxCarryingInput() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            ((UnitInputFieldView) view.findViewById(ViewIds.fieldAvailMass)).setListener(new MaxCarryingListener(this));
        }

        /**
         * Whatever the volume field reports is parsed into the bound Chain by MaxVolumeListener.
         */
        private final void bindMaxVolumeInput() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            ((UnitInputFieldView) view.findViewById(ViewIds.fieldAvailVol)).setListener(new MaxVolumeListener(this));
        }

        /**
         * A mark pick is stored as code and name by MarkListener; both autocomplete fields use the
         * same delay of 200.
         */
        private final void bindMarkInput() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            UnderlineFieldAutoCompleteView underlineFieldAutoCompleteView = (UnderlineFieldAutoCompleteView) view.findViewById(ViewIds.fieldMark);
            underlineFieldAutoCompleteView.setAutoCompleteDelay(200L);
            underlineFieldAutoCompleteView.setListener(new MarkListener(this));
        }

        /**
         * A model pick is stored as code and name by ModelListener.
         */
        private final void bindModelInput() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            UnderlineFieldAutoCompleteView underlineFieldAutoCompleteView = (UnderlineFieldAutoCompleteView) view.findViewById(ViewIds.fieldModel);
            underlineFieldAutoCompleteView.setAutoCompleteDelay(200L);
            underlineFieldAutoCompleteView.setListener(new ModelListener(this));
        }

        /**
         * The registration number text is copied into the bound Chain as is by RegNumberListener.
         */
        private final void bindRegNumberInput() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            ((UnitInputFieldView) view.findViewById(ViewIds.fieldRegnumber)).setListener(new RegNumberListener(this));
        }

        /**
         * Checks the type radio that fits the bound element and retints both. Element 1 follows
         * its own stored type: the truck type selects the first radio and anything else the
         * second. Element 2 follows the first element's type through selectRadioForType. Element
         * 3, or any other number, always gets the first radio.
         */
        private final void selectRadioType() {
            RadioButton radioButton;
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            RadioButton radioButton2 = (RadioButton) view.findViewById(ViewIds.radioType1);
            Intrinsics.checkNotNullExpressionValue(radioButton2, "itemView.radioType1");
            // Radios are enabled only on the first element; later rows show a type derived from
            // their position and the first element.
            radioButton2.setEnabled(this.chainNumber == 1);
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            RadioButton radioButton3 = (RadioButton) view2.findViewById(ViewIds.radioType2);
            Intrinsics.checkNotNullExpressionValue(radioButton3, "itemView.radioType2");
            radioButton3.setEnabled(this.chainNumber == 1);
            int number = this.chainNumber;
            if (number != 1) {
                if (number != 2) {
                    View view3 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                    radioButton = (RadioButton) view3.findViewById(ViewIds.radioType1);
                } else {
                    ChainItemCallback chainItemCallback = this.callback;
                    if (chainItemCallback != null) {
                        // selectRadioForType clicks and retints on its own, hence the early
                        // return.
                        selectRadioForType(chainItemCallback.getFirstChainType());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                }
            } else {
                Chain chain = this.item;
                if (chain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                } else if (Intrinsics.areEqual((Object) chain.getChainType(), (Object) "Грузовик")) {
                    View view4 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view4, "itemView");
                    radioButton = (RadioButton) view4.findViewById(ViewIds.radioType1);
                } else {
                    View view5 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view5, "itemView");
                    radioButton = (RadioButton) view5.findViewById(ViewIds.radioType2);
                }
            }
            // performClick checks the radio and, through the group listener, retints it and writes
            // the type. A radio that is already checked stays checked and fires no change, so both
            // radios are tinted explicitly below.
            radioButton.performClick();
            View view6 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view6, "itemView");
            RadioButton radioButton4 = (RadioButton) view6.findViewById(ViewIds.radioType1);
            Intrinsics.checkNotNullExpressionValue(radioButton4, "itemView.radioType1");
            tintRadioButton(radioButton4);
            View view7 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view7, "itemView");
            RadioButton radioButton5 = (RadioButton) view7.findViewById(ViewIds.radioType2);
            Intrinsics.checkNotNullExpressionValue(radioButton5, "itemView.radioType2");
            tintRadioButton(radioButton5);
        }

        /**
         * Sets texts and icons by element number. The first element offers truck and tractor, and
         * every later one trailer and semitrailer, so rows 2 and 3 share labels. It also fills the
         * fixed field captions.
         */
        private final void bindRadioLabels() {
            bindChainLabel();
            if (this.chainNumber == 1) {
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                RadioButton radioButton = (RadioButton) view.findViewById(ViewIds.radioType1);
                Intrinsics.checkNotNullExpressionValue(radioButton, "itemView.radioType1");
                radioButton.setText(Translations.Companion.translate("SETTINGS_TRANSPORT_TRUCK", "Грузовик"));
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                ((RadioButton) view2.findViewById(ViewIds.radioType1)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_truck_filled, 0, 0, 0);
                View view3 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                RadioButton radioButton2 = (RadioButton) view3.findViewById(ViewIds.radioType2);
                Intrinsics.checkNotNullExpressionValue(radioButton2, "itemView.radioType2");
                radioButton2.setText(Translations.Companion.translate("SETTINGS_TRANSPORT_TRACTOR", "Тягач"));
                View view4 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view4, "itemView");
                ((RadioButton) view4.findViewById(ViewIds.radioType2)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_truck_without_trailer, 0, 0, 0);
            } else {
                View view5 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view5, "itemView");
                RadioButton radioButton3 = (RadioButton) view5.findViewById(ViewIds.radioType1);
                Intrinsics.checkNotNullExpressionValue(radioButton3, "itemView.radioType1");
                radioButton3.setText(Translations.Companion.translate("SETTINGS_TRANSPORT_TRAILER", "Прицеп"));
                View view6 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view6, "itemView");
                ((RadioButton) view6.findViewById(ViewIds.radioType1)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_trailer, 0, 0, 0);
                View view7 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view7, "itemView");
                RadioButton radioButton4 = (RadioButton) view7.findViewById(ViewIds.radioType2);
                Intrinsics.checkNotNullExpressionValue(radioButton4, "itemView.radioType2");
                radioButton4.setText(Translations.Companion.translate("SETTINGS_TRANSPORT_SEMITRAILER", "Полуприцеп"));
                View view8 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view8, "itemView");
                ((RadioButton) view8.findViewById(ViewIds.radioType2)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_semitrailer, 0, 0, 0);
            }
            View view9 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view9, "itemView");
            RadioButton radioButton7 = (RadioButton) view9.findViewById(ViewIds.radioType1);
            Intrinsics.checkNotNullExpressionValue(radioButton7, "itemView.radioType1");
            // Mutating the icons gives each row its own drawable state, so tinting one row does
            // not recolour the same resource in other rows.
            radioButton7.getCompoundDrawablesRelative()[0].mutate();
            View view10 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view10, "itemView");
            RadioButton radioButton8 = (RadioButton) view10.findViewById(ViewIds.radioType2);
            Intrinsics.checkNotNullExpressionValue(radioButton8, "itemView.radioType2");
            radioButton8.getCompoundDrawablesRelative()[0].mutate();
            // getButtonDrawable exists only from API 23, so the radio circles are mutated only on
            // those versions.
            if (Build.VERSION.SDK_INT >= 23) {
                View view11 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view11, "itemView");
                RadioButton radioButton5 = (RadioButton) view11.findViewById(ViewIds.radioType1);
                Intrinsics.checkNotNullExpressionValue(radioButton5, "itemView.radioType1");
                Drawable buttonDrawable = radioButton5.getButtonDrawable();
                if (buttonDrawable != null) {
                    buttonDrawable.mutate();
                }
                View view12 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view12, "itemView");
                RadioButton radioButton6 = (RadioButton) view12.findViewById(ViewIds.radioType2);
                Intrinsics.checkNotNullExpressionValue(radioButton6, "itemView.radioType2");
                Drawable buttonDrawable2 = radioButton6.getButtonDrawable();
                if (buttonDrawable2 != null) {
                    buttonDrawable2.mutate();
                }
            }
            View view13 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view13, "itemView");
            TextView textView = (TextView) view13.findViewById(ViewIds.textDeleteBtn);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.textDeleteBtn");
            textView.setText(Translations.Companion.translate("SETTINGS_USERS_DELETE", "Удалить"));
            View view14 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view14, "itemView");
            TextView textView2 = (TextView) view14.findViewById(ViewIds.textRegnumberSign);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.textRegnumberSign");
            textView2.setText(Translations.Companion.translate("SETTINGS_TRANSPORT_STATE_NUMBER", "Гос. номер"));
            View view15 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view15, "itemView");
            TextView textView3 = (TextView) view15.findViewById(ViewIds.textAvailMassSign);
            Intrinsics.checkNotNullExpressionValue(textView3, "itemView.textAvailMassSign");
            textView3.setText(Translations.Companion.translate("SETTINGS_TRANSPORT_MAX_CARRYING", "Макс. грузоподъемность"));
            View view16 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view16, "itemView");
            TextView textView4 = (TextView) view16.findViewById(ViewIds.textAvailVolSign);
            Intrinsics.checkNotNullExpressionValue(textView4, "itemView.textAvailVolSign");
            // "<su" in the translated label is replaced by the cubic exponent
            textView4.setText(kotlin.text.StringsKt.replace(Translations.Companion.translate("SETTINGS_TRANSPORT_MAX_VOLUME", "Макс. объем, м<su"), "<su", "3", false));
        }

        /**
         * On any check change both radios are retinted, and the checked one writes its type into
         * the Chain. Setting the listener on every bind replaces the previous one.
         */
        private final void bindRadioGroup() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            ((RadioGroup) view.findViewById(ViewIds.radioGroupType)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    View view = ChainItemViewHolder.this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    RadioButton radioButton = (RadioButton) view.findViewById(ViewIds.radioType1);
                    Intrinsics.checkNotNullExpressionValue(radioButton, "itemView.radioType1");
                    ChainItemViewHolder.refreshRadio(ChainItemViewHolder.this, radioButton);
                    View view2 = ChainItemViewHolder.this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                    RadioButton radioButton2 = (RadioButton) view2.findViewById(ViewIds.radioType2);
                    Intrinsics.checkNotNullExpressionValue(radioButton2, "itemView.radioType2");
                    ChainItemViewHolder.refreshRadio(ChainItemViewHolder.this, radioButton2);
                }
            });
        }

        /**
         * Colours one radio and, when it is checked, also records its type in the bound Chain, so
         * the model's type is written here. For the first element the first radio means the truck
         * type and the second the tractor type, and the adapter is told through
         * onChainTypeChanged; for later elements they mean trailer and semitrailer, with no
         * callback. Checked radios are green; unchecked ones use gray_69 on the first element and
         * gray_d8 on later ones.
         */
        private final void tintRadioButton(RadioButton radioButton) {
            Context context;
            int colorRes;
            if (radioButton.isChecked()) {
                if (this.chainNumber == 1) {
                    int id = radioButton.getId();
                    View view = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    RadioButton radioButton2 = (RadioButton) view.findViewById(ViewIds.radioType1);
                    Intrinsics.checkNotNullExpressionValue(radioButton2, "itemView.radioType1");
                    String type = id == radioButton2.getId() ? "Грузовик" : "Тягач";
                    Chain chain = this.item;
                    if (chain == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    chain.setChainType(type);
                    ChainItemCallback chainItemCallback = this.callback;
                    if (chainItemCallback != null) {
                        chainItemCallback.onChainTypeChanged(type);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                } else {
                    int id = radioButton.getId();
                    View view2 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                    RadioButton radioButton3 = (RadioButton) view2.findViewById(ViewIds.radioType1);
                    Intrinsics.checkNotNullExpressionValue(radioButton3, "itemView.radioType1");
                    String type = id == radioButton3.getId() ? "Прицеп" : "Полуприцеп";
                    Chain chain2 = this.item;
                    if (chain2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    chain2.setChainType(type);
                }
                View view3 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                context = view3.getContext();
                colorRes = R.color.green;
            } else {
                if (this.chainNumber == 1) {
                    View view4 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view4, "itemView");
                    context = view4.getContext();
                    colorRes = R.color.gray_69;
                } else {
                    View view5 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view5, "itemView");
                    context = view5.getContext();
                    colorRes = R.color.gray_d8;
                }
            }
            // The same colour tints the start icon and the radio circle, with SRC_IN so the colour
            // fills the drawable's opaque shape.
            int color = ContextCompat.getColor(context, colorRes);
            Drawable drawable = radioButton.getCompoundDrawablesRelative()[0];
            Intrinsics.checkNotNullExpressionValue(drawable, "radioButton.compoundDrawablesRelative[0]");
            TransportUtils.setTintColor(drawable, color);
            radioButton.setButtonTintList(ColorStateList.valueOf(color));
            radioButton.setButtonTintMode(PorterDuff.Mode.SRC_IN);
        }

        /**
         * Numbers 1 to 3 map to their own translation keys with the fallback "Звено N"; for
         * example, number 2 uses SETTINGS_TRANSPORT_CHAIN_2 with the fallback "Звено 2". Any other
         * number, such as -1 before binding, uses a key built from the number itself.
         */
        private final void bindChainLabel() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            TextView textView = (TextView) view.findViewById(ViewIds.textChainNum);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.textChainNum");
            Translations.Companion companion = Translations.Companion;
            int number = this.chainNumber;
            textView.setText(Translations.Companion.translate(number != 1 ? number != 2 ? number != 3 ? "Неизвестное звено " + this.chainNumber : "SETTINGS_TRANSPORT_CHAIN_3" : "SETTINGS_TRANSPORT_CHAIN_2" : "SETTINGS_TRANSPORT_CHAIN_1", "Звено " + this.chainNumber));
        }

        /**
         * Returns the first field that fails, in form order, or null if all pass; the result is an
         * UnderlineFieldAutoCompleteView or a UnitInputFieldView typed as Object. Mark and model
         * fail only when their text is empty and nothing is selected; the registration number
         * fails when its text is empty.
         */
        public final Object findInvalidField() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            if (((UnderlineFieldAutoCompleteView) view.findViewById(ViewIds.fieldMark)).getText().length() == 0) {
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                if (((UnderlineFieldAutoCompleteView) view2.findViewById(ViewIds.fieldMark)).getSelectedItem() == null) {
                    View view3 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                    return (UnderlineFieldAutoCompleteView) view3.findViewById(ViewIds.fieldMark);
                }
            }
            View view4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            if (((UnderlineFieldAutoCompleteView) view4.findViewById(ViewIds.fieldModel)).getText().length() == 0) {
                View view5 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view5, "itemView");
                if (((UnderlineFieldAutoCompleteView) view5.findViewById(ViewIds.fieldModel)).getSelectedItem() == null) {
                    View view6 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view6, "itemView");
                    return (UnderlineFieldAutoCompleteView) view6.findViewById(ViewIds.fieldModel);
                }
            }
            View view7 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view7, "itemView");
            if (((UnitInputFieldView) view7.findViewById(ViewIds.fieldRegnumber)).getText().length() == 0) {
                View view8 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view8, "itemView");
                return (UnitInputFieldView) view8.findViewById(ViewIds.fieldRegnumber);
            }
            // Carrying and volume may stay empty, but typed text must parse as a double. Example:
            // "12,5" throws and is not empty, so the carrying field is returned; "" also throws
            // but is skipped; "12.5" passes.
            try {
                View view9 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view9, "itemView");
                Double.parseDouble(((UnitInputFieldView) view9.findViewById(ViewIds.fieldAvailMass)).getText());
            } catch (Exception e) {
                View view10 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view10, "itemView");
                if (((UnitInputFieldView) view10.findViewById(ViewIds.fieldAvailMass)).getText().length() > 0) {
                    View view11 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view11, "itemView");
                    return (UnitInputFieldView) view11.findViewById(ViewIds.fieldAvailMass);
                }
            }
            try {
                View view12 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view12, "itemView");
                Double.parseDouble(((UnitInputFieldView) view12.findViewById(ViewIds.fieldAvailVol)).getText());
            } catch (Exception e) {
                View view13 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view13, "itemView");
                if (((UnitInputFieldView) view13.findViewById(ViewIds.fieldAvailVol)).getText().length() > 0) {
                    View view14 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view14, "itemView");
                    return (UnitInputFieldView) view14.findViewById(ViewIds.fieldAvailVol);
                }
            }
            return null;
        }

        /**
         * Stores the element, number, draggable flag and callback first, since the radio steps
         * below read them through tintRadioButton and would throw otherwise. Labels and icons are
         * set before selection so the tint lands on the current icon. The group listener is
         * attached before selection so the click reaches it.
         */
        public final void bindItem(Chain chain, int number, boolean draggable, ChainItemCallback chainItemCallback) {
            Intrinsics.checkNotNullParameter(chain, "item");
            Intrinsics.checkNotNullParameter(chainItemCallback, "callback");
            this.chainNumber = number;
            this.item = chain;
            this.draggable = draggable;
            this.callback = chainItemCallback;
            bindRadioLabels();
            bindRadioGroup();
            selectRadioType();
            // Later elements get a delete button and a reorder control; the first element gets
            // neither, so it cannot be removed or moved from its row.
            if (number != 1) {
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                TextView textView = (TextView) view.findViewById(ViewIds.textDeleteBtn);
                Intrinsics.checkNotNullExpressionValue(textView, "itemView.textDeleteBtn");
                textView.setVisibility(View.VISIBLE);
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                ImageView imageView = (ImageView) view2.findViewById(ViewIds.imgDrag);
                Intrinsics.checkNotNullExpressionValue(imageView, "itemView.imgDrag");
                imageView.setVisibility(View.VISIBLE);
                View view3 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                ((TextView) view3.findViewById(ViewIds.textDeleteBtn)).setOnClickListener(new EditClickListener(chainItemCallback, chain));
                // On tablets the handle starts a drag: pressing it (ACTION_DOWN) calls
                // rebindHolder on the callback, and returning false leaves the touch to other
                // handlers.
                if (draggable) {
                    View view4 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view4, "itemView");
                    ((ImageView) view4.findViewById(ViewIds.imgDrag)).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public final boolean onTouch(View view, MotionEvent motionEvent) {
                            if (motionEvent != null && motionEvent.getAction() == 0) {
                                chainItemCallback.rebindHolder(ChainItemViewHolder.this);
                            }
                            return false;
                        }
                    });
                } else {
                    // Without dragging the handle becomes an arrow, down on element 2 and up
                    // otherwise, and a click hands the element number to PositionClickListener.
                    View view5 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view5, "itemView");
                    ((ImageView) view5.findViewById(ViewIds.imgDrag)).setImageResource(number == 2 ? R.drawable.ic_down : R.drawable.ic_up);
                    View view6 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view6, "itemView");
                    ((ImageView) view6.findViewById(ViewIds.imgDrag)).setOnClickListener(new PositionClickListener(chainItemCallback, number));
                }
            } else {
                View view7 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view7, "itemView");
                TextView textView2 = (TextView) view7.findViewById(ViewIds.textDeleteBtn);
                Intrinsics.checkNotNullExpressionValue(textView2, "itemView.textDeleteBtn");
                textView2.setVisibility(View.GONE);
                View view8 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view8, "itemView");
                ImageView imageView2 = (ImageView) view8.findViewById(ViewIds.imgDrag);
                Intrinsics.checkNotNullExpressionValue(imageView2, "itemView.imgDrag");
                imageView2.setVisibility(View.GONE);
            }
            View view9 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view9, "itemView");
            UnderlineFieldAutoCompleteView underlineFieldAutoCompleteView = (UnderlineFieldAutoCompleteView) view9.findViewById(ViewIds.fieldMark);
            underlineFieldAutoCompleteView.setText(chain.getMarkName());
            underlineFieldAutoCompleteView.setHeader(Translations.Companion.translate("SETTINGS_TRANSPORT_MARK", "Марка"));
            // A selected pair is restored only when a mark code exists; with an empty code the
            // field keeps only the text.
            if (chain.getMarkCode().length() > 0) {
                underlineFieldAutoCompleteView.setSelectedItem(new Pair<>(chain.getMarkCode(), chain.getMarkName()));
            }
            underlineFieldAutoCompleteView.withFilter(chainItemCallback.getMarkVendors());
            View view10 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view10, "itemView");
            UnderlineFieldAutoCompleteView underlineFieldAutoCompleteView2 = (UnderlineFieldAutoCompleteView) view10.findViewById(ViewIds.fieldModel);
            underlineFieldAutoCompleteView2.setText(chain.getModelName());
            underlineFieldAutoCompleteView2.setHeader(Translations.Companion.translate("SETTINGS_TRANSPORT_MODEL", "Модель"));
            if (chain.getModelCode().length() > 0) {
                underlineFieldAutoCompleteView2.setSelectedItem(new Pair<>(chain.getModelCode(), chain.getModelName()));
            }
            View view11 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view11, "itemView");
            UnderlineFieldAutoCompleteView underlineFieldAutoCompleteView3 = (UnderlineFieldAutoCompleteView) view11.findViewById(ViewIds.fieldMark);
            Intrinsics.checkNotNullExpressionValue(underlineFieldAutoCompleteView3, "itemView.fieldMark");
            // The model filter is requested with this row's mark field.
            underlineFieldAutoCompleteView2.withFilter(chainItemCallback.getModelVendors(underlineFieldAutoCompleteView3));
            View view12 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view12, "itemView");
            ((UnitInputFieldView) view12.findViewById(ViewIds.fieldRegnumber)).setText(chain.getRegNumber());
            View view13 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view13, "itemView");
            UnitInputFieldView unitInputFieldView = (UnitInputFieldView) view13.findViewById(ViewIds.fieldAvailMass);
            // Zero is shown as an empty field rather than "0.0", which matches the listener
            // storing 0 for empty or unparseable input; for example, 20.0 is shown as "20.0".
            if (chain.getMaxCarrying() > 0.0d) {
                unitInputFieldView.setText(String.valueOf(chain.getMaxCarrying()));
            } else {
                unitInputFieldView.clearText();
            }
            View view14 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view14, "itemView");
            UnitInputFieldView unitInputFieldView2 = (UnitInputFieldView) view14.findViewById(ViewIds.fieldAvailVol);
            if (chain.getMaxVolume() > 0.0d) {
                unitInputFieldView2.setText(String.valueOf(chain.getMaxVolume()));
            } else {
                unitInputFieldView2.clearText();
            }
        }

        /**
         * Touch-helper hooks: the row is drawn fully opaque while selected and at 0.8 alpha once
         * released.
         */
        @Override
        public void onItemSelected() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            view.setAlpha(1.0f);
        }

        @Override
        public void onItemClear() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            view.setAlpha(0.8f);
        }

        /**
         * Renumbers the row after it lands on a new zero-based position, hence the + 1, and
         * refreshes only what depends on the number. Radio labels are not rebuilt because rows 2
         * and 3 share them.
         */
        @Override
        public void onTargetChanged(int position) {
            this.chainNumber = position + 1;
            bindChainLabel();
            selectRadioType();
            if (!this.draggable) {
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                ((ImageView) view.findViewById(ViewIds.imgDrag)).setImageResource(this.chainNumber == 2 ? R.drawable.ic_down : R.drawable.ic_up);
            }
        }

        /**
         * Picks the second element's radio from the first element's type: a truck first picks the
         * first radio (trailer), anything else the second (semitrailer). Both radios are then
         * retinted, which also writes the type into the Chain.
         */
        public final void selectRadioForType(String chain1type) {
            Intrinsics.checkNotNullParameter(chain1type, "chain1type");
            if (Intrinsics.areEqual((Object) chain1type, (Object) "Грузовик")) {
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                ((RadioButton) view.findViewById(ViewIds.radioType1)).performClick();
            } else {
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                ((RadioButton) view2.findViewById(ViewIds.radioType2)).performClick();
            }
            View view3 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "itemView");
            RadioButton radioButton = (RadioButton) view3.findViewById(ViewIds.radioType1);
            Intrinsics.checkNotNullExpressionValue(radioButton, "itemView.radioType1");
            tintRadioButton(radioButton);
            View view4 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            RadioButton radioButton2 = (RadioButton) view4.findViewById(ViewIds.radioType2);
            Intrinsics.checkNotNullExpressionValue(radioButton2, "itemView.radioType2");
            tintRadioButton(radioButton2);
        }
    }

    /**
     * Add row; its label and click handler are set in the adapter's onBindViewHolder.
     */
    public static final class AddChainViewHolder extends ChainViewHolder {
        public AddChainViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_transport_add_chain, viewGroup, false));
        }
    }

    /**
     * Mutable model for one element. Strings default to empty and numbers to 0, which isEmpty
     * counts as blank.
     */
    public static final class Chain {
        private double maxCarrying;
        private double maxVolume;
        private String modelCode = "";
        private String modelName = "";
        private String regNumber = "";
        private String chainType = "";
        private String markCode = "";
        private String markName = "";

        /**
         * Field-by-field copy; the strings are immutable, so sharing them still gives an
         * independent element.
         */
        public final Chain copy() {
            Chain chain = new Chain();
            chain.modelCode = this.modelCode;
            chain.modelName = this.modelName;
            chain.markCode = this.markCode;
            chain.markName = this.markName;
            chain.chainType = this.chainType;
            chain.regNumber = this.regNumber;
            chain.maxCarrying = this.maxCarrying;
            chain.maxVolume = this.maxVolume;
            return chain;
        }

        /**
         * Compares two elements: mark and model each match by code or by name, so records with the
         * same names but different codes still match. Type, registration number and both numbers
         * must be exactly equal.
         */
        public final boolean matchesChain(Chain chain) {
            Intrinsics.checkNotNullParameter(chain, "other");
            return (Intrinsics.areEqual((Object) this.modelCode, (Object) chain.modelCode) || Intrinsics.areEqual((Object) this.modelName, (Object) chain.modelName)) && (Intrinsics.areEqual((Object) this.markCode, (Object) chain.markCode) || Intrinsics.areEqual((Object) this.markName, (Object) chain.markName)) && Intrinsics.areEqual((Object) this.chainType, (Object) chain.chainType) && Intrinsics.areEqual((Object) this.regNumber, (Object) chain.regNumber) && this.maxCarrying == chain.maxCarrying && this.maxVolume == chain.maxVolume;
        }

        public final double getMaxCarrying() {
            return this.maxCarrying;
        }

        public final double getMaxVolume() {
            return this.maxVolume;
        }

        public final String getModelCode() {
            return this.modelCode;
        }

        public final String getModelName() {
            return this.modelName;
        }

        public final String getRegNumber() {
            return this.regNumber;
        }

        public final String getChainType() {
            return this.chainType;
        }

        public final String getMarkCode() {
            return this.markCode;
        }

        public final String getMarkName() {
            return this.markName;
        }

        /**
         * Ignores chainType, so a freshly added element, which has a type and nothing else, still
         * counts as empty.
         */
        public final boolean isEmpty() {
            return this.modelCode.length() == 0 && this.modelName.length() == 0 && this.markCode.length() == 0 && this.markName.length() == 0 && this.regNumber.length() == 0 && this.maxCarrying == 0.0d && this.maxVolume == 0.0d;
        }

        /**
         * Requires only the mark name, model name and registration number; codes, type and numbers
         * may be unset.
         */
        public final boolean isComplete() {
            return this.modelName.length() > 0 && this.markName.length() > 0 && this.regNumber.length() > 0;
        }

        public final void setMaxCarrying(double value) {
            this.maxCarrying = value;
        }

        public final void setMaxVolume(double value) {
            this.maxVolume = value;
        }

        public final void setModelCode(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.modelCode = value;
        }

        public final void setModelName(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.modelName = value;
        }

        public final void setRegNumber(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.regNumber = value;
        }

        public final void setChainType(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.chainType = value;
        }

        public final void setMarkCode(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.markCode = value;
        }

        public final void setMarkName(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.markName = value;
        }
    }

    /**
     * Field callback that parses text into the bound element. Any parse failure, including empty
     * text, stores 0, which bindItem shows as an empty field. Example: "7.5" stores 7.5 and "7,5"
     * stores 0.
     */
    private static final class MaxCarryingListener extends Lambda<Unit> implements Function1<String, Unit> {
        private final ChainItemViewHolder holder;

        MaxCarryingListener(ChainItemViewHolder holder) {
            // super(1) gives the Kotlin Lambda base its arity of one argument.
            super(1);
            this.holder = holder;
        }

        @Override
        public Unit invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            try {
                ChainItemViewHolder.getItem(this.holder).setMaxCarrying(Double.parseDouble(it));
            } catch (Exception e) {
                ChainItemViewHolder.getItem(this.holder).setMaxCarrying(0.0d);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Same parsing rule as MaxCarryingListener, applied to the volume: unparseable or empty text
     * stores 0.
     */
    private static final class MaxVolumeListener extends Lambda<Unit> implements Function1<String, Unit> {
        private final ChainItemViewHolder holder;

        MaxVolumeListener(ChainItemViewHolder holder) {
            super(1);
            this.holder = holder;
        }

        @Override
        public Unit invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            try {
                ChainItemViewHolder.getItem(this.holder).setMaxVolume(Double.parseDouble(it));
            } catch (Exception e) {
                ChainItemViewHolder.getItem(this.holder).setMaxVolume(0.0d);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The pair's first value is stored as the mark code and the second as the name, the same order
     * bindItem uses when it restores the selection.
     */
    private static final class MarkListener extends Lambda<Unit> implements Function1<Pair<? extends String, ? extends String>, Unit> {
        private final ChainItemViewHolder holder;

        MarkListener(ChainItemViewHolder holder) {
            super(1);
            this.holder = holder;
        }

        @Override
        public Unit invoke(Pair<? extends String, ? extends String> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ChainItemViewHolder.getItem(this.holder).setMarkCode(it.getFirst());
            ChainItemViewHolder.getItem(this.holder).setMarkName(it.getSecond());
            return Unit.INSTANCE;
        }
    }

    /**
     * The pair's first value is stored as the model code and the second as the name, matching the
     * order bindItem restores.
     */
    private static final class ModelListener extends Lambda<Unit> implements Function1<Pair<? extends String, ? extends String>, Unit> {
        private final ChainItemViewHolder holder;

        ModelListener(ChainItemViewHolder holder) {
            super(1);
            this.holder = holder;
        }

        @Override
        public Unit invoke(Pair<? extends String, ? extends String> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ChainItemViewHolder.getItem(this.holder).setModelCode(it.getFirst());
            ChainItemViewHolder.getItem(this.holder).setModelName(it.getSecond());
            return Unit.INSTANCE;
        }
    }

    /**
     * Stores the text without parsing, so isComplete sees exactly what was typed.
     */
    private static final class RegNumberListener extends Lambda<Unit> implements Function1<String, Unit> {
        private final ChainItemViewHolder holder;

        RegNumberListener(ChainItemViewHolder holder) {
            super(1);
            this.holder = holder;
        }

        @Override
        public Unit invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ChainItemViewHolder.getItem(this.holder).setRegNumber(it);
            return Unit.INSTANCE;
        }
    }
}

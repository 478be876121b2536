/*
 * Shows appeal rows in a paged RecyclerView list, tracks one selected appeal by guid and reports
 * each tap through a callback. A tap goes from AppealClickListener through the static accessors to
 * updateSelection, which redraws the old and new selected rows. onBindViewHolder then compares
 * each row's guid with selectedGuid and gives AppealViewHolder a status-color lookup backed by the
 * map passed in. Unsent appeals, marked by the number "new", are drawn faded with a not-sent label
 * instead of a status.
 */
package com.wellator.transport.activity.appeallist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.UtilsKt;
import com.wellator.transport.adapter.FMBaseListAdapter;
import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.database.model.relations.FMAppealRelation;
import com.wellator.transport.view.DatePickerView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.AbstractList;
import java.util.Map;
import java.util.Objects;

public final class AppealAdapter extends FMBaseListAdapter<FMAppealRelation> {
    /**
     * Guid of the selected appeal; starts empty and is compared with each row's guid at bind time,
     * so a change only shows once the affected rows are redrawn.
     */
    private String selectedGuid;
    /**
     * Maps a status ID to a color; consulted only for statuses whose own color is -1.
     */
    private final Map<String, Integer> statusColors;
    private final boolean selectionEnabled;
    private final Function1<FMAppealRelation, Unit> onItemClickCallback;

    public AppealAdapter(Map<String, Integer> statusesColors, boolean selectionEnabled, Function1<? super FMAppealRelation, Unit> onItemClickCallback) {
        super(null, 1, null);
        this.statusColors = statusesColors;
        this.selectionEnabled = selectionEnabled;
        this.onItemClickCallback = (Function1<FMAppealRelation, Unit>) onItemClickCallback;
        this.selectedGuid = "";
    }

    /**
     * These static accessors let AppealClickListener reach private members of the adapter.
     */
    public static final Function1 getOnItemClickCallback(AppealAdapter adapter) {
        return adapter.onItemClickCallback;
    }

    public static final boolean isSelectionEnabled(AppealAdapter adapter) {
        return adapter.selectionEnabled;
    }

    public static final void selectAppeal(AppealAdapter adapter, String guid) {
        adapter.updateSelection(guid);
    }

    // Moves the selection to the given guid and refreshes the previously and newly selected rows.
    private final void updateSelection(String guid) {
        Iterable<FMAppealRelation> items = this.getCurrentList();
        FMAppealRelation previous = null;
        if (items != null) {
            for (FMAppealRelation item : items) {
                FMBase base = item;
                // Looks for the row that holds the old selection; with the initial empty guid,
                // only a row whose guid is empty matches.
                if (Objects.equals(base != null ? base.getGuid() : null, this.selectedGuid)) {
                    previous = item;
                    break;
                }
            }
        }

        AbstractList<FMAppealRelation> list = this.getCurrentList();
        int previousPosition;
        if (list != null) {
            // When nothing matched, this searches for null, which a list without placeholders
            // doesn't hold, giving -1 and no refresh.
            previousPosition = list.indexOf(previous);
        } else {
            previousPosition = -1;
        }

        // Rebinding reads selectedGuid, so the refreshed rows take their look from this new value.
        this.selectedGuid = guid;
        if (previousPosition >= 0) {
            PagedList<FMAppealRelation> currentList = this.getCurrentList();
            Integer lastIndex;
            if (currentList != null) {
                lastIndex = CollectionsKt.getLastIndex(currentList);
            } else {
                lastIndex = null;
            }

            // Refreshes the old row: moving the selection from position 2 to 5 redraws row 2
            // unselected here and row 5 selected below, and picking the same appeal again
            // refreshes one row twice.
            if (previousPosition <= lastIndex.intValue()) {
                this.notifyItemChanged(previousPosition);
            }
        }

        Iterable<FMAppealRelation> newItems = this.getCurrentList();
        FMAppealRelation current = null;
        if (newItems != null) {
            for (FMAppealRelation item : newItems) {
                FMBase base = item;
                // Searches again, now for the row carrying the new guid, so it can be redrawn as
                // selected.
                if (Objects.equals(base != null ? base.getGuid() : null, this.selectedGuid)) {
                    current = item;
                    break;
                }
            }
        }

        int currentSelectedPosition = -1;
        AbstractList<FMAppealRelation> newList = this.getCurrentList();
        if (newList != null) {
            currentSelectedPosition = newList.indexOf(current);
        }

        if (currentSelectedPosition >= 0) {
            PagedList<FMAppealRelation> currentList = this.getCurrentList();
            Integer lastIndex = null;
            if (currentList != null) {
                lastIndex = CollectionsKt.getLastIndex(currentList);
            }

            if (currentSelectedPosition <= lastIndex.intValue()) {
                this.notifyItemChanged(currentSelectedPosition);
            }
        }
    }

    @Override
    public AppealAdapter.AppealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_appeal, parent, false);
        return new AppealAdapter.AppealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FMAppealRelation relation = this.getItem(position);
        // A null item leaves the holder untouched, so it keeps its previous content and click
        // listener.
        if (relation != null) {
            AppealViewHolder appealHolder = (AppealViewHolder) holder;
            appealHolder.bind(relation, Objects.equals(this.selectedGuid, relation.getGuid()), new Function1<String, Integer>() {
                @Override
                public Integer invoke(String it) {
                    return this.colorOf(it);
                }

                // A status ID missing from the map yields -1.
                public final int colorOf(String it) {
                    Integer color = statusColors.get(it);
                    return color != null ? color.intValue() : -1;
                }
            });
            // A new listener is attached on every bind so a recycled view reports the item it now
            // shows.
            holder.itemView.setOnClickListener(new AppealClickListener(relation, this, holder));
        }
    }

    public static final class AppealViewHolder extends RecyclerView.ViewHolder {
        private final Context resolveContext() {
            View view = this.itemView;
            Context context = view.getContext();
            return context;
        }

        public final void bind(final FMAppealRelation item, final boolean selected, final Function1<? super String, Integer> colorCallback) {
            // The drawing is posted to the view's message queue, so it runs after this call
            // returns; posts run in order, so the last bind queued for a recycled view decides its
            // look.
            itemView.post(new Runnable() {
                @Override
                public final void run() {
                    // Only on tablets, and only for sent appeals, does the background tint mark
                    // the selection: light gray when selected, white otherwise.
                    if (resolveContext().getResources().getBoolean(R.bool.isTablet)
                            && !Objects.equals(item.getNumber(), "new")) {
                        View view;
                        Context context;
                        int colorRes;
                        if (selected) {
                            view = itemView;
                            context = resolveContext();
                            colorRes = R.color.gray_f5;
                        } else {
                            view = itemView;
                            context = resolveContext();
                            colorRes = android.R.color.white;
                        }
                        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
                    }

                    TextView coloredView;
                    int textColor;
                    if (Objects.equals(item.getNumber(), "new")) {
                        // Each branch sets alpha, the status label's visibility and the number
                        // color explicitly, since a recycled view may still carry the other
                        // branch's settings.
                        itemView.setAlpha(0.6F);
                        TextView readStatus = (TextView) itemView.findViewById(R.id.textReadStatus);
                        readStatus.setVisibility(View.GONE);
                        TextView appealNumber = (TextView) itemView.findViewById(R.id.textAppealNumber);
                        appealNumber.setText(itemView.getContext().getString(R.string.status_not_sent));
                        coloredView = (TextView) itemView.findViewById(R.id.textAppealNumber);
                        textColor = ContextCompat.getColor(itemView.getContext(), R.color.red_dark);
                    } else {
                        itemView.setAlpha(1.0F);
                        TextView readStatus = (TextView) itemView.findViewById(R.id.textReadStatus);
                        readStatus.setVisibility(View.VISIBLE);
                        TextView statusName = (TextView) itemView.findViewById(R.id.textReadStatus);
                        statusName.setText(item.getStatus().getName());
                        TextView appealNumber = (TextView) itemView.findViewById(R.id.textAppealNumber);
                        // Prefixes the number with the numero sign, e.g. number 1042 is shown as
                        // №1042.
                        appealNumber.setText(String.format("\u2116%s", item.getNumber()));
                        TextView numberView = (TextView) itemView.findViewById(R.id.textAppealNumber);
                        numberView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_36));
                        // A status color of -1 means the color is taken from the loaded status list
                        if (item.getStatus().getColor() == -1) {
                            coloredView = (TextView) itemView.findViewById(R.id.textReadStatus);
                            textColor = colorCallback.invoke(item.getStatus().getStatusID()).intValue();
                        } else {
                            coloredView = (TextView) itemView.findViewById(R.id.textReadStatus);
                            textColor = item.getStatus().getColor();
                        }
                    }
                    // For an unsent appeal this colors the number red; for a sent one it colors
                    // the status label with the status's own color or the looked-up one.
                    coloredView.setTextColor(textColor);

                    FrameLayout statusIndicator = (FrameLayout) itemView.findViewById(R.id.frameStatusIndicator);
                    // The urgency color tints the indicator frame for every row, sent or not.
                    UtilsKt.tintBackground(statusIndicator, item.getUrgency().getColor());
                    TextView name = (TextView) itemView.findViewById(R.id.textName);
                    name.setText(item.getAuthor());
                    TextView subject = (TextView) itemView.findViewById(R.id.textSubject);
                    subject.setText(item.getSubject());
                    TextView time = (TextView) itemView.findViewById(R.id.textTime);
                    // Dates show as day.month.year followed by 24-hour hours and minutes.
                    time.setText(DatePickerView.Companion.formatDate(item.getDate(), "dd.MM.yyyy HH:mm"));
                }
            });
        }

        public AppealViewHolder(View itemView) {
            super(itemView);
        }
    }
}

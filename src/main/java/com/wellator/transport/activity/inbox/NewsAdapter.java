/*
 * Shows news items in a RecyclerView. The adapter takes items from its base list, and each row's
 * holder fills in the title, the HTML body, a formatted date, a read checkbox and an icon chosen
 * by item type. User actions go back through NewsCallback. A tap on the detail icon goes through
 * NewsClickListener to onItemClick, and a checkbox change goes through ReadCheckListener to
 * onReadChanged. Both listeners hold the item bound to that row. Rows are recycled, so bind sets
 * every listener and the icon again on each call.
 */
package com.wellator.transport.activity.inbox;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.ViewIds;
import com.wellator.transport.adapter.FMBaseListAdapter;
import com.wellator.transport.database.model.relations.FMInfoRelation;
import com.wellator.transport.view.DatePickerView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Адаптер для списка новостей
 */

public final class NewsAdapter extends FMBaseListAdapter<FMInfoRelation> {

    /**
     * One callback is shared by all rows and handed to each bind call, so every row reports to the
     * same screen.
     */
    private final NewsAdapter.NewsCallback callback;

    public NewsAdapter(NewsAdapter.NewsCallback callback) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    @NonNull
    public NewsAdapter.NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater comes from the parent's context, so inflated rows pick up the parent's
        // theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(parent.context)");
        return new NewsAdapter.NewsViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // When getItem returns null, the holder is left showing whatever it showed before.
        FMInfoRelation it = this.getItem(position);
        if (it != null) {
            // The cast holds because onCreateViewHolder only ever creates NewsViewHolder.
            NewsViewHolder viewHolder = (NewsViewHolder) holder;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            viewHolder.bind(it, callback);
        }

    }

    public static final class NewsViewHolder extends RecyclerView.ViewHolder {

        public NewsViewHolder(LayoutInflater inflater, ViewGroup root) {
            // The row is inflated with attachToRoot false because RecyclerView attaches rows
            // itself; the parent only supplies layout params.
            super(inflater.inflate(R.layout.view_news, root, false));
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(root, "root");
        }

        public final void bind(FMInfoRelation item, NewsAdapter.NewsCallback callback) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(callback, "callback");
            View root = itemView;
            Intrinsics.checkNotNullExpressionValue(root, "itemView");
            // The holder keeps no view references, so each bind finds every child view again by
            // ID.
            TextView textView = (TextView) root.findViewById(ViewIds.textTitle);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.textTitle");
            textView.setText(item.getSubject());
            root = itemView;
            Intrinsics.checkNotNullExpressionValue(root, "itemView");
            textView = (TextView) root.findViewById(ViewIds.textNews);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.textNews");
            int sdkInt = Build.VERSION.SDK_INT;
            Spanned html;
            // The two-argument fromHtml with flag 0 (legacy mode) exists only from API 24. Older
            // devices use the one-argument form. Both give a Spanned, so the TextView shows the
            // parsed markup instead of raw tags.
            if (sdkInt >= 24) {
                String message = item.getMessage();
                html = Html.fromHtml(message, 0);
            } else {
                html = Html.fromHtml(item.getMessage());
            }

            Spanned text = html;
            textView.setText(text);
            root = itemView;
            Intrinsics.checkNotNullExpressionValue(root, "itemView");
            textView = (TextView) root.findViewById(ViewIds.textDate);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.textDate");
            // The date is shown as a two-digit day, a two-digit month and a four-digit year,
            // separated by dots.
            textView.setText(DatePickerView.FORMATS.formatDate(item.getDate(), "dd.MM.yyyy"));
            // A new click listener is made on each bind, capturing this item, so a recycled row
            // reports the item it shows now.
            root = itemView;
            Intrinsics.checkNotNullExpressionValue(root, "itemView");
            ((ImageView) root.findViewById(ViewIds.imageDetails)).setOnClickListener(new NewsClickListener(callback, item));
            // The old listener is removed before setChecked. Otherwise the recycled row's listener
            // would fire onReadChanged for the previous item when the box is set to match the new
            // one.
            root = itemView;
            Intrinsics.checkNotNullExpressionValue(root, "itemView");
            ((CheckBox) root.findViewById(ViewIds.checkRead)).setOnCheckedChangeListener(null);
            root = itemView;
            Intrinsics.checkNotNullExpressionValue(root, "itemView");
            CheckBox checkBox = (CheckBox) root.findViewById(ViewIds.checkRead);
            Intrinsics.checkNotNullExpressionValue(checkBox, "itemView.checkRead");
            checkBox.setChecked(item.isRead());
            // The listener is attached only after the state is set, so only user toggles reach
            // onReadChanged.
            root = itemView;
            Intrinsics.checkNotNullExpressionValue(root, "itemView");
            ((CheckBox) root.findViewById(ViewIds.checkRead)).setOnCheckedChangeListener(new ReadCheckListener(callback, item));
            root = itemView;
            Intrinsics.checkNotNullExpressionValue(root, "itemView");
            ImageView iconView = (ImageView) root.findViewById(ViewIds.imageIcon);
            int iconRes;
            String type = item.getType();
            // The hash of the type string picks a case, and equals then confirms it, because
            // different strings can share a hash. An unmatched string, or a hash match that fails
            // equals, falls through to the warning icon.
            switch (type.hashCode()) {
            case 290288478: {
                if (type.equals("Новость")) {
                    iconRes = R.drawable.ic_doc;
                    root = itemView;
                    Intrinsics.checkNotNullExpressionValue(root, "itemView");
                    ImageView icon = (ImageView) root.findViewById(ViewIds.imageIcon);
                    Intrinsics.checkNotNullExpressionValue(icon, "itemView.imageIcon");
                    // The news icon is tinted green; the other two branches clear the color filter
                    // instead.
                    TransportUtils.setTintId(icon, R.color.green);
                    Unit unit = Unit.INSTANCE;
                    iconView.setImageResource(iconRes);
                    return;
                }
                break;
            }
            case 1981832392: {
                if (type.equals("Информация")) {
                    iconRes = R.drawable.ic_information;
                    root = itemView;
                    Intrinsics.checkNotNullExpressionValue(root, "itemView");
                    ImageView icon = (ImageView) root.findViewById(ViewIds.imageIcon);
                    Intrinsics.checkNotNullExpressionValue(icon, "itemView.imageIcon");
                    icon.setColorFilter(null);
                    iconView.setImageResource(iconRes);
                    return;
                }
            }
            }

            // Any type other than the two matched strings gets the warning icon with no color
            // filter.
            iconRes = R.drawable.ic_warning;
            root = itemView;
            Intrinsics.checkNotNullExpressionValue(root, "itemView");
            ImageView icon = (ImageView) root.findViewById(ViewIds.imageIcon);
            Intrinsics.checkNotNullExpressionValue(icon, "itemView.imageIcon");
            icon.setColorFilter(null);
            iconView.setImageResource(iconRes);
        }
    }

    /**
     * The screen hosting the list implements this. onReadChanged receives the checkbox's new
     * state, and onItemClick receives the item whose detail icon was tapped.
     */
    public interface NewsCallback {

        void onReadChanged(boolean read, FMInfoRelation item);

        void onItemClick(FMInfoRelation item);
    }
}

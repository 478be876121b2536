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

import f.Unit;
import f.x.d.Intrinsics;

/**
 * Адаптер для списка новостей
 */

public final class NewsAdapter extends FMBaseListAdapter<FMInfoRelation> {

    private final NewsAdapter.NewsCallback callback;

    public NewsAdapter(NewsAdapter.NewsCallback callback) {
        super(null, 1, null);
        Intrinsics.f(callback, "callback");
        this.callback = callback;
    }

    @Override
    @NonNull
    public NewsAdapter.NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.e(inflater, "LayoutInflater.from(parent.context)");
        return new NewsAdapter.NewsViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.f(holder, "holder");
        FMInfoRelation it = this.getItem(position);
        if (it != null) {
            NewsViewHolder viewHolder = (NewsViewHolder) holder;
            Intrinsics.e(it, "it");
            viewHolder.bind(it, callback);
        }

    }

    public static final class NewsViewHolder extends RecyclerView.ViewHolder {

        public NewsViewHolder(LayoutInflater inflater, ViewGroup root) {
            super(inflater.inflate(R.layout.view_news, root, false));
            Intrinsics.f(inflater, "inflater");
            Intrinsics.f(root, "root");
        }

        public final void bind(FMInfoRelation item, NewsAdapter.NewsCallback callback) {
            Intrinsics.f(item, "item");
            Intrinsics.f(callback, "callback");
            View root = itemView;
            Intrinsics.e(root, "itemView");
            TextView textView = (TextView) root.findViewById(ViewIds.textTitle);
            Intrinsics.e(textView, "itemView.textTitle");
            textView.setText(item.getSubject());
            root = itemView;
            Intrinsics.e(root, "itemView");
            textView = (TextView) root.findViewById(ViewIds.textNews);
            Intrinsics.e(textView, "itemView.textNews");
            int sdkInt = Build.VERSION.SDK_INT;
            Spanned html;
            if (sdkInt >= 24) {
                String message = item.getMessage();
                html = Html.fromHtml(message, 0);
            } else {
                html = Html.fromHtml(item.getMessage());
            }

            Spanned text = html;
            textView.setText(text);
            root = itemView;
            Intrinsics.e(root, "itemView");
            textView = (TextView) root.findViewById(ViewIds.textDate);
            Intrinsics.e(textView, "itemView.textDate");
            textView.setText(DatePickerView.FORMATS.formatDate(item.getDate(), "dd.MM.yyyy"));
            root = itemView;
            Intrinsics.e(root, "itemView");
            ((ImageView) root.findViewById(ViewIds.imageDetails)).setOnClickListener(new NewsClickListener(callback, item));
            root = itemView;
            Intrinsics.e(root, "itemView");
            ((CheckBox) root.findViewById(ViewIds.checkRead)).setOnCheckedChangeListener(null);
            root = itemView;
            Intrinsics.e(root, "itemView");
            CheckBox checkBox = (CheckBox) root.findViewById(ViewIds.checkRead);
            Intrinsics.e(checkBox, "itemView.checkRead");
            checkBox.setChecked(item.isRead());
            root = itemView;
            Intrinsics.e(root, "itemView");
            ((CheckBox) root.findViewById(ViewIds.checkRead)).setOnCheckedChangeListener(new ReadCheckListener(callback, item));
            root = itemView;
            Intrinsics.e(root, "itemView");
            ImageView iconView = (ImageView) root.findViewById(ViewIds.imageIcon);
            int iconRes;
            String type = item.getType();
            switch (type.hashCode()) {
            case 290288478: {
                if (type.equals("Новость")) {
                    iconRes = R.drawable.ic_doc;
                    root = itemView;
                    Intrinsics.e(root, "itemView");
                    ImageView icon = (ImageView) root.findViewById(ViewIds.imageIcon);
                    Intrinsics.e(icon, "itemView.imageIcon");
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
                    Intrinsics.e(root, "itemView");
                    ImageView icon = (ImageView) root.findViewById(ViewIds.imageIcon);
                    Intrinsics.e(icon, "itemView.imageIcon");
                    icon.setColorFilter(null);
                    iconView.setImageResource(iconRes);
                    return;
                }
            }
            }

            iconRes = R.drawable.ic_warning;
            root = itemView;
            Intrinsics.e(root, "itemView");
            ImageView icon = (ImageView) root.findViewById(ViewIds.imageIcon);
            Intrinsics.e(icon, "itemView.imageIcon");
            icon.setColorFilter(null);
            iconView.setImageResource(iconRes);
        }
    }

    public interface NewsCallback {

        void onReadChanged(boolean read, FMInfoRelation item);

        void onItemClick(FMInfoRelation item);
    }
}

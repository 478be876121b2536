/*
 * Drives a vertical menu list with a user header first, one row per translated menu title, and a
 * version footer last. The constructor fills the titles and the shared section-icon map, then asks
 * for the profile names. When either name is still empty it loads them in the background through
 * ProfileLoader, and it refreshes the whole list once they arrive. Names and avatar live in static
 * fields written through ProfileCache, so every adapter instance and holder reads the same values.
 * getItemViewType and onCreateViewHolder must agree on the view-type codes, and onBindViewHolder
 * relies on the same position layout to cast holders.
 */
package com.wellator.transport.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.App;
import com.wellator.transport.R;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.utils.Translations;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import java.util.ArrayList;

import org.jetbrains.anko.AsyncKt;

public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {

    /**
     * Single shared instance; the private constructor keeps other classes from creating more, and
     * its setters write the static fields below.
     */
    public static final ProfileCache profileCache = new ProfileCache();

    /**
     * Starts empty rather than null, so ensureProfileLoaded can test isEmpty and the header binds
     * blank text until loading finishes.
     */
    private static String fullName = "";
    private static String accountName = "";

    /**
     * Null until set through ProfileCache; the user header applies it only when it is non-null at
     * holder creation.
     */
    private static Bitmap avatar;

    // Icons of the section headers, keyed by menu item index.
    private static final ArrayMap<Integer, Integer> menuIcons = new ArrayMap<>();

    /** Profile data shared by all menu adapters and shown in the user header. */
    public static final class ProfileCache {
        private ProfileCache() {
        }

        public final Bitmap getAvatar() {
            return avatar;
        }

        public final void setFullName(String value) {
            fullName = value;
        }

        public final void setAvatar(Bitmap value) {
            avatar = value;
        }

        // The flag is not stored anywhere.
        public final void setAvatarShown(boolean shown) {
        }

        public final void setAccountName(String value) {
            accountName = value;
        }
    }

    /**
     * Receives the zero-based menu item index, not the adapter position, of a tapped row.
     */
    private final Function1<? super Integer, Unit> clickListener;
    /**
     * Translated titles in menu order; the title at index i is shown at adapter position i + 1.
     */
    private final ArrayList<String> menuItems = new ArrayList<>();

    /**
     * Common base so one adapter can return header, item and footer holders; onBindViewHolder
     * casts to the concrete type by position.
     */
    public abstract static class MenuHolder extends RecyclerView.ViewHolder {
        public MenuHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class UserHolder extends MenuHolder {
        public UserHolder(View itemView) {
            super(itemView);
            ImageView imageUser = itemView.findViewById(R.id.imageUser);
            // Clipping to the outline lets the view's background shape trim the avatar.
            imageUser.setClipToOutline(true);
            ProfileCache cache = profileCache;
            // The avatar is read only when the holder is created, so a later setAvatar shows only
            // in header holders created afterwards.
            if (cache.getAvatar() != null) {
                imageUser.setImageBitmap(cache.getAvatar());
                cache.setAvatarShown(true);
            }
        }

        public final void setUserName(String name) {
            TextView textUsername = itemView.findViewById(R.id.textUsername);
            textUsername.setText(name);
        }

        public final void setCompanyName(String name) {
            TextView textTransportCompany = itemView.findViewById(R.id.textTransportCompany);
            textTransportCompany.setText(name);
        }
    }

    public static final class VersionHolder extends MenuHolder {
        public VersionHolder(View itemView) {
            super(itemView);
            TransportUtils.setupVersionView(itemView);
        }
    }

    public static final class MenuItemHolder extends MenuHolder {
        public MenuItemHolder(View itemView) {
            super(itemView);
        }

        /**
         * Styles a row as a section header with bold font, light green background and the given
         * icon, then removes the row's click listener. Because onBindViewHolder calls this after
         * setting the listener, rows with an icon end up not clickable.
         */
        public final void showActiveIcon(int iconRes) {
            Context context = itemView.getContext();
            TextView textItem = itemView.findViewById(R.id.textItem);
            CalligraphyUtils.applyFontToTextView(context, textItem,
                    itemView.getContext().getString(R.string.bold_font));
            ConstraintLayout layoutMenuItem = itemView.findViewById(R.id.layoutMenuItem);
            layoutMenuItem.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.green_light));
            ImageView imageIcon = itemView.findViewById(R.id.imageIcon);
            imageIcon.setVisibility(View.VISIBLE);
            ((ImageView) itemView.findViewById(R.id.imageIcon)).setImageResource(iconRes);
            itemView.setOnClickListener(null);
        }

        /**
         * Resets every style that showActiveIcon may have left on a recycled view (default font,
         * transparent background, hidden icon) before setting the title; without the reset a
         * reused header row would keep its look. The click listener is not touched here.
         */
        public final void bindTitle(String text) {
            Context context = itemView.getContext();
            TextView textItem = itemView.findViewById(R.id.textItem);
            CalligraphyUtils.applyFontToTextView(context, textItem,
                    itemView.getContext().getString(R.string.default_font));
            ConstraintLayout layoutMenuItem = itemView.findViewById(R.id.layoutMenuItem);
            layoutMenuItem.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
            ImageView imageIcon = itemView.findViewById(R.id.imageIcon);
            imageIcon.setVisibility(View.GONE);
            TextView title = itemView.findViewById(R.id.textItem);
            title.setText(text);
        }
    }

    public MenuAdapter(Function1<? super Integer, Unit> callback) {
        clickListener = callback;
        // The map is static, so only the first adapter fills it; keys are indexes into menuItems,
        // e.g. key 4 marks the fifth title as a section header.
        if (menuIcons.isEmpty()) {
            menuIcons.put(0, R.drawable.ic_carriage);
            menuIcons.put(4, R.drawable.ic_auction);
            menuIcons.put(7, R.drawable.ic_connection);
            menuIcons.put(11, R.drawable.ic_settings);
            menuIcons.put(17, R.drawable.ic_logout);
        }
        // Translation keys; each is paired by position with the fallback text in the next list, so
        // both lists must keep the same length and order.
        ArrayList<String> menuKeys = CollectionsKt.arrayListOf(
                "ORDERS_CRUMB_SHIPPINGS",
                "ORDER_STATISTIC_ORDERS",
                "ORDERS_HISTORY_TITLE",
                "ORDERS_TIMING_TITLE",
                "MENU_BIDDING",
                "BIDDING_SECTION_TITLE",
                "BIDDING_HISTORY_SECTION_TITLE",
                "TICKET_CRUMB_COMMUNICATION",
                "MENU_MONITOR",
                "NEWS_LIST_FILTER_TYPE_NEWS",
                "ORDER_LIST_CARD_TICKETS",
                "SETTINGS_USERS_CRUMB_SETTINGS",
                "SETTINGS_USERS_CONTRAGENTS",
                "SETTINGS_CONTRACTS_CRUMBS",
                "SETTINGS_TRANSPORT",
                "SETTINGS_TRANSPORT_DRIVERS",
                "SETTINGS_USERS_CRUMB_SETTINGS",
                "LOGIN_AUTHORIZATION",
                "LOGOUT");
        // Each entry is passed to translate as the fallback for the key at the same index.
        ArrayList<String> menuKeysFallback = CollectionsKt.arrayListOf(
                "Перевозки",
                "Заявки",
                "История заявок",
                "Тайминг погрузки",
                "Торги",
                "Биржа",
                "История торгов",
                "Коммуникации",
                "Монитор",
                "Новости",
                "Обращения",
                "Настройки",
                "Юридические лица",
                "Договоры",
                "Транспорт",
                "Водители",
                "Настройки",
                "Авторизация",
                "Выйти");
        // Loops over the key list size and reads the fallback list at the same index, so a shorter
        // fallback list would throw IndexOutOfBoundsException.
        for (int i = 0; i < menuKeys.size(); i++) {
            menuItems.add(Translations.Companion.translate(menuKeys.get(i), menuKeysFallback.get(i)));
        }
        // Refreshes the list once names are available; for a user who fails the check in
        // ensureProfileLoaded nothing runs, and the header keeps its current, possibly empty,
        // names.
        ensureProfileLoaded(() -> {
            reloadProfile();
            return Unit.INSTANCE;
        });
    }

    // Runs the callback once the profile names are known, loading them in the background if needed.
    private void ensureProfileLoaded(Function0<Unit> callback) {
        App.Companion app = App.Companion;
        // Only authenticated users with role 1 get profile names; otherwise the callback is
        // dropped.
        if (app.isAuthenticated() && app.getRole() == 1) {
            if (fullName.isEmpty() || accountName.isEmpty()) {
                // Either name being empty triggers a reload of both from the database off the main
                // thread; ProfileLoader then invokes the callback on the UI thread.
                AsyncKt.doAsync(this, null, new ProfileLoader(callback));
            } else {
                // Both names are already cached, e.g. by an earlier adapter, so the callback runs
                // at once on the calling thread.
                callback.invoke();
            }
        }
    }

    private void reloadProfile() {
        // Rebinds every row, including the header at position 0, which then shows the new names.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, int position) {
        // Position 0 is always the user header, matching getItemViewType.
        if (position == 0) {
            UserHolder userHolder = (UserHolder) holder;
            userHolder.setUserName(fullName);
            userHolder.setCompanyName(accountName);
            return;
        }
        // The last position, menuItems.size() + 1, is the version footer and needs no binding.
        if (position != menuItems.size() + 1) {
            // Example: with 19 titles, position 5 gives index 4, the MENU_BIDDING title, which has
            // an icon and so is styled as a header.
            final int index = position - 1;
            MenuItemHolder itemHolder = (MenuItemHolder) holder;
            String title = menuItems.get(index);
            itemHolder.bindTitle(title);
            // Captures the item index, so the listener reports the menu index rather than the
            // adapter position.
            holder.itemView.setOnClickListener(view -> clickListener.invoke(index));
            Integer icon = menuIcons.get(index);
            if (icon != null) {
                itemHolder.showActiveIcon(icon);
            }
        }
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup p0, int p1) {
        // p1 is the view type from getItemViewType; any code other than the footer and header
        // codes inflates a plain menu item.
        switch (p1) {
            case 21:
                return new VersionHolder(LayoutInflater.from(p0.getContext()).inflate(R.layout.view_version, p0, false));
            case 76:
                return new UserHolder(LayoutInflater.from(p0.getContext()).inflate(R.layout.view_user, p0, false));
            default:
                return new MenuItemHolder(LayoutInflater.from(p0.getContext()).inflate(R.layout.view_menu_item, p0, false));
        }
    }

    @Override
    public int getItemCount() {
        // Titles plus the header and footer, e.g. 19 titles give 21 rows.
        return menuItems.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 76;
        }
        // The last position holds the footer.
        if (position == menuItems.size() + 1) {
            return 21;
        }
        return 23;
    }

}

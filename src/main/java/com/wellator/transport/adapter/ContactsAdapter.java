/*
 * Shows a searchable list of contacts, each with an avatar and a call button. setRelations
 * replaces the full list and resets the filter; filter rebuilds the shown subset and refreshes the
 * whole list. Binding, counting and refreshDriver all use positions in that subset. Avatars go
 * through the listener: a row asks hasPicture and either decodes the stored file or requests the
 * picture, and refreshDriver can later rebind the rows of that user.
 */
package com.wellator.transport.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.database.model.relations.FMAuthRelation;
import com.wellator.transport.database.model.relations.FMDriverRelation;
import com.wellator.transport.permission.DocumentViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactHolder> {
    private final DocumentViewModel fileViewModel;
    private final ContactActionListener listener;
    /**
     * Every contact from the last setRelations call.
     */
    private final List<FMAuthRelation> relations = new ArrayList<>();
    /**
     * The filtered subset, kept in the order of relations; this is what the list displays.
     */
    private final List<FMAuthRelation> shown = new ArrayList<>();

    public interface ContactActionListener {
        boolean hasPicture(String avatarId, String authId);

        void requestPicture(String avatarId, String authId);

        void onContactClick(FMAuthRelation item);

        void onCallClick(String[] numbers);
    }

    public ContactsAdapter(DocumentViewModel fileViewModel, ContactActionListener listener) {
        this.fileViewModel = fileViewModel;
        this.listener = listener;
    }

    public void setRelations(FMAuthRelation[] items) {
        relations.clear();
        relations.addAll(Arrays.asList(items));
        // An empty query is contained in every name, so all contacts are shown after a new set.
        filter("");
    }

    // Keeps the contacts whose name or phone contains the text
    public void filter(String text) {
        shown.clear();
        // The name is lowercased but the phones are not, and phones are matched against the
        // bracketed, comma-separated text of the array. Example: the query "912" matches a contact
        // whose phones print as [89120001122].
        String query = text.toLowerCase();
        for (FMAuthRelation relation : relations) {
            if (relation.getName().toLowerCase().contains(query) || Arrays.toString(relation.getPhones()).contains(query)) {
                shown.add(relation);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Compares authId with each shown contact's user id and refreshes every matching position;
     * contacts hidden by the filter are not touched.
     */
    public void refreshDriver(String authId) {
        for (int i = 0; i < shown.size(); i++) {
            if (authId.equals(shown.get(i).getUserId())) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(ContactHolder holder, int position) {
        final FMAuthRelation item = shown.get(position);
        ((TextView) holder.itemView.findViewById(R.id.textName)).setText(item.getName());
        ((TextView) holder.itemView.findViewById(R.id.textAccount)).setText(item.getAccountName());
        ImageView avatar = holder.itemView.findViewById(R.id.imageAvatar);
        // Only when the role is 2 is the driver consulted; for any other role the row keeps the
        // default icon.
        FMDriverRelation driver = item.getRole() == 2 ? item.getDriver() : null;
        String avatarId = driver != null ? driver.getDriverPictureID() : "";
        // The placeholder is set first, so a recycled row does not keep the previous contact's
        // picture when the new contact has none yet.
        avatar.setImageResource(R.drawable.ic_user);
        if (!avatarId.isEmpty()) {
            if (listener.hasPicture(avatarId, item.getUserId())) {
                // The bitmap is decoded from the file path that fileViewModel returns for the
                // avatar id.
                avatar.setImageBitmap(BitmapFactory.decodeFile(fileViewModel.getDocumentsFile(avatarId).getPath()));
            } else {
                // The placeholder stays until a later rebind, such as one from refreshDriver,
                // finds the picture.
                listener.requestPicture(avatarId, item.getUserId());
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onContactClick(item);
            }
        });
        holder.itemView.findViewById(R.id.imageCall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the contact's full phones array; choosing a number is left to the
                // listener.
                listener.onCallClick(item.getPhones());
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static final class ContactHolder extends RecyclerView.ViewHolder {
        public ContactHolder(View itemView) {
            super(itemView);
        }
    }
}

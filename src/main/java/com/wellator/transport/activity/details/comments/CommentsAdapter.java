/*
 * Paged RecyclerView adapter that shows comments, one view_comment row each, with the author name,
 * comment text and date. DiffUtil compares successive lists: rows are the same item when their
 * GUIDs are equal and unchanged when the comments are equal. As a result, only changed rows are
 * rebound after submitList.
 */
package com.wellator.transport.activity.details.comments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.adapter.GenericListAdapter;
import com.wellator.transport.database.model.FMComment;
import com.wellator.transport.view.DatePickerView;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsAdapter extends GenericListAdapter<FMComment> {
   @Override
   public CommentsAdapter.CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new CommentsAdapter.CommentViewHolder(parent);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder,"holder");
      FMComment comment = (FMComment)this.getItem(position);
      // getItem can return null for a position that is not loaded; that row is then left unbound
      // and keeps what its recycled view last showed.
      if (comment != null) {
         ((CommentViewHolder)holder).bind(comment);
      }

   }

   public CommentsAdapter() {
      super(new DiffUtil.ItemCallback<FMComment>() {
         @Override
         public boolean areContentsTheSame(FMComment oldItem, FMComment newItem) {
            Intrinsics.checkNotNullParameter(oldItem,"oldItem");
            Intrinsics.checkNotNullParameter(newItem,"newItem");
            return Intrinsics.areEqual(oldItem,newItem);
         }

         @Override
         public boolean areItemsTheSame(FMComment oldItem, FMComment newItem) {
            Intrinsics.checkNotNullParameter(oldItem,"oldItem");
            Intrinsics.checkNotNullParameter(newItem,"newItem");
            return Intrinsics.areEqual(oldItem.getGuid(),newItem.getGuid());
         }
      });
   }

   public final class CommentViewHolder extends RecyclerView.ViewHolder {
      /**
       * Fills one row from a comment; the author name goes into the textNumber view.
       */
      public final void bind(FMComment item) {
         Intrinsics.checkNotNullParameter(item,"item");
         View view = this.itemView;
         Intrinsics.checkNotNullExpressionValue(view,"itemView");
         TextView textView = (TextView)view.findViewById(ViewIds.textNumber);
         Intrinsics.checkNotNullExpressionValue(textView,"itemView.textNumber");
         textView.setText(item.getAuthorName());
         view = this.itemView;
         Intrinsics.checkNotNullExpressionValue(view,"itemView");
         textView = (TextView)view.findViewById(ViewIds.textComment);
         Intrinsics.checkNotNullExpressionValue(textView,"itemView.textComment");
         textView.setText(item.getComment());
         view = this.itemView;
         Intrinsics.checkNotNullExpressionValue(view,"itemView");
         textView = (TextView)view.findViewById(ViewIds.textDate);
         Intrinsics.checkNotNullExpressionValue(textView,"itemView.textDate");
         // Formats the comment time with pattern dd.MM.yyyy: two-digit day and month, four-digit
         // year, and no time of day.
         textView.setText(DatePickerView.Companion.formatDate(item.getTime(), "dd.MM.yyyy"));
      }

      public CommentViewHolder(ViewGroup root) {
         // Inflated against the RecyclerView for its layout params but not attached, because
         // RecyclerView attaches rows itself.
         super(LayoutInflater.from(root.getContext()).inflate(R.layout.view_comment, root, false));
      }
   }
}

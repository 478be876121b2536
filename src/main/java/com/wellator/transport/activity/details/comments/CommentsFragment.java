/*
 * Comment tab for one object: it lists the object's stored comments in a paged RecyclerView fed by
 * CommentsViewModel and lets the user post a new comment. The object ID arrives in the "orders"
 * argument set by newInstance and is read in onCreate, before the view is built. Sending goes
 * through the base fragment's OrderViewModel, and the input and send button stay disabled until
 * showResponse clears and re-enables them. The adapter and view model are created lazily and last
 * as long as the fragment, while view lookups are cached per view and cleared in onDestroyView.
 */
package com.wellator.transport.activity.details.comments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.database.model.FMComment;
import com.wellator.transport.fragment.BaseFragment;
import com.wellator.transport.permission.OrderViewModel;
import com.wellator.transport.permission.SoapAnswer;
import com.wellator.transport.utils.Translations;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class CommentsFragment extends BaseFragment {
   /**
    * Resolved through ViewModelProviders on first access, so the view model is scoped to this
    * fragment and outlives any single view.
    */
   private final Lazy viewModel$delegate;
   private final Lazy adapter$delegate;
   /**
    * Holds newInstance, which creates this fragment with its object ID.
    */
   public static final CommentsFragmentFactory Companion = new CommentsFragmentFactory((DefaultConstructorMarker)null);
   private HashMap viewCache;

   /**
    * Object ID whose comments are shown and posted to; it is empty until onCreate reads the
    * arguments and stays empty when none were given.
    */
   private String itemId = "";

   private final CommentsAdapter getAdapter() {
      return (CommentsAdapter)this.adapter$delegate.getValue();
   }

   private final CommentsViewModel getViewModel() {
      return (CommentsViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view,"view");
      super.onViewCreated(view, savedInstanceState);
      EditText descriptionView = (EditText)this.findCachedViewById(ViewIds.textDescription);
      if (descriptionView != null) {
         descriptionView.setHint((CharSequence)Translations.Companion.translate("missingKey", "Оставить комментарий"));
      }

      ImageView sendButton = (ImageView)this.findCachedViewById(ViewIds.imageSendBtn);
      if (sendButton != null) {
         sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               // The input is looked up again at click time, so the field of the current view is
               // used.
               EditText input = (EditText)CommentsFragment.this.findCachedViewById(ViewIds.textDescription);
               Editable text;
               if (input != null) {
                  text = input.getText();
               } else {
                  text = null;
               }

               // True when the input holds at least one character, whitespace included; missing or
               // empty input instead opens the keyboard on the field.
               if ((text == null || text.length() == 0) ^ true) {
                  // Posts the text for this fragment's object ID through the order view model;
                  // showResponse handles the reply.
                  repositoryOf(CommentsFragment.this).addPresenceComment(itemIdOf(CommentsFragment.this), text.toString());
                  CommentsFragment.this.hideKeyboardFor((View)CommentsFragment.this.findCachedViewById(ViewIds.textDescription));
                  input = (EditText)CommentsFragment.this.findCachedViewById(ViewIds.textDescription);
                  Intrinsics.checkNotNullExpressionValue(input,"textDescription");
                  // Input and button are disabled so the same text cannot be sent again while the
                  // request is pending; showResponse re-enables them.
                  input.setEnabled(false);
                  ImageView button = (ImageView)CommentsFragment.this.findCachedViewById(ViewIds.imageSendBtn);
                  Intrinsics.checkNotNullExpressionValue(button,"imageSendBtn");
                  button.setEnabled(false);
               } else {
                  input = (EditText)CommentsFragment.this.findCachedViewById(ViewIds.textDescription);
                  Intrinsics.checkNotNullExpressionValue(input,"textDescription");
                  CommentsFragment.this.showKeyboardFor(input);
               }

            }
         });
      }

      RecyclerView recycler = (RecyclerView)this.findCachedViewById(ViewIds.recyclerComments);
      Intrinsics.checkNotNullExpressionValue(recycler,"recyclerComments");
      // 1 is LinearLayoutManager.VERTICAL, not reversed, so comments run top to bottom in the
      // order the query returns them.
      recycler.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
      recycler = (RecyclerView)this.findCachedViewById(ViewIds.recyclerComments);
      Intrinsics.checkNotNullExpressionValue(recycler,"recyclerComments");
      recycler.setAdapter(this.getAdapter());
      CommentsViewModel viewModel = this.getViewModel();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(owner,"viewLifecycleOwner");
      // Observing with the view's lifecycle owner stops updates when the view is destroyed, and
      // each onViewCreated starts a new observation.
      viewModel.loadComments(owner, this.itemId, new Observer<PagedList<FMComment>>(){
         @Override
         public final void onChanged(PagedList<FMComment> comments) {
            // Each new paged list replaces the adapter's list, and DiffUtil works out which rows
            // changed.
            adapterOf(CommentsFragment.this).submitList(comments);
         }
      });
   }

   @Override
   protected void showResponse(SoapAnswer answer) {
      Intrinsics.checkNotNullParameter(answer,"answer");
      super.showResponse(answer);
      EditText input = (EditText)this.findCachedViewById(ViewIds.textDescription);
      if (input != null) {
         input.setText(null);
      }

      input = (EditText)this.findCachedViewById(ViewIds.textDescription);
      if (input != null) {
         input.setEnabled(true);
      }

      ImageView button = (ImageView)this.findCachedViewById(ViewIds.imageSendBtn);
      if (button != null) {
         button.setEnabled(true);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle args = this.getArguments();
      String value;
      // newInstance stores a String with putSerializable, so getString reads it back; an absent
      // bundle or key gives "".
      if (args == null || (value = args.getString("orders")) == null) {
         value = "";
      }

      this.itemId = value;
   }

   /**
    * Same cache as in BaseDetailsFragment: returns null when there is no view, and misses are
    * searched again.
    */
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         cached = root.findViewById(id);
         this.viewCache.put(id, cached);
      }

      return cached;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_comments, container, false);
   }

   public CommentsFragment() {
      // Defers the ViewModelProviders lookup from construction to the first getViewModel call.
      final class ViewModelLoader extends Lambda<CommentsViewModel> implements Function0<CommentsViewModel> {
         ViewModelLoader() {
            super(0);
         }

         @Override
         public final CommentsViewModel invoke() {
            return (CommentsViewModel) ViewModelProviders.of(CommentsFragment.this).get(CommentsViewModel.class);
         }
      }
      this.viewModel$delegate = LazyKt.lazy(new ViewModelLoader());
      this.adapter$delegate = LazyKt.lazy(CommentsAdapterFactory.INSTANCE);
   }

   /**
    * These static accessors let the anonymous listeners above reach the private adapter, itemId
    * and order view model.
    */
   public static final CommentsAdapter adapterOf(CommentsFragment $this) {
      return $this.getAdapter();
   }

   public static final String itemIdOf(CommentsFragment $this) {
      return $this.itemId;
   }

   public static final OrderViewModel repositoryOf(CommentsFragment $this) {
      return $this.getOrderViewModel();
   }

   public static final class CommentsFragmentFactory {
      /**
       * Stores itemID under the "orders" key, which onCreate reads back into itemId.
       */
      public final CommentsFragment newInstance(String itemID) {
         Intrinsics.checkNotNullParameter(itemID,"itemID");
         CommentsFragment fragment = new CommentsFragment();
         Bundle args = new Bundle();
         args.putSerializable("orders", itemID);
         Unit unit = Unit.INSTANCE;
         fragment.setArguments(args);
         return fragment;
      }

      private CommentsFragmentFactory() {
      }

      public CommentsFragmentFactory(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}

/*
 * Builds an observable paged list of the comments stored for one object ID, read through the app
 * database's comment DAO, and attaches the caller's observer for the given lifecycle. The paging
 * configuration is built once per view model and shared by every load.
 */
package com.wellator.transport.activity.details.comments;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMComment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;


public final class CommentsViewModel extends ViewModel {
   private final Lazy pagedListConfig$delegate = LazyKt.lazy(PagedListConfigFactory.INSTANCE);

   private final PagedList.Config getPagedListConfig() {
      return (PagedList.Config)this.pagedListConfig$delegate.getValue();
   }

   /**
    * Each call creates a separate LiveData and observation; LiveData removes the observer when
    * owner reaches the destroyed state.
    */
   public final void loadComments(LifecycleOwner owner, String objectID, Observer<PagedList<FMComment>> observer) {
      Intrinsics.checkNotNullParameter(owner,"owner");
      Intrinsics.checkNotNullParameter(objectID,"objectID");
      Intrinsics.checkNotNullParameter(observer,"observer");
      LivePagedListBuilder livePagedListBuilder = new LivePagedListBuilder(App.Companion.getDatabase().commentDao().getCommentsByObjectId(objectID), this.getPagedListConfig());
      livePagedListBuilder.build().observe(owner, observer);
   }
}

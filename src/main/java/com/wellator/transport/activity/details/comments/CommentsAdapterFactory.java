/*
 * Stateless factory handed to LazyKt.lazy so CommentsFragment builds its CommentsAdapter only on
 * first use; each invoke returns a new adapter.
 */
package com.wellator.transport.activity.details.comments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CommentsAdapterFactory extends Lambda<CommentsAdapter> implements Function0<CommentsAdapter> {
   public static final CommentsAdapterFactory INSTANCE = new CommentsAdapterFactory();

   @Override
   public final CommentsAdapter invoke() {
      return new CommentsAdapter();
   }

   CommentsAdapterFactory() {
      // 0 is the function's arity, since invoke takes no arguments.
      super(0);
   }
}

/*
 * Holds a validation error message and whether the failed action may be retried. The message must
 * not be null, and both values stay fixed after construction because no setters exist.
 */
package com.wellator.transport.activity.bidding2;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationResult {
   private String error;
   private boolean retryable;
   public ValidationResult(String error, boolean retryable) {
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
      this.retryable = retryable;
   }

   public final String getError() {
      return this.error;
   }

   public final boolean isRetryable() {
      return this.retryable;
   }

   // Kotlin callers read it as the property retryable
   public final boolean getRetryable() {
      return this.retryable;
   }
}

/*
 * Singleton no-argument Kotlin function that returns a new ValidationResult built from an empty
 * string and true; used where no validator is given.
 */
package com.wellator.transport.activity.bidding2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultValidator extends Lambda<ValidationResult> implements Function0<ValidationResult> {
    public static final DefaultValidator INSTANCE = new DefaultValidator();

    DefaultValidator() {
        super(0);
    }

    @Override
    public final ValidationResult invoke() {
        return new ValidationResult("", true);
    }
}

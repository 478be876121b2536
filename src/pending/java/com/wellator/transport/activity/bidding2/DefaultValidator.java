package com.wellator.transport.activity.bidding2;

import f.x.c.Function0;
import f.x.d.Lambda;

final class DefaultValidator extends Lambda implements Function0<ValidationResult> {
    public static final DefaultValidator INSTANCE = new DefaultValidator();

    DefaultValidator() {
        super(0);
    }

    @Override
    public final ValidationResult invoke() {
        return new ValidationResult("", true);
    }
}

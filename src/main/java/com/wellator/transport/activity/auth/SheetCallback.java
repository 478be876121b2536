package com.wellator.transport.activity.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A bottom sheet interface that passes calls on to implementing classes.
 */
public interface SheetCallback {

    void reset();

    /**
     * Used to custom validate after button is pressed based on the custom data on the implementing
     * subclass.
     *
     * @param callback A function that receives the value being validated and a function to which
     * the result of the validation is passed
     */
    void validate(Function2<? super String, ? super Function1<? super Boolean, Unit>, Unit> callback);

    void dismiss();
}

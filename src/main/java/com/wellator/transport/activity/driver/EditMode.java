/*
 * Four named edit modes; the enum itself carries no behaviour.
 */
package com.wellator.transport.activity.driver;

public enum EditMode {
    NEW,
    EDIT,
    COPY,
    EDIT_INN
}

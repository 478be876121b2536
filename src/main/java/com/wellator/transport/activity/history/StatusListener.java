/*
 * Callbacks a list screen implements so its loading can show the empty state or hide the spinner.
 */
package com.wellator.transport.activity.history;

public interface StatusListener {
    void showEmpty();

    void hideSpinner();
}

/*
 * Callback for confirm and decline actions, each given a tag and a Bundle.
 */
package com.wellator.transport.activity.bidding2;

import android.os.Bundle;

public interface ButtonCallback {
    void onConfirm(String tag, Bundle extras);

    void onDecline(String tag, Bundle extras);
}

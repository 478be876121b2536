// Stand-in for firebase-iid (com.google.firebase.iid): the instance id and its push token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}

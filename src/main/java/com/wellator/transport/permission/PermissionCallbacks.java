/*
 * Host-side hooks that PermissionViewModel uses to ask for permissions, check rationale and report
 * the granted or refused outcome for a request code.
 */
package com.wellator.transport.permission;

public interface PermissionCallbacks {

   void requestPermissions(int requestCode, String... permissions);

   void onPermissionGranted(int requestCode, Object data);

   void onPermissionResult(int requestCode, Object data, boolean shouldRationale);

   boolean shouldShowRationale(String permission);
}

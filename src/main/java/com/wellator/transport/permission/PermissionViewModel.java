/*
 * Tracks runtime permission requests by request code and reports outcomes through a
 * PermissionCallbacks host. A request first checks the app's grants: if all are held it reports
 * success at once, otherwise it stores the permissions and caller data under the code and asks the
 * host to request them. The host then passes the system result to onRequestPermissionsResult,
 * which looks up the stored entry, reports either granted or refused with a rationale flag, and
 * drops the entry. setCallbacks must come first, since with no host a request is stored but nobody
 * is asked.
 */
package com.wellator.transport.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.ArrayMap;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;

import java.util.Arrays;

public final class PermissionViewModel extends AndroidViewModel {
	/**
	 * Cleared in onCleared, after which every call to the host is skipped by the null checks.
	 */
	private PermissionCallbacks callbacks;
	/**
	 * Keyed by request code, so a second request with the same code replaces the first one's
	 * permissions and data.
	 */
	private ArrayMap<Integer, String[]> pendingPermissions = new ArrayMap<>();
	private ArrayMap<Integer, Object> pendingData = new ArrayMap<>();

	/**
	 * Constructor of <code>PermissionViewModel</code>.
	 *
	 * @param app The application that this viewmodel is attached to.
	 */
	public PermissionViewModel(Application app) {
		super(app);
	}

	private Context getAppContext() {
		Application application = getApplication();
		return application;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		this.callbacks = null;
	}

	public final void setCallbacks(PermissionCallbacks binder) {
		callbacks = binder;
	}

	public final boolean hasPermissions(String... permissions) {
		// An empty list counts as granted, so a request with no permissions reports success
		// straight away.
		if (permissions.length == 0) return true;
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(
					getAppContext(),
					permission
			) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	public final void requestCallPermission(int requestCode, String[] numbers) {
		requestPermissions(requestCode, new String[] {Manifest.permission.CALL_PHONE}, numbers);
	}

	public final void requestLocationPermission(int requestCode, Object data) {
		requestPermissions(
				requestCode,
				new String[] {
						Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.ACCESS_COARSE_LOCATION
				},
                data);
	}

	public final void requestCameraAndStoragePermission(int requestCode) {
		// Mask 4 sets bit 2, so the helper passes null data while requestCode is used as given.
		requestPermissions$default(this, requestCode, new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, 4, null);
	}

	public final void requestReadStoragePermission(int requestCode) {
		requestPermissions$default(this, requestCode, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, null, 4, null);
	}

	public final void requestCameraPermission(int requestCode, Object data) {
		// Mask 0 leaves the data argument as passed.
		requestPermissions$default(this, requestCode, new String[] {Manifest.permission.CAMERA}, data, 0, null);
	}

	public final void requestPermissions(int requestCode, String[] permissions, Object data) {
		if (!hasPermissions(Arrays.copyOf(permissions, permissions.length))) {
			// Removing and then putting under the same key leaves one entry holding the newest
			// permissions, while pendingData is simply overwritten.
			if (pendingPermissions.get(requestCode) != null) {
				pendingPermissions.remove(requestCode);
			}
			pendingPermissions.put(requestCode, permissions);
			pendingData.put(requestCode, data);
			PermissionCallbacks callbacks = PermissionViewModel.this.callbacks;
			if (callbacks != null) {
				callbacks.requestPermissions(requestCode,
											 Arrays.copyOf(permissions, permissions.length)
				);
			}
		} else {
			PermissionCallbacks callbacks = PermissionViewModel.this.callbacks;
			if (callbacks != null) {
				callbacks.onPermissionGranted(requestCode, data);
			}
		}
	}

	@SuppressLint("NewApi")
	public final void onRequestPermissionsResult(int requestCode, int[] grantPermissions) {
		boolean isAllGranted;
		boolean shouldShowRationale = true;
		// Results for an unknown code, or for one already handled, find no entry and are ignored.
		String[] requests = pendingPermissions.get(requestCode);
		if (requests != null) {
			// A result array whose length differs from the request counts as refused; for example,
			// 2 permissions requested and an empty result from a cancelled dialog give
			// isAllGranted false.
			if (requests.length == grantPermissions.length) {
				isAllGranted = true;
				int[] resultArr = grantPermissions;
				int length = resultArr.length;
				int index = 0;
				while (true) {
					if (index >= length) break;
					// 0 is PackageManager.PERMISSION_GRANTED, so any other value, such as -1 for
					// denied, marks the request as not fully granted.
					if (resultArr[index] != 0) {
						isAllGranted = false;
						break;
					}
					index++;
				}
			} else {
				isAllGranted = false;
			}
			if (!isAllGranted) {
				// stops at the first permission whose rationale should not be shown
				for (String request : requests) {
					if (request == null) break;
					PermissionCallbacks callbacks = PermissionViewModel.this.callbacks;
					if (callbacks != null) {
						shouldShowRationale = callbacks.shouldShowRationale(request);
					} else {
						// With no host the flag becomes false, which ends the loop at the first
						// permission.
						shouldShowRationale = false;
					}
					if (!shouldShowRationale) {
						break;
					}
				}
				// The flag ends as true only if every permission asked for a rationale; for
				// example, FINE answering true and COARSE answering false reports false.
				PermissionCallbacks callbacks = PermissionViewModel.this.callbacks;
				if (callbacks != null) {
					callbacks.onPermissionResult(requestCode, pendingData.get(requestCode), shouldShowRationale);
				}
			} else {
				PermissionCallbacks callbacks = PermissionViewModel.this.callbacks;
				if (callbacks != null) {
					callbacks.onPermissionGranted(requestCode, pendingData.get(requestCode));
				}
			}
			// The entry is dropped whatever the outcome, so a repeated result for the same code is
			// ignored.
			pendingPermissions.remove(requestCode);
			pendingData.remove(requestCode);
		}
	}

	// bit 0 of the mask selects the default request code
	public static void requestCallPermission$default(
			PermissionViewModel permissionViewModel,
			int requestCode,
			String[] numbers,
			int mask,
			Object marker) {
		if ((mask & 1) != 0) {
			requestCode = 234;
		}
		permissionViewModel.requestCallPermission(requestCode, numbers);
	}

	public static void requestLocationPermission$default(
			PermissionViewModel permissionViewModel,
			int requestCode,
			Object data,
			int mask,
			Object marker) {
		if ((mask & 1) != 0) {
			requestCode = 235;
		}
		// Bit 1 clears the data, so mask 3 applies both defaults: code 235 with null data.
		if ((mask & 2) != 0) {
			data = null;
		}
		permissionViewModel.requestLocationPermission(requestCode, data);
	}

	public static void requestCameraAndStoragePermission$default(
			PermissionViewModel permissionViewModel,
			int requestCode,
			int mask,
			Object marker) {
		if ((mask & 1) != 0) {
			requestCode = 2278;
		}
		permissionViewModel.requestCameraAndStoragePermission(requestCode);
	}

	public static void requestReadStoragePermission$default(
			PermissionViewModel permissionViewModel,
			int requestCode,
			int mask,
			Object marker) {
		if ((mask & 1) != 0) {
			requestCode = 2332;
		}
		permissionViewModel.requestReadStoragePermission(requestCode);
	}

	public static void requestCameraPermission$default(
			PermissionViewModel permissionViewModel,
			int requestCode,
			int mask,
			Object marker) {
		if ((mask & 1) != 0) {
			requestCode = 2456;
		}
		// Data is always null on this path, unlike a direct call to requestCameraPermission.
		permissionViewModel.requestCameraPermission(requestCode, null);
	}

	// bit 2 of the mask clears the data argument
	public static void requestPermissions$default(
			PermissionViewModel permissionViewModel,
			int requestCode,
			String[] permissions,
			Object data,
			int mask,
			Object marker
	) {
		// Other mask bits are ignored, and requestCode and permissions pass through unchanged.
		if ((mask & 4) != 0) {
			data = null;
		}
		permissionViewModel.requestPermissions(requestCode, permissions, data);
	}
}

/*
 * Handles the tablet check-in button: when the pass list's details pane holds an
 * EmployeeDetailsFragment, it requests camera permission with code 2456. Otherwise it shows a long
 * toast with a translated prompt.
 */
package com.wellator.transport.activity.passes

import android.view.View
import android.widget.Toast
import com.wellator.transport.activity.employee.details.EmployeeDetailsFragment
import com.wellator.transport.utils.Translations
import com.wellator.transport.permission.PermissionViewModel

class CheckInClickListener(
    private val anchor: View,
    private val fragment: PassListFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val details = fragment.currentFragment
        // Only an employee details pane allows check-in. A null currentFragment or any other
        // fragment type falls through to the toast.
        if (details is EmployeeDetailsFragment) {
            fragment.mainViewModel.requestCheckIn(fragment)
        } else {
            Toast.makeText(
                anchor.context,
                Translations.translate("missingKey", "Сначала выберите карточку присутствия"),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

// Check-in scans the pass: camera permission 2456 opens the QR scanner in PassListFragment.onPermissionGranted
private fun PermissionViewModel.requestCheckIn(fragment: PassListFragment) = requestCameraPermission(2456, fragment)

/*
 * Opens the danger class dialog for the array captured at construction when its view is clicked,
 * using the support fragment manager of whatever activity App reports as current; if no activity
 * is available the click does nothing.
 */
package com.wellator.transport.activity.kanban.fKanban;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMDangerClass;
import com.wellator.transport.view.dialog.DangerClassesDialog;

final class DangerClassClickListener implements View.OnClickListener
{
    /**
     * Held as given; the dialog receives this same array.
     */
    final FMDangerClass[] dangerClasses;

    DangerClassClickListener(FMDangerClass[] dangerClasses)
    {
        this.dangerClasses = dangerClasses;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view)
    {
        // Skipping while a dialog is already showing keeps repeated taps from stacking several
        // copies of it.
        if (!DangerClassesDialog.Companion.isShowing())
        {
            FragmentActivity activity = App.Companion.getUtils().getCurrentActivity();
            if (activity != null)
            {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null)
                {
                    DangerClassesDialog.Companion.show(dangerClasses, fragmentManager);
                }
            }
        }
    }
}

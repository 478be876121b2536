package com.wellator.transport

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.wellator.transport.activity.SplashActivity
import com.wellator.transport.activity.kanban.tKanban.TransporterActivity
import com.wellator.transport.activity.kanban.tKanban.fragments.KanbanListFragment
import com.wellator.transport.activity.login.LoginActivity
import com.wellator.transport.activity.sync.SyncActivity
import com.wellator.transport.database.model.FMAuthorisation
import com.wellator.transport.utils.ApiHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.viewpager.widget.ViewPager
import com.wellator.transport.service.sync.SyncService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TransporterScreensTest : PlatformTest() {

    /** A carrier session built as the login does: Check_Auth, the authorisation record, the sync, the main screen. */
    private fun transporter(): TransporterActivity {
        follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), LoginActivity::class.java)
        val element = ApiHelper.api.authorize("carrier", TransportUtils.sha1Hex("carrier123")).blockingFirst()
        var auth: FMAuthorisation? = null
        element.getAuthorisation { auth = it }
        waitUntil { auth != null }
        val sync = Robolectric.buildActivity(SyncActivity::class.java, Intent().putExtra("contact", auth)).setup().get()
        sync.findViewById<View>(R.id.buttonStartPauseSync).performClick()
        var service: Intent? = null // Robolectric does not run started services: run the sync service the app starts
        waitUntil { service = shadowOf(sync.application).nextStartedService; service != null }
        Robolectric.buildService(SyncService::class.java, service).create().startCommand(0, 1)
        return follow(sync, TransporterActivity::class.java)
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun columns(main: TransporterActivity): List<KanbanListFragment> =
        main.currentFragment!!.childFragmentManager.fragments.filterIsInstance<KanbanListFragment>()

    @Test
    fun ordersBoardShowsTheStatusColumnsInTheirOrder() {
        val main = transporter()
        // columns by status code 2, 1, 3, 4, 5 (the stand-in has no code 6); the first two pages are built
        waitUntil { columns(main).map { texts(it.requireView()).first() } == listOf("Аукцион (0)", "Новая (0)") }
        assertEquals(5, main.currentFragment!!.requireView().findViewById<ViewPager>(R.id.pagerCards).adapter!!.count)
    }
}

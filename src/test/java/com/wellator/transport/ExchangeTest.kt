/*
 * Robolectric tests of the carrier's exchange screen and of the order and trade history lists, run
 * against the local PlatformServer that PlatformTest starts for each test from its data file, so
 * bids placed by one test are absent in the next. Each test builds a carrier session with
 * transporter(), opens the exchange through the side menu, and picks a tab with tab(), which waits
 * for that tab's own list to show cards. numbers() and card() lay a list out before reading it, so
 * its rows are bound. Actions are then checked on screen, on the platform through historyOrder(),
 * and in Room through bg().
 */
package com.wellator.transport

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.paging.PagedListAdapter
import com.wellator.transport.activity.kanban.tender.BiddingDetailsFragment
import com.wellator.transport.activity.kanban.tender.TenderDetailsFragment
import com.wellator.transport.database.model.FMBaseKanbanItem
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowAlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.wellator.transport.activity.bidding.BiddingFragment
import com.wellator.transport.activity.bidding.BiddingListFragment
import com.wellator.transport.activity.history.HistoryFragment
import com.wellator.transport.activity.kanban.tKanban.TransporterActivity
import com.wellator.transport.utils.ApiHelper
import com.wellator.transport.view.DateIntervalView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.TimeZone

class ExchangeTest : PlatformTest() {

    /** Runs the main looper with its clock moving (layout frames, animations) until [done] or 20 s. */
    private fun settle(done: () -> Boolean) {
        // The deadline is wall-clock time, not looper time; when it passes, check throws
        // IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor moves the looper's clock 50 ms each round, so delayed posts and animations
            // fire; PlatformTest.waitUntil only runs what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The pause lets background threads, such as network replies and Room queries,
            // progress before the next check.
            Thread.sleep(10)
        }
    }

    /**
     * Opens the "Биржа" menu entry and hands back both the activity and the exchange fragment;
     * tests that need neither the menu nor the details screens only use the fragment.
     */
    private fun exchange(): Pair<TransporterActivity, BiddingFragment> {
        val main = transporter()
        main.openMenu("Биржа")
        // Elvis binds tighter than the comparison, so this reads (tabCount ?: 0) > 0: it stays
        // false until the fragment, its view and at least one tab exist.
        settle { (main.currentFragment as? BiddingFragment)?.view?.findViewById<TabLayout>(R.id.tabIndicators)?.tabCount ?: 0 > 0 }
        // The cast cannot fail here, because settle only returned once currentFragment was a
        // BiddingFragment.
        return main to main.currentFragment as BiddingFragment
    }

    /** Selects tab [i] as a user taps it and waits for its list to show cards. */
    private fun tab(f: BiddingFragment, i: Int): RecyclerView {
        val tabs = f.requireView().findViewById<TabLayout>(R.id.tabIndicators)
        // select() runs the tab's listeners just as a tap does, so the fragment switches its list.
        tabs.getTabAt(i)!!.select()
        // The title is the first text in the tab's custom view. It is matched against
        // peripheralItem.name because the child fragment manager can hold several
        // BiddingListFragments.
        val title = texts(tabs.getTabAt(i)!!.customView!!).first()
        var rv: RecyclerView? = null
        settle {
            // The list is looked up again on every round, so a view created after the selection is
            // still found.
            rv = f.childFragmentManager.fragments.filterIsInstance<BiddingListFragment>()
                .firstOrNull { it.view != null && it.peripheralItem.name == title }?.view?.findViewById(R.id.recyclerViewBiddings)
            (rv?.childCount ?: 0) > 0
        }
        // This is non-null because settle only returned once rv had at least one child.
        return rv!!
    }

    /**
     * Only the children bound within the 1080 x 4000 layout are read, in screen order, so rows
     * further down are not listed.
     */
    private fun numbers(rv: RecyclerView): List<String> {
        layout(rv)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.textProposalID).text.toString() }
    }

    /**
     * Throws NoSuchElementException when no bound card shows [number], which fails the test at
     * that point.
     */
    private fun card(rv: RecyclerView, number: String): View {
        layout(rv)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.textProposalID).text == number }
    }

    /** The order as the platform now holds it (Get_Orders_History by its number). */
    private fun historyOrder(number: String) =
        bg { ApiHelper.api.getRequestsHistory(mapOf("filterNumber" to number), 0, 5).blockingFirst().single { it.number == number } }

    /** A platform date (Moscow time, GMT+3) as the screen shows it in the device's zone. */
    private fun day(d: String) = SimpleDateFormat("dd.MM.yyyy").format(SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("GMT+3") }.parse(d))

    /**
     * Gives null while no alert dialog has been shown yet, so a settle can wait on it.
     */
    private fun alert(): String? = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    @Test
    fun exchangeListsEachTabsLots() {
        val (_, f) = exchange()
        val tabs = f.requireView().findViewById<TabLayout>(R.id.tabIndicators)
        // The tab titles are read in tab order, so this also checks their order.
        assertEquals(listOf("Аукцион", "Аукцион на повышение", "Аукцион на понижение", "Тендеры"),
            (0 until tabs.tabCount).map { texts(tabs.getTabAt(it)!!.customView!!).first() })
        // the lots whose time runs (1001's ended on 09.12.2026), each under its type; the tender with its deliveries
        assertEquals(listOf("2000"), numbers(tab(f, 0)))
        assertEquals(listOf("Л-12", "Л-14", "Л-15"), numbers(tab(f, 1)))
        val decreasing = tab(f, 2)
        assertEquals(listOf("Л-13"), numbers(decreasing))
        // textCost2 shows the amount with thousands grouped by a comma, two decimals and the
        // currency code.
        assertEquals("58,000.00 RUB", card(decreasing, "Л-13").findViewById<TextView>(R.id.textCost2).text.toString())
        val tenders = tab(f, 3)
        assertEquals(listOf("Т-22"), numbers(tenders))
        // The card's texts serve as the failure message. startsWith is used because the line goes
        // on after the end date.
        assertTrue(texts(card(tenders, "Т-22")).toString(), texts(card(tenders, "Т-22")).any { it.startsWith("8 перевозок по направлению c ${day("2027-02-01")} по ${day("2027-02-28")}") })
    }

    @Test
    fun aBidLandsOnThePlatformAndTheLotShowsIt() {
        online()
        val (_, f) = exchange()
        val rv = tab(f, 1)
        // 50000 is above the start price, which a lower bid in bidsTheCodesChecks... is refused
        // for, so this bid is accepted.
        card(rv, "Л-12").findViewById<EditText>(R.id.editValue).setText("50000")
        // hold() keeps the button pressed for 3 s of looper time, which is the card's long press.
        hold(card(rv, "Л-12").findViewById(R.id.fieldTitleBtn))
        // textCost3 becomes visible only once the bid is shown on the card.
        settle { card(rv, "Л-12").findViewById<TextView>(R.id.textCost3).visibility == View.VISIBLE }
        assertEquals("50,000.00 RUB", card(rv, "Л-12").findViewById<TextView>(R.id.textCost3).text.toString())
        assertEquals("Количество участников: 1", card(rv, "Л-12").findViewById<TextView>(R.id.textMembersCount).text.toString())
        // single() fails if the platform stored no bet or more than one.
        val stored = historyOrder("Л-12").bets.single()
        assertEquals(50000.0, stored.bet, 0.0)
        // The bet is stored under the session's user, App.userId.
        assertEquals(App.userId, stored.contactID)
    }

    @Test
    fun aDecreasingLotsStepButtonPlacesABidAndTheLotStaysOnTheExchange() {
        online()
        val (_, f) = exchange()
        val rv = tab(f, 2)
        // the decreasing card holds no bid field, as its details screen shows none
        assertEquals(null, card(rv, "Л-13").findViewById<View>(R.id.fieldTitleBtn))
        val step = card(rv, "Л-13").findViewById<Button>(R.id.buttonBuyNow)
        // 57,000 is 1,000 below the 58,000.00 that the same card shows in textCost2 (see
        // exchangeListsEachTabsLots).
        assertEquals("Сделать ставку 57,000.00 RUB", step.text.toString())
        hold(step)
        // Two bets means the platform holds one more than before the press, so the step button
        // sent its bid.
        settle { historyOrder("Л-13").bets.size == 2 }
        settle { card(rv, "Л-13").findViewById<TextView>(R.id.textCost3).visibility == View.VISIBLE }
        assertEquals("57,000.00 RUB", card(rv, "Л-13").findViewById<TextView>(R.id.textCost3).text.toString())
        // The lot's local status code is read off the main thread, because Room refuses to run on
        // it.
        assertEquals(2, bg { App.database.requestDao().getRelationById("88888888-0000-0000-0000-000000001013")!!.orderStatus.code })
    }

    @Test
    fun bidsTheCodesChecksRefuseGiveTheirMessageAndSendNothing() {
        online()
        val (_, f) = exchange()
        val lot = tab(f, 1)
        // With the field empty, the check refuses before anything is sent.
        hold(card(lot, "Л-12").findViewById(R.id.fieldTitleBtn))
        assertEquals("Введите ставку", alert())
        // 39000 is below Л-12's start price. On this increasing lot that is refused.
        card(lot, "Л-12").findViewById<EditText>(R.id.editValue).setText("39000")
        hold(card(lot, "Л-12").findViewById(R.id.fieldTitleBtn))
        assertEquals("Ставка не может быть меньше стартовой цены", alert())
        val tender = tab(f, 3)
        // On the tender, the check goes the other way: 71000 is above its start price and is
        // refused.
        card(tender, "Т-22").findViewById<EditText>(R.id.editValue).setText("71000")
        hold(card(tender, "Т-22").findViewById(R.id.fieldTitleBtn))
        assertEquals("Ставка не может быть больше стартовой цены", alert())
        settle { true }
        // The platform holds no bet for Л-12, so none of the three refused bids was sent.
        assertTrue(historyOrder("Л-12").bets.isEmpty())
        assertEquals(0, bg { App.database.tenderBetDao().getAllById("88888888-0000-0000-0000-000000001012") }.size)
        // The tender keeps only the 68000 bet it had from the data file.
        assertEquals(listOf(68000.0), bg { App.database.tenderBetDao().getAllById("99999999-0000-0000-0000-000000000022") }.map { it.bet })
    }

    @Test
    fun aBidThePlatformRefusesShowsItsMessageAndIsNotKept() {
        online()
        val (_, f) = exchange()
        val rv = tab(f, 1)
        // Л-12 is an increasing auction: a bid above the start price is stored, one below the best bid is refused
        card(rv, "Л-12").findViewById<EditText>(R.id.editValue).setText("52000")
        hold(card(rv, "Л-12").findViewById(R.id.fieldTitleBtn))
        // Waits for either outcome, so the next assertion can show which one happened.
        settle { alert() != null || card(rv, "Л-12").findViewById<TextView>(R.id.textCost3).visibility == View.VISIBLE }
        // The alert and the stored bets are compared as a single list, so a failure prints both of
        // them.
        assertEquals(listOf(null, listOf(52000.0)), listOf(alert(), historyOrder("Л-12").bets.map { it.bet }))
        // 51000 is above the start price but below the best bid of 52000, so the platform refuses
        // it.
        card(rv, "Л-12").findViewById<EditText>(R.id.editValue).setText("51000")
        hold(card(rv, "Л-12").findViewById(R.id.fieldTitleBtn))
        settle { alert() != null }
        assertEquals("Ставка должна быть выше текущей лучшей", alert())
        // The refused bid is not kept in the local database, which still holds only 52000.
        assertEquals(listOf(52000.0), bg { App.database.tenderBetDao().getAllById("88888888-0000-0000-0000-000000001012") }.map { it.bet })
        assertEquals(listOf(52000.0), historyOrder("Л-12").bets.map { it.bet })
    }

    @Test
    fun buyNowFromTheLotDetailsTakesTheOrder() {
        online()
        val (main, f) = exchange()
        // Tapping a card opens its details screen, BiddingDetailsFragment.
        card(tab(f, 1), "Л-12").performClick()
        // hasItem() turns true once the details screen has loaded its lot.
        settle { (main.currentFragment as? BiddingDetailsFragment)?.hasItem() == true }
        val details = main.currentFragment!!.requireView()
        assertEquals("Lots on the exchange", main.actionBarView.findViewById<TextView>(R.id.textTitle).text.toString())
        // No one has bid on Л-12 yet in this test's fresh platform data.
        assertEquals("Количество участников: 0", details.findViewById<TextView>(R.id.textMembersCount).text.toString())
        val buyNow = details.findViewById<Button>(R.id.buttonBuyNow)
        assertEquals("Купить сейчас за 42,000.00 RUB", buyNow.text.toString())
        hold(buyNow)
        // the platform gives the order to the carrier (status code 1) and so does the app
        settle { bg { App.database.requestDao().getRelationById("88888888-0000-0000-0000-000000001012")!!.orderStatus.code } == 1 }
        // The platform's status guid for the order is checked, not only the app's code.
        assertEquals("bbbbbbbb-0000-0000-0000-000000000001", historyOrder("Л-12").orderStatusID)
    }

    @Test
    fun aFreeOrderIsTakenWithTheGreenButton() {
        online()
        val (_, f) = exchange()
        val rv = tab(f, 0)
        // The free order's card takes it with the green button, held down like the bid buttons.
        hold(card(rv, "2000").findViewById(R.id.buttonGreen))
        settle { bg { App.database.requestDao().getRelationById("88888888-0000-0000-0000-000000002000")!!.orderStatus.code } == 1 }
        assertEquals("bbbbbbbb-0000-0000-0000-000000000001", historyOrder("2000").orderStatusID)
        // Once it is taken, the order leaves the exchange list.
        settle { "2000" !in numbers(rv) }
    }

    @Test
    fun tenderDetailsShowTheirDataAndCountdown() {
        val (main, f) = exchange()
        // the filter's unloading city finds the tender by its direction: only the tenders' tab is left
        main.supportFragmentManager.fragments.last { it.id == R.id.fc }.requireView().findViewById<View>(R.id.selectorUnloadingCity).findViewById<EditText>(R.id.editField).setText("Ростов")
        main.findViewById<View>(R.id.buttonApplyFilter).performClick()
        // One tab left means only the tenders' type matched the filter.
        settle { f.requireView().findViewById<TabLayout>(R.id.tabIndicators).tabCount == 1 }
        // After the filtering, index 0 is the tenders' tab.
        card(tab(f, 0), "Т-22").performClick()
        settle { (main.currentFragment as? TenderDetailsFragment)?.hasItem() == true }
        val details = main.currentFragment as TenderDetailsFragment
        val v = details.requireView()
        assertEquals(listOf("Череповец", "Ростов-на-Дону"), listOf(R.id.textLoadingPointInfo, R.id.textUnloadingPointInfo).map { v.findViewById<TextView>(it).text.toString() })
        assertEquals("Количество участников: 1", v.findViewById<TextView>(R.id.textMembersCount).text.toString())
        assertTrue(v.findViewById<TextView>(R.id.textShippingCount).text.startsWith("8 перевозок по направлению c ${day("2027-02-01")} по ${day("2027-02-28")}"))
        val danger = v.findViewById<ViewGroup>(R.id.linearDangerClasses)
        assertEquals(View.VISIBLE, danger.visibility)
        // The danger class shows as a single text, "3".
        assertEquals(listOf("3"), texts(danger))
        // the countdown runs to the lot's end: hours left as the tender gives them, one second less after a second
        val timer = v.findViewById<TextView>(R.id.analogTimer)
        settle { timer.text.isNotEmpty() }
        val first = timer.text.toString()
        // The hours are found by integer division: 50 h 30 min left gives 181,800,000 ms /
        // 3,600,000 = 50.
        assertEquals((details.item.endTime - System.currentTimeMillis()) / 3600000, first.substringBefore(':').toLong())
        // idleFor advances the looper clock by one second, which runs the countdown's next tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The texts are compared as strings. That orders them by time as long as both have the
        // same field widths.
        assertTrue(first + " " + timer.text, timer.text.toString() < first)
    }

    /**
     * Opens the history screen [title] from the menu and waits until its list has rows.
     */
    private fun history(main: TransporterActivity, title: String): RecyclerView {
        main.openMenu(title)
        settle { (main.currentFragment as? HistoryFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerHistory)?.childCount ?: 0 > 0 }
        return main.currentFragment!!.requireView().findViewById(R.id.recyclerHistory)
    }

    /**
     * Reads the numbers from the adapter's current PagedList, so it covers every loaded item, not
     * only the laid-out rows. It fails while no list has been submitted yet.
     */
    @Suppress("UNCHECKED_CAST")
    private fun listed(rv: RecyclerView) = (rv.adapter as PagedListAdapter<FMBaseKanbanItem, *>).currentList!!.map { it.number }

    /** Types [number] into the search field of the screen's filter (the top one in the drawer) and applies it. */
    private fun filter(main: TransporterActivity, number: String) {
        // The last fragment in R.id.fc is taken, as in tenderDetailsShowTheirDataAndCountdown.
        main.supportFragmentManager.fragments.last { it.id == R.id.fc }.requireView().findViewById<EditText>(R.id.textSearch).setText(number)
        main.findViewById<View>(R.id.buttonApplyFilter).performClick()
    }

    @Test
    fun orderHistoryListsThePlatformsOrdersPageByPageAndItsFilterNarrowsThem() {
        val main = transporter()
        val rv = history(main, "История заявок")
        // The list's first load holds 5 items.
        assertEquals(5, rv.adapter!!.itemCount) // the first page
        val all = listOf("1001", "1002", "0987", "0960", "0951", "0950")
        // Each round scrolls to the last loaded item, which makes the paged list fetch the
        // following page.
        settle { rv.scrollToPosition(rv.adapter!!.itemCount - 1); listed(rv).containsAll(all) } // the next pages as the list scrolls
        assertTrue("1003" !in listed(rv)) // another carrier's
        filter(main, "09")
        // Waits until the filtered list has replaced the full one, with every number containing
        // "09".
        settle { listed(rv).isNotEmpty() && listed(rv).all { "09" in it } }
        assertEquals(listOf("0987", "0960", "0951", "0950"), listed(rv))
        // a date picked, then the filters reset: the whole list is back
        val form = main.supportFragmentManager.fragments.last { it.id == R.id.fc }.requireView()
        // The date is parsed in the device's zone, as a user's pick would be.
        form.findViewById<DateIntervalView>(R.id.intervalDate).setValueBegin(SimpleDateFormat("yyyy-MM-dd").parse("2026-11-01").time)
        main.findViewById<View>(R.id.buttonApplyFilter).performClick()
        // From 01.11.2026 on, only order 0987 is left among those filtered by "09".
        settle { listed(rv) == listOf("0987") }
        // Reset clears the fields, and only the following apply reloads the list.
        main.findViewById<View>(R.id.buttonResetFilter).performClick()
        main.findViewById<View>(R.id.buttonApplyFilter).performClick()
        settle { rv.scrollToPosition(rv.adapter!!.itemCount - 1); listed(rv).containsAll(all) }
    }

    @Test
    fun tradeHistoryListsThePlatformsTendersPageByPageAndItsFilterNarrowsThem() {
        val main = transporter()
        val rv = history(main, "История торгов")
        assertEquals(5, rv.adapter!!.itemCount)
        val all = listOf("Т-22", "Т-21", "Т-17", "Т-13", "Т-12", "Т-11")
        settle { rv.scrollToPosition(rv.adapter!!.itemCount - 1); listed(rv).containsAll(all) }
        // The prefix "Т-1" drops Т-22 and Т-21.
        filter(main, "Т-1")
        settle { listed(rv).isNotEmpty() && listed(rv).all { it.startsWith("Т-1") } }
        // The list keeps the platform's order, newest number first.
        assertEquals(listOf("Т-17", "Т-13", "Т-12", "Т-11"), listed(rv))
        assertEquals("Выигран", card(rv, "Т-17").findViewById<TextView>(R.id.textStatus).text.toString()) // its bet is the winner price
    }
}

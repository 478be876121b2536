// Java callers of the top-level helpers name the file class UtilsKt
@file:JvmName("UtilsKt")
package com.wellator.transport

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.wellator.transport.utils.LiveSyncManager
import com.wellator.transport.utils.Translations
import java.net.InetAddress
import java.net.NetworkInterface
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

/**
 * Shared helpers for views, text, addresses and numbers, offered three ways: as Kotlin extensions,
 * as top-level aliases, and as static methods on TransportUtils. The aliases and the static
 * methods only forward to the extensions, so each behaviour lives in one place. Phone text goes
 * through parsePhoneNumbers and then to setupCallButton, which shows the button only when there
 * are numbers and the device has telephony. The tint helpers use SRC_IN colour filters, so only
 * the tint colour shows, in the shape of the image's alpha. No state is kept here, and
 * setupVersionView reads LiveSyncManager anew on each click.
 */
fun ArrayList<String>.joinLines(divider: String): String =
if (isEmpty()) ""
else if (size == 1) get(0)
else drop(1).fold(get(0)) { acc, s ->
acc + divider + s
}

/**
 * Both on and off are evaluated before the call, so neither should hold side effects that are
 * meant for one branch only.
 */
fun <T> Boolean.pick(on: T, off: T): T = if (this) on else off

// Returns the first non-loopback IPv4 address when [site] is true, otherwise the first
// non-loopback IPv6 address in upper case without its zone index.
fun findLocalAddress(site: Boolean): String {
// Addresses are gathered from every interface, with no check that it is up, before any filtering.
val addresses = mutableListOf<InetAddress>()
NetworkInterface.getNetworkInterfaces().toList().forEach { networkInterface ->
addresses.addAll(networkInterface.inetAddresses.toList())
}
val results = addresses.filterNot { it.isLoopbackAddress }
return when {
site -> {
results.firstOrNull {
// An address counts as IPv4 when its text has no colon, for example 192.168.0.5. An empty result
// gives an empty string.
it.hostAddress.indexOf(':') < 0
}?.hostAddress ?: ""
}
else -> results.filter {
// Keeps only address text that contains a colon, which means IPv6.
!it.hostAddress.indexOf(':').run { (this < 0) }
}.map {
val string = it.hostAddress
// The zone index after '%' is dropped, so fe80::1%wlan0 becomes FE80::1.
val zoneDelimiter = string.indexOf('%')
when {
zoneDelimiter >= 0 -> string.substring(0, zoneDelimiter)
else -> string
}.uppercase()
}.firstOrNull()
?: ""
}
}

fun View.setupCallButton(numbers: Array<String>, callback: (Array<String>) -> Unit) {
// A null context or package manager counts as no telephony, so the button is hidden.
val hasTelephony = context?.packageManager?.hasSystemFeature(
PackageManager.FEATURE_TELEPHONY
) ?: false
val availableNumbers = numbers.isNotEmpty()

// An empty list and a device without telephony both set the view to GONE, so it takes no layout
// space.
if (availableNumbers && hasTelephony) {
isVisible = true
setOnClickListener {
callback(numbers)
}
} else {
isGone = true
}
}

fun View.setupVersionView() {
// Inside with, this is the textVersion id, so both findViewById(this) calls find the version text.
// context and findViewById still resolve on the View.
with(R.id.textVersion) {
findViewById<TextView>(this)?.text = String.format(
context.getString(R.string.sign_version), "1.3"
)
findViewById<TextView>(R.id.textContactInfo)?.text = Translations.translate(
"SUPPORT INFORMATION",
context.getString(R.string.common_contact_info)
)
findViewById<TextView>(R.id.textPrivacyPolicy)?.movementMethod =
LinkMovementMethod.getInstance()
// Opens the site once no attempts remain, otherwise shows how many are left (six or fewer)
findViewById<TextView>(this)?.setOnClickListener {
// The count is read again on every click, so each tap sees the current value. Values above six
// fall through the when and do nothing.
val remaining = LiveSyncManager.remainingAttempts()
when {
remaining == 0 -> context.startActivity(
Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/"))
)
remaining <= 6 -> Toast.makeText(
context, "Осталось $remaining", Toast.LENGTH_SHORT
).show()
}
}
}
}

fun String?.parsePhoneNumbers(): Array<String> {
// Null or empty input gives an empty array.
if (this.isNullOrEmpty()) return emptyArray()
val array = arrayListOf<String>()
var currentNumber = ""
for (char in this) {
when {
// Commas and semicolons end a number, and characters such as spaces, dashes or letters are
// dropped. Two separators in a row add an empty entry, so "1,,2" gives ["1", "", "2"].
char == ',' || char == ';' -> {
array.add(currentNumber)
currentNumber = ""
}
char.isDigit() || char == '+' || char == '(' || char == ')' -> {
currentNumber += char
}
}
}

// The last number has no separator after it, so it is added here. A trailing separator adds no
// extra entry.
if (currentNumber.isNotEmpty()) {
array.add(currentNumber)
}

return array.toTypedArray()
}

fun View.setBackgroundTint(@ColorInt tint: Int) {
// Does nothing when the view has no background drawable.
background?.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
}

fun View.setBackgroundTintId(@ColorRes tint: Int) {
// The colour resource is resolved against the view's context before the filter is set.
context?.let { context ->
background?.setColorFilter(ContextCompat.getColor(context, tint), PorterDuff.Mode.SRC_IN)
}
}

fun ImageView.setTint(@ColorInt tint: Int) {
setColorFilter(tint, PorterDuff.Mode.SRC_IN)
}

fun Drawable.setTintColor(@ColorInt tint: Int) {
setColorFilter(tint, PorterDuff.Mode.SRC_IN)
}

// An image button's word: the string named as its image
fun View.describe(@DrawableRes image: Int) {
// getIdentifier returns 0 when no string has the drawable's entry name, and getString then throws
// Resources.NotFoundException.
contentDescription = context.getString(resources.getIdentifier(resources.getResourceEntryName(image), "string", context.packageName))
}

fun ImageView.setTintId(@ColorRes tint: Int) {
context?.let { context ->
setColorFilter(ContextCompat.getColor(context, tint), PorterDuff.Mode.SRC_IN)
}
}

fun String.sha1Hex(): String
{
val digest = MessageDigest.getInstance("SHA-1")
// The string's UTF-8 bytes are hashed, so the result does not depend on the platform's default
// charset.
val hash = digest.digest(this.toByteArray(Charsets.UTF_8))
// Each byte, negative ones included, becomes two upper-case hex digits, and then the whole
// 40-character string is lower-cased.
return hash.joinToString("") { "%02X".format(it) }.lowercase()
}

fun Long.minutesToMillis(): Long = TimeUnit.MINUTES.toMillis(this)
/**
 * The conversion truncates, so 119999 ms gives 1 minute, and then the Long is narrowed to Int.
 */
fun Long.millisMinutesInt(): Int = TimeUnit.MILLISECONDS.toMinutes(this).toInt()
fun Long.millisToMinutes(): Long = TimeUnit.MILLISECONDS.toMinutes(this)

// Other names the callers use for the same helpers
fun <T> Boolean.pickWithNull(on: T, off: T): T = pick(on, off)
/**
 * The plain-function form of pick, for call sites that pass the condition first.
 */
fun <T> ternary(condition: Boolean, on: T, off: T): T = condition.pick(on, off)
fun View.tintBackground(@ColorInt tint: Int) = setBackgroundTint(tint)
fun toMillis(minutes: Long): Long = minutes.minutesToMillis()
fun toMinutes(millis: Long): Int = millis.millisMinutesInt()

// The same helpers for callers that write TransportUtils.X (Java and Kotlin)
object TransportUtils {
// Each method forwards to its extension. A null view or drawable makes the call a no-op instead of
// an exception.
@JvmStatic fun <T> pick(condition: Boolean, on: T, off: T): T = condition.pick(on, off)
@JvmStatic fun <T> choose(condition: Boolean, on: T, off: T): T = condition.pick(on, off)
@JvmStatic fun joinLines(lines: ArrayList<String>, divider: String): String = lines.joinLines(divider)
@JvmStatic fun parsePhoneNumbers(text: String?): Array<String> = text.parsePhoneNumbers()
@JvmStatic fun setupCallButton(view: View?, numbers: Array<String>, callback: (Array<String>) -> Unit) { view?.setupCallButton(numbers, callback) }
@JvmStatic fun setupVersionView(view: View?) { view?.setupVersionView() }
@JvmStatic fun setBackgroundTint(view: View?, @ColorInt tint: Int) { view?.setBackgroundTint(tint) }
@JvmStatic fun setBackgroundTintId(view: View?, @ColorRes tint: Int) { view?.setBackgroundTintId(tint) }
@JvmStatic fun setTint(view: ImageView?, @ColorInt tint: Int) { view?.setTint(tint) }
@JvmStatic fun setTintId(view: ImageView?, @ColorRes tint: Int) { view?.setTintId(tint) }
@JvmStatic fun describe(view: View?, @DrawableRes image: Int) { view?.describe(image) }
@JvmStatic fun setTintColor(drawable: Drawable?, @ColorInt tint: Int) { drawable?.setTintColor(tint) }
// Does the same as setTintColor.
@JvmStatic fun tintDrawable(drawable: Drawable?, @ColorInt tint: Int) { drawable?.setTintColor(tint) }
@JvmStatic fun sha1Hex(text: String): String = text.sha1Hex()
@JvmStatic fun minutesToMillis(minutes: Long): Long = minutes.minutesToMillis()
@JvmStatic fun millisToMinutes(millis: Long): Long = millis.millisToMinutes()
}

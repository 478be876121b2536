/*
 * Holds a driver record that can be filled two ways: by Simple XML annotations on its properties,
 * or by the key/value callbacks set and setList, which use the same tag names. Dates arrive as
 * yyyy-MM-dd text through the *String properties, and their setters convert the text into the Long
 * fields that equals and isEmpty read. fetchAsync writes the driver through the driver DAO and
 * returns the relation it reads back by guid. saveRelationObjectsAsync replaces the stored
 * contacts with the current contacts list. License categories are kept as one concatenated string,
 * which parseTransportCategories splits and setTransportCategories rebuilds.
 */
package com.wellator.transport.database.model

import com.google.gson.annotations.SerializedName
import com.wellator.transport.App
import java.io.Serializable
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList

open class FMDriver : FMBase(), Serializable {

    /**
     * Filled from the account tag only; neither equals nor isEmpty looks at it.
     */
    @get:Element(name = "account", required = false)
    @set:Element(name = "account", required = false)
    var accountID: String = ""

    @get:Element(name = "fio", required = false)
    @set:Element(name = "fio", required = false)
    var fullname: String = ""
        set(value) { field = value; fullname_ic = value.lowercase() } // the search (fullname_ic like) reads it

    /**
     * Lowercased copy of fullname, kept in step by the fullname setter and again by set("fio"); it
     * has no XML annotation of its own.
     */
    var fullname_ic: String = ""

    @get:Element(name = "passport", required = false)
    @set:Element(name = "passport", required = false)
    var passport: String = ""

    /**
     * Has no XML annotation and is filled only through passportDateString. 0 means unset, and
     * isEmpty counts any value <= 0 as empty; the same holds for birthDate, licenseDate and
     * licenseExpireDate.
     */
    var passportDate: Long = 0

    @get:Element(name = "passport_organ", required = false)
    @set:Element(name = "passport_organ", required = false)
    var passportOrgan: String = ""

    var birthDate: Long = 0

    @get:Element(name = "birth_place", required = false)
    @set:Element(name = "birth_place", required = false)
    var birthPlace: String = ""

    @get:Element(name = "license", required = false)
    @set:Element(name = "license", required = false)
    var license: String = ""

    var licenseDate: Long = 0

    var licenseExpireDate: Long = 0

    @get:Element(name = "license_categories", required = false)
    @set:Element(name = "license_categories", required = false)
    var licenseCategories: String = ""

    @get:Element(name = "address", required = false)
    @set:Element(name = "address", required = false)
    var address: String = ""

    @get:Element(name = "address_kladr_guid", required = false)
    @set:Element(name = "address_kladr_guid", required = false)
    var addressKladrID: String = ""

    @get:Element(name = "default_transport", required = false)
    @set:Element(name = "default_transport", required = false)
    var defaultTransportID: String = ""

    @get:Element(name = "driver_picture_guid", required = false)
    @set:Element(name = "driver_picture_guid", required = false)
    var driverPictureID: String = ""

    /**
     * These three flags come from XML attributes on the driver element, not from child elements.
     */
    @get:Attribute(name = "banned", required = false)
    @set:Attribute(name = "banned", required = false)
    var isBanned: Boolean = false

    @get:Attribute(name = "temporary_unavailable", required = false)
    @set:Attribute(name = "temporary_unavailable", required = false)
    var isTemporaryUnavailable: Boolean = false

    @get:Attribute(name = "permanent_unavailable", required = false)
    @set:Attribute(name = "permanent_unavailable", required = false)
    var isPermanentUnavailable: Boolean = false;

    /**
     * Inline list: repeated contacts elements sit directly inside the driver element with no
     * wrapper. saveRelationObjectsAsync stamps each entry with this driver's guid before storing
     * it.
     */
    @get:ElementList(entry = "contacts", inline = true, required = false)
    @set:ElementList(entry = "contacts", inline = true, required = false)
    var contacts: ArrayList<FMDriverContact> = ArrayList()

    @get:Element(name = "inn", required = false)
    @set:Element(name = "inn", required = false)
    @SerializedName(value = "inn")
    var driverInn: String = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * Requires the FMBase part to match first, then compares personal, document, date and flag
     * fields one by one. accountID, fullname_ic, addressKladrID, defaultTransportID,
     * driverPictureID and contacts are not compared, so drivers that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) return false
        if (other !is FMDriver) return false

        if (other.fullname != fullname) return false
        if (other.passport != passport) return false
        if (other.passportDate != passportDate) return false
        if (other.passportOrgan != passportOrgan) return false
        if (other.birthDate != birthDate) return false
        if (other.birthPlace != birthPlace) return false
        if (other.license != license) return false
        if (other.licenseDate != licenseDate) return false
        if (other.licenseExpireDate != licenseExpireDate) return false
        if (other.licenseCategories != licenseCategories) return false
        if (other.address != address) return false
        if (other.driverInn != driverInn) return false
        if (other.isBanned != isBanned) return false
        if (other.isTemporaryUnavailable != isTemporaryUnavailable) return false
        if (other.isPermanentUnavailable != isPermanentUnavailable) return false
        return true
    }

    /**
     * The insert runs before the lookup so that getRelationById can find this guid. The caller
     * gets the relation read back from the DAO rather than this object, and the !! throws if the
     * lookup returns null.
     */
    override fun fetchAsync(): FMBase {
        super.fetchAsync()
        val dao = App.Companion.database.driverDao()
        dao.insert(this)
        return dao.getRelationById(this.guid)!!
    }

    /**
     * Creates a new, empty FMDriver on each access; it never returns this object.
     */
    override val instance: FMBase get() {
        return FMDriver()
    }

    /**
     * Returns the same constant string for every driver.
     */
    override val key: String get() {
        return "Водители"
    }

    /**
     * Returns true only when every listed text field is empty and every date is <= 0. accountID,
     * the ID fields, driverInn, the flags and contacts are ignored, so a driver with only an INN
     * still counts as empty.
     */
    override fun isEmpty(): Boolean {
        return this.fullname.length == 0 &&
                this.passport.length == 0 &&
                this.passportDate <= 0 &&
                this.passportOrgan.length == 0 &&
                this.birthDate <= 0 &&
                this.birthPlace.length == 0 &&
                this.license.length == 0 &&
                this.licenseDate <= 0 &&
                this.licenseExpireDate <= 0 &&
                this.licenseCategories.length == 0 &&
                this.address.length == 0
    }

    override fun isPullParsed(): Boolean {
        return true;
    }

    /**
     * Splits licenseCategories into single letters, pairing each 'E' with the letter before it.
     * Example: "BCE" gives "CE" at i=2, then "B" at i=0, and after the reverse the result is
     * ["B","CE"]. An empty string gives an empty array.
     */
    fun parseTransportCategories(): Array<String> {
        val categories = ArrayList<String>()
        if (licenseCategories.length > 0) {
            // Walk backwards so that an 'E' is joined with the letter before it (e.g. "CE")
            var i = licenseCategories.length - 1
            while (i >= 0) {
                if (licenseCategories[i] == 'E') {
                    // Uses the preceding character as the first letter of the pair, and i -= 2
                    // skips past it.
                    categories.add(licenseCategories[i-1].toString() + "E")
                    i -= 2
                    continue
                }
                categories.add(licenseCategories[i].toString())
                i -= 1
            }
        }
        // Entries were collected right to left, so reversing puts them back in string order.
        categories.reverse()
        return categories.toTypedArray()
    }

    /**
     * Replaces the stored contacts for this guid with the current list.
     */
    override fun saveRelationObjectsAsync() {
        val contactDao = App.Companion.database.driverContactDao()
        // Deleting first makes the stored set match the list exactly; with an empty list, no
        // contacts stay stored for this driver.
        contactDao.deleteByGuid(this.guid)
        for (contact in contacts) {
            contact.driverID = this.guid
        }
        contactDao.insertAll(contacts)
    }

    /**
     * Maps tag names to properties. Date keys go through the *String setters so that the Long
     * fields get filled. A flag becomes true only if the text starts with "true", so "True" gives
     * false. Unknown keys are passed to FMBase.
     */
    override fun set(key: String, value: String) {
        when (key) {
            "passport" -> this.passport = value
            "passport_organ" -> this.passportOrgan = value
            "inn" -> this.driverInn = value
            "passport_date" -> this.passportDateString = value
            "birth_place" -> this.birthPlace = value
            "birth_date" -> this.birthDateString = value
            "license" -> this.license = value
            "license_date" -> this.licenseDateString = value
            "license_expire_date" -> this.licenseExpireDateString = value
            "license_categories" -> this.licenseCategories = value
            "account" -> this.accountID = value
            "address" -> this.address = value
            "address_kladr_guid" -> this.addressKladrID = value
            "default_transport" -> this.defaultTransportID = value
            "driver_picture_guid" -> this.driverPictureID = value
            "banned" -> this.isBanned = value.startsWith("true")
            "temporary_unavailable" -> this.isTemporaryUnavailable = value.startsWith("true")
            "permanent_unavailable" -> this.isPermanentUnavailable = value.startsWith("true")
            "fio" -> {
                this.fullname = value
                this.fullname_ic = value.toLowerCase()
            }
            else -> super.set(key, value)
        }
    }

    /**
     * Assigning this property parses the text with stringDateToLong and stores the result in
     * passportDate; the three date-string properties below work the same way for their own Long
     * fields.
     */
    @get:Element(name = "passport_date", required = false)
    @set:Element(name = "passport_date", required = false)
    var passportDateString: String = ""
        set(value) {
            this.passportDate = stringDateToLong(value, "yyyy-MM-dd")
        }

    @get:Element(name = "birth_date", required = false)
    @set:Element(name = "birth_date", required = false)
    var birthDateString: String = ""
        set(value) {
            this.birthDate = stringDateToLong(value, "yyyy-MM-dd")
        }

    @get:Element(name = "license_date", required = false)
    @set:Element(name = "license_date", required = false)
    var licenseDateString: String = ""
        set(value) {
            this.licenseDate = stringDateToLong(value, "yyyy-MM-dd")
        }

    @get:Element(name = "license_expire_date", required = false)
    @set:Element(name = "license_expire_date", required = false)
    var licenseExpireDateString: String = ""
        set(value) {
            this.licenseExpireDate = stringDateToLong(value, "yyyy-MM-dd")
        }

    /**
     * Inverse of parseTransportCategories: ["B","CE"] becomes "BCE", and an empty list clears the
     * string.
     */
    fun setTransportCategories(categories: ArrayList<String>) {
        licenseCategories = ""
        for (category in categories) {
            licenseCategories += category
        }
    }

    /**
     * Only "contacts" is handled here, and the cast does not check element types. Other keys go to
     * FMBase.
     */
    override fun setList(key: String, value: ArrayList<Any>) {
        when (key) {
            "contacts" -> this.contacts = value as ArrayList<FMDriverContact>
            else -> super.setList(key, value)
        }
    }

}

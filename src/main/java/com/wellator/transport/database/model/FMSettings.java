/*
 * Holds one named setting with typed values (text, boolean, number and date-time). The name is
 * read as an XML element and the values as XML attributes. The companion writes settings through
 * the settings DAO: setLanguage updates or creates the single currentLanguage row, and addSetting
 * inserts new rows.
 */
package com.wellator.transport.database.model;

import com.wellator.transport.App;

import java.io.Serializable;
import java.util.UUID;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public final class FMSettings extends FMBase implements Serializable {
    public static final FMSettings.Companion Companion = new FMSettings.Companion();
    private String setting = "";
    private String dateTime = "";
    private boolean booleanValue;
    private String string = "";
    private long number;

    @Element(name = "setting")
    public final String getSetting() {
        return this.setting;
    }

    /**
     * The values are XML attributes rather than elements, unlike the setting name.
     */
    @Attribute(
            name = "value_datetime"
    )
    public final String getDateTime() {
        return this.dateTime;
    }

    @Attribute(
            name = "value_boolean"
    )
    public final boolean getBoolean() {
        return this.booleanValue;
    }

    @Attribute(
            name = "value_string"
    )
    public final String getString() {
        return this.string;
    }

    @Attribute(
            name = "value_number"
    )
    public final long getNumber() {
        return this.number;
    }

    @Element(name = "setting")
    public final void setSetting(String setting) {
        this.setting = setting;
    }

    @Attribute(
            name = "value_datetime"
    )
    public final void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    @Attribute(
            name = "value_boolean"
    )
    public final void setBoolean(boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    @Attribute(
            name = "value_string"
    )
    public final void setString(String string) {
        this.string = string;
    }

    @Attribute(
            name = "value_number"
    )
    public final void setNumber(long number) {
        this.number = number;
    }

    @Override
    public FMBase getInstance() {
        return new FMSettings();
    }

    @Override
    public String getKey() {
        return "НастройкиМобильногоПриложения";
    }

    // Kotlin callers cannot reach the Companion field past the nested class of the same name
    public static void setLanguage(String lang) {
        Companion.setLanguage(lang);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void setLanguage(final String lang) {
            // The lookup comes first, so that an existing language row is reused and no second one
            // is created.
            FMSettings settings = App.Companion.getDatabase().settingsDao().getSettings("currentLanguage");

            if (settings == null) {
                settings = new FMSettings();
                settings.setSetting("currentLanguage");
            }

            settings.setString(lang);

            // a setting without a guid has not been stored yet
            if (settings.getGuid().length() == 0) {
                String guid = UUID.randomUUID().toString();
                settings.setGuid(guid);
                // The new UUID gives the row its identity before the insert, so a later call finds
                // the row with a non-empty guid and takes the update branch.
                App.Companion.getDatabase().settingsDao().insert(settings);
            } else {
                App.Companion.getDatabase().settingsDao().update(settings);
            }

        }

        /**
         * Each call builds a new setting and inserts it without looking up an existing one. Only
         * the value passed is set, and the other value fields keep their defaults, such as empty
         * text or zero.
         */
        public final void addSetting(final String code, final boolean value) {
            FMSettings settings = new FMSettings();
            settings.setSetting(code);
            settings.setBoolean(value);
            App.Companion.getDatabase().settingsDao().insert(settings);
        }

        public final void addSetting(final String code, final long number) {
            FMSettings settings = new FMSettings();
            settings.setSetting(code);
            settings.setNumber(number);
            App.Companion.getDatabase().settingsDao().insert(settings);
        }
    }
}

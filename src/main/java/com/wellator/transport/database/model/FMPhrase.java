/*
 * Holds one translated phrase (its key text, its value and its language reference), bound to the
 * XML elements language, key_phrase and value_phrase through annotated getter and setter pairs.
 * getInstance yields a fresh empty phrase, and getKey returns the phrase key held by the sync
 * service companion rather than a literal.
 */
package com.wellator.transport.database.model;

import com.wellator.transport.service.sync.BaseSyncService;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public final class FMPhrase extends FMBase implements Serializable {
    /**
     * All three strings start empty, so a phrase whose elements were never read gives blank text
     * rather than null.
     */
    private String keyPhrase = "";
    private String value = "";
    private String langGuid = "";

    @Element(name = "language")
    public final String getLangGuid() {
        return langGuid;
    }

    @Element(name = "key_phrase")
    public final String getKeyPhrase() {
        return keyPhrase;
    }

    @Element(name = "value_phrase")
    public final String getValue() {
        return value;
    }

    @Override
    public FMBase getInstance() {
        return new FMPhrase();
    }

    @Override
    public String getKey() {
        return BaseSyncService.companion.getPhraseKey();
    }

    @Element(name = "language")
    public final void setLangGuid(String langGuid) {
        this.langGuid = langGuid;
    }

    @Element(name = "key_phrase")
    public final void setKeyPhrase(String keyPhrase) {
        this.keyPhrase = keyPhrase;
    }

    @Element(name = "value_phrase")
    public final void setValue(String value) {
        this.value = value;
    }
}

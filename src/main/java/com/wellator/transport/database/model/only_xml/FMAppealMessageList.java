/*
 * Gathers the ticket_message entries of a response into FMAppealMessage objects; getList and
 * getMessages hand out the same list reference, so a change through either is seen by both.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMAppealMessage;

import java.io.Serializable;
import java.util.ArrayList;

import org.simpleframework.xml.ElementList;

public final class FMAppealMessageList extends FMBaseXMLStruct<FMAppealMessage> implements Serializable {

    private ArrayList<FMAppealMessage> messages = new ArrayList<>();

    @Override
    public ArrayList<FMAppealMessage> getList() {
        return this.messages;
    }

    @ElementList(entry = "ticket_message", inline = true, required = false)
    public final ArrayList<FMAppealMessage> getMessages() {
        return this.messages;
    }

    /**
     * Replaces the reference itself, so passing null here makes getList return null too.
     */
    @ElementList(entry = "ticket_message", inline = true, required = false)
    public final void setMessages(ArrayList<FMAppealMessage> messages) {
        this.messages = messages;
    }
}

/*
 * Pairs one ticket with its inline ticket_message entries in a single XML document; as it is not
 * an FMBaseXMLStruct, it has no count, name or error fields and no getList.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMAppeal;
import com.wellator.transport.database.model.FMAppealMessage;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public final class FMAppealWithMessages {

    /**
     * Starts non-null, so getTicket needs no null check unless setTicket(null) is called; the
     * ticket element keeps the default required flag, while messages may be absent.
     */
    private FMAppeal ticket = new FMAppeal();
    private ArrayList<FMAppealMessage> messages = new ArrayList<>();

    @ElementList(entry = "ticket_message", inline = true, required = false)
    public final ArrayList<FMAppealMessage> getMessages() {
        return this.messages;
    }

    @Element(name = "ticket")
    public final FMAppeal getTicket() {
        return this.ticket;
    }

    @ElementList(entry = "ticket_message", inline = true, required = false)
    public final void setMessages(ArrayList<FMAppealMessage> messages) {
        this.messages = messages;
    }

    @Element(name = "ticket")
    public final void setTicket(FMAppeal ticket) {
        this.ticket = ticket;
    }
}

/*
 * Data store of the platform stand-in (see PlatformServer): accounts, catalog records with
 * replicator numbers, and file binaries, loaded from an XML data file (stubs/platform/data.xml).
 * Records are kept as the XML elements the app reads; every change gives the record a new,
 * higher replicator number, so SYNC hands it out again.
 */
package com.wellator.platform;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

final class PlatformStore {

    /** Names the app reads as XML attributes of a record, even when the client sends them as elements. */
    static final Set<String> ATTRIBUTES = new HashSet<String>(Arrays.asList(
            "hide", "is_deleted", "temporary_unavailable", "permanent_unavailable", "banned", "is_open", "test"));

    static final class Account {
        String login;
        String sha1;
        int role;
        String guid;
        String owner;
        Element el;
    }

    static final class Catalog {
        String name;
        Set<Integer> roles = new HashSet<Integer>();
        String element;
        boolean qtyArray;
        final List<Record> records = new ArrayList<Record>();
    }

    static final class Record {
        Catalog catalog;
        Element el;
        long replicator;
        final Set<String> owners = new HashSet<String>();

        String guid() {
            return Xml.text(el, "guid");
        }
    }

    final Document doc;
    final List<Account> accounts = new ArrayList<Account>();
    final List<Catalog> catalogs = new ArrayList<Catalog>();
    final Map<String, String> blobs = new LinkedHashMap<String, String>();
    private long replicator;
    private long number = 1000;

    PlatformStore(InputStream data) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setIgnoringComments(true);
        doc = f.newDocumentBuilder().parse(data);
        Element root = doc.getDocumentElement();
        strip(root);
        for (Element a : Xml.children(Xml.child(root, "accounts"), "account")) {
            Account acc = new Account();
            acc.login = a.getAttribute("login");
            acc.sha1 = a.getAttribute("sha1");
            acc.role = Integer.parseInt(a.getAttribute("role"));
            acc.guid = a.getAttribute("guid");
            acc.owner = a.getAttribute("owner");
            acc.el = a;
            accounts.add(acc);
        }
        for (Element c : Xml.children(root, "catalog")) {
            Catalog cat = new Catalog();
            cat.name = c.getAttribute("name");
            for (String r : c.getAttribute("role").split("[ ,]+")) {
                if (!r.isEmpty()) cat.roles.add(Integer.valueOf(r));
            }
            cat.qtyArray = "true".equals(c.getAttribute("qty-array"));
            for (Element e : Xml.children(c, null)) {
                Record rec = new Record();
                rec.catalog = cat;
                rec.el = e;
                for (String o : e.getAttribute("owner").split("[ ,]+")) {
                    if (!o.isEmpty()) rec.owners.add(o);
                }
                e.removeAttribute("owner");
                touch(rec);
                cat.records.add(rec);
            }
            cat.element = c.getAttribute("element");
            if (cat.element.isEmpty() && !cat.records.isEmpty()) cat.element = cat.records.get(0).el.getTagName();
            catalogs.add(cat);
        }
        Element files = Xml.child(root, "files");
        for (Element b : Xml.children(files, "blob")) {
            blobs.put(b.getAttribute("guid"), b.getTextContent().trim());
        }
    }

    /** Gives the record the next replicator number. */
    void touch(Record rec) {
        rec.replicator = ++replicator;
        rec.el.setAttribute("replicator", String.valueOf(rec.replicator));
    }

    String newGuid() {
        return UUID.randomUUID().toString();
    }

    String newNumber(String prefix) {
        return prefix + (++number);
    }

    Account accountByLogin(String login) {
        for (Account a : accounts) {
            if (a.login.equalsIgnoreCase(login)) return a;
        }
        return null;
    }

    /** The account a request key names: the user guid (App.userId) or the account's owner guid. */
    Account accountByKey(String key) {
        if (key == null || key.isEmpty()) return null;
        for (Account a : accounts) {
            if (a.guid.equals(key)) return a;
        }
        for (Account a : accounts) {
            if (a.owner.equals(key)) return a;
        }
        return null;
    }

    Catalog catalog(String name, int role) {
        Catalog any = null;
        for (Catalog c : catalogs) {
            if (!c.name.equals(name)) continue;
            if (c.roles.contains(role)) return c;
            if (c.roles.isEmpty()) any = c;
        }
        return any;
    }

    boolean visible(Record rec, Account acc) {
        if (rec.owners.isEmpty()) return true;
        return acc != null && (rec.owners.contains(acc.guid) || rec.owners.contains(acc.owner));
    }

    Record find(Catalog cat, String guid) {
        if (cat == null || guid == null) return null;
        for (Record r : cat.records) {
            if (guid.equals(r.guid())) return r;
        }
        return null;
    }

    /** A record of any catalog by guid. */
    Record findAny(String guid) {
        for (Catalog c : catalogs) {
            Record r = find(c, guid);
            if (r != null) return r;
        }
        return null;
    }

    Record create(Catalog cat, String guid, String owner) {
        Element el = doc.createElement(cat.element);
        Xml.set(el, "guid", guid);
        return add(cat, el, owner);
    }

    Record add(Catalog cat, Element el, String owner) {
        Record rec = new Record();
        rec.catalog = cat;
        rec.el = (Element) doc.renameNode(el, null, cat.element);
        if (owner != null && !owner.isEmpty()) rec.owners.add(owner);
        cat.records.add(rec);
        return rec;
    }

    /**
     * Writes the fields sent in a request object into the record: each sent child replaces the
     * record's children of the same name (repeated ones, like contacts, become the new list);
     * attributes, and the flag names in ATTRIBUTES, become record attributes.
     */
    void apply(Record rec, Element sent, Set<String> skip) {
        NamedNodeMap attrs = sent.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (a.getNamespaceURI() != null || a.getName().startsWith("xmlns") || a.getName().equals("id")) continue;
            rec.el.setAttribute(a.getName(), a.getValue());
        }
        Set<String> replaced = new HashSet<String>();
        for (Element c : Xml.children(sent, null)) {
            String name = Xml.local(c);
            if (skip.contains(name)) continue;
            if (ATTRIBUTES.contains(name)) {
                rec.el.setAttribute(name, c.getTextContent().trim());
                continue;
            }
            if (replaced.add(name)) {
                for (Element old : Xml.children(rec.el, name)) rec.el.removeChild(old);
            }
            rec.el.appendChild(Xml.copy(doc, c));
        }
    }

    /** Drops the layout whitespace of the data file, so records go out compact. */
    private static void strip(Node n) {
        boolean hasElements = !Xml.children((Element) n, null).isEmpty();
        Node c = n.getFirstChild();
        while (c != null) {
            Node next = c.getNextSibling();
            if (c.getNodeType() == Node.TEXT_NODE && hasElements && c.getTextContent().trim().isEmpty()) {
                n.removeChild(c);
            } else if (c.getNodeType() == Node.ELEMENT_NODE) {
                strip(c);
            }
            c = next;
        }
    }
}

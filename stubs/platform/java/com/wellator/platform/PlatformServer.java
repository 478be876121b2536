/*
 * Stand-in for the freight platform's SOAP service "tp.mobile" (the 1C web service at
 * .../tpws1/ws/tp_mobile that ApiHelper.sendSoapRequest calls through ksoap2). The real server
 * can't be had, so this one answers every tp.mobile operation the app calls, over HTTP on
 * loopback, from a store loaded from an XML data file (stubs/platform/data.xml).
 *
 * Wire form: the request is a SOAP 1.1 envelope whose Body holds <Operation xmlns="tp.mobile">
 * with the fields as child elements (SOAPAction "tp.mobile/Operation"). The reply is
 *   <Envelope xmlns="http://schemas.xmlsoap.org/soap/envelope/"><Body>
 *     <OperationResponse xmlns="tp.mobile"><return>BASE64(GZIP(content))</return></OperationResponse>
 *   </Body></Envelope>
 * where content (UTF-8) is the children of <return> as the model classes read them:
 *   success: <name>..</name><error>0</error><objects_qty>n</objects_qty> + the records
 *   failure: <name>..</name><error>n</error><errors>message</errors>...   (FMError)
 * ResponseHelper.unzip puts the unzipped content back in place of the base64 text.
 */
package com.wellator.platform;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.wellator.platform.PlatformStore.Account;
import com.wellator.platform.PlatformStore.Catalog;
import com.wellator.platform.PlatformStore.Record;

public final class PlatformServer {

    private static final String ORDERS = "ЗаявкаНаТранспорт";

    /** A request the platform refuses; the message goes to the client in <errors>. */
    static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;

        Failure(String message) {
            super(message);
        }
    }

    private final PlatformStore store;
    private final List<String> positions = new ArrayList<String>();
    private HttpServer http;

    /** Loads the store from a data file (format: see stubs/platform/data.xml). */
    public PlatformServer(File data) throws IOException {
        this(new FileInputStream(data));
    }

    /** Loads the store from data (closed afterwards). */
    public PlatformServer(InputStream data) throws IOException {
        try {
            store = new PlatformStore(data);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Bad platform data: " + e.getMessage(), e);
        } finally {
            data.close();
        }
    }

    /** Starts answering on 127.0.0.1:port (0 = any free port); returns the bound port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** Arguments: [port (default 8089)] [data file (default stubs/platform/data.xml)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File data = new File(args.length > 1 ? args[1] : "stubs/platform/data.xml");
        int bound = new PlatformServer(data).start(port);
        System.out.println("tp.mobile platform stand-in on http://127.0.0.1:" + bound + "/tpws1/ws/tp_mobile (data " + data + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=utf-8", "POST a SOAP 1.1 request for tp.mobile");
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            send(ex, 200, "text/xml; charset=utf-8", answer(ex.getRequestHeaders().getFirst("SOAPAction"), body));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] out = text.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** The whole reply envelope for a request body. */
    String answer(String soapAction, byte[] body) {
        String op = soapAction == null ? "" : soapAction.replace("\"", "").trim();
        op = op.substring(op.lastIndexOf('/') + 1);
        String content;
        try {
            Req r = new Req(body);
            op = Xml.local(r.op);
            synchronized (store) {
                content = dispatch(op, r);
            }
        } catch (Failure f) {
            content = error(op, f.getMessage());
        } catch (Exception e) {
            content = error(op, "Неверный запрос: " + e.getMessage());
        }
        String tag = op.matches("[A-Za-z_][A-Za-z0-9_]*") ? op : "Error";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body>"
                + "<" + tag + "Response xmlns=\"tp.mobile\"><return>" + zip(content) + "</return></" + tag + "Response>"
                + "</Body></Envelope>";
    }

    static String zip(String content) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gz = new GZIPOutputStream(bos);
            gz.write(content.getBytes("UTF-8"));
            gz.close();
            return Base64.getEncoder().encodeToString(bos.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private String dispatch(String op, Req r) throws Failure {
        switch (op) {
            case "Check_Auth": return checkAuth(r);
            case "Forgot_Password": return forgotPassword(r);
            case "SYNC": return sync(r, 1);
            case "drv_SYNC": return sync(r, 2);
            case "factory_SYNC": return sync(r, 3);
            case "SYNC_ByObject": return syncByObject(r, 1);
            case "drv_SYNC_ByObject": return syncByObject(r, 2);
            case "factory_SYNC_ByObject": return syncByObject(r, 3);
            case "Change_Transport": return change(r, "Транспорт", "transport");
            case "Change_Driver": return change(r, "Водители", "driver");
            case "Change_Order_Transport_Driver_v2": return assignOrder(r);
            case "Change_Order_Status": return orderStatus(r);
            case "Change_File": return changeFile(r);
            case "Get_File": return binary(op, r.required("guid"));
            case "Get_Ticket_Message_File": return binary(op, r.required("guid"));
            case "Add_Ticket": return addTicket(r);
            case "Add_Message": return addMessage(r);
            case "Cancel_Ticket": return cancelTicket(r);
            case "Auction_Make_Bid": return makeBid(r);
            case "acceptWork": return work(r, true);
            case "declineWork": return work(r, false);
            case "Set_Drivers_Timing": return driversTiming(r);
            case "driverCoordinates": return coordinates(r);
            case "Set_Account_Settings": return accountSettings(r);
            case "factory_BarrierGate_change": return barrier(r);
            case "factory_Add_Presence_Event": return presenceEvent(r);
            case "factory_Add_Presence_Comment": return presenceComment(r);
            case "factory_Add_Unknown_Presence": return unknownPresence(r);
            case "Get_Orders_History": return history(r, ORDERS);
            case "Get_Tenders_History": return history(r, "Тендер");
            default: throw new Failure("Неизвестная операция: " + op);
        }
    }

    // Replies

    static String ok(String name, List<String> items) {
        return "<name>" + Xml.escape(name) + "</name><error>0</error>" + objects(items.size(), items);
    }

    private static String objects(int count, List<String> items) {
        StringBuilder sb = new StringBuilder("<objects_qty>").append(count).append("</objects_qty>");
        for (String s : items) sb.append(s);
        return sb.toString();
    }

    static String ok(String name, String... items) {
        return ok(name, Arrays.asList(items));
    }

    static String error(String name, String... errors) {
        StringBuilder sb = new StringBuilder();
        sb.append("<name>").append(Xml.escape(name)).append("</name><error>").append(errors.length).append("</error>");
        for (String e : errors) sb.append("<errors>").append(Xml.escape(String.valueOf(e))).append("</errors>");
        return sb.toString();
    }

    private static String out(Record rec) {
        return Xml.write(rec.el);
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        return f.format(new Date());
    }

    // Lookups that refuse

    private Account account(String key) throws Failure {
        Account acc = store.accountByKey(key);
        if (acc == null) throw new Failure("Учетная запись не найдена: " + key);
        return acc;
    }

    private Catalog catalog(String name, int role) throws Failure {
        Catalog cat = store.catalog(name, role);
        if (cat == null) throw new Failure("Неизвестный справочник: " + name);
        return cat;
    }

    private Record record(String catalog, Account acc, String guid) throws Failure {
        Record rec = store.find(catalog(catalog, acc.role), guid);
        if (rec == null || !store.visible(rec, acc)) throw new Failure("Объект не найден: " + guid);
        return rec;
    }

    private Record firstWithFlag(String catalog, String flag) throws Failure {
        for (Record r : catalog(catalog, 0).records) {
            if ("true".equals(r.el.getAttribute(flag))) return r;
        }
        throw new Failure("В справочнике " + catalog + " нет статуса " + flag);
    }

    /** The account's person: fio (or name) of its contact, driver record or gate account. */
    private String person(Account acc) {
        for (Element c : Xml.children(acc.el, null)) {
            Catalog cat = c.hasAttribute("ref") ? store.catalog(c.getAttribute("ref"), acc.role) : null;
            Record rec = cat == null ? null : store.find(cat, c.getAttribute("guid"));
            Element e = rec != null ? rec.el : c;
            String fio = Xml.text(e, "fio") != null ? Xml.text(e, "fio") : Xml.text(e, "name");
            if (fio != null && !fio.isEmpty()) return fio;
        }
        return acc.login;
    }

    // Operations

    private String checkAuth(Req r) throws Failure {
        String login = r.required("login");
        String passwd = r.required("passwd");
        int bar = passwd.indexOf('|');
        String sha1 = (bar >= 0 ? passwd.substring(0, bar) : passwd).trim();
        Account acc = store.accountByLogin(login);
        if (acc == null || !acc.sha1.equalsIgnoreCase(sha1)) throw new Failure("Неверный логин или пароль");
        List<String> items = new ArrayList<String>();
        for (Element c : Xml.children(acc.el, null)) {
            if (!c.hasAttribute("ref")) {
                items.add(Xml.write(c));
                continue;
            }
            Record rec = store.find(catalog(c.getAttribute("ref"), acc.role), c.getAttribute("guid"));
            if (rec == null) throw new Failure("Учетная запись повреждена: " + c.getAttribute("guid"));
            Element copy = (Element) rec.el.cloneNode(true);
            items.add(Xml.write((Element) store.doc.renameNode(copy, null, c.getTagName())));
        }
        return ok("Check_Auth", items);
    }

    private String forgotPassword(Req r) throws Failure {
        String param = r.required("param");
        if (!"true".equals(r.param("mail")) && !"true".equals(r.param("sms"))) throw new Failure("Не выбран способ отправки пароля");
        for (Account a : store.accounts) {
            if (a.login.equalsIgnoreCase(param)) return ok("Forgot_Password");
            for (Element c : Xml.children(a.el, null)) {
                if (param.equalsIgnoreCase(Xml.text(c, "email")) || param.equals(Xml.text(c, "phone"))) return ok("Forgot_Password");
            }
        }
        throw new Failure("Пользователь не найден: " + param);
    }

    /** The records of a catalog reply: <objects_qty>, (<objects_qty_array> where the catalog has it), records. */
    private static String records(Catalog cat, List<Record> records) {
        List<String> items = new ArrayList<String>();
        if (cat.qtyArray) {
            items.add("<objects_qty_array><obj_name>" + Xml.escape(cat.name) + "</obj_name><obj_qty>" + records.size() + "</obj_qty></objects_qty_array>");
        }
        for (Record rec : records) items.add(out(rec));
        return objects(records.size(), items);
    }

    private String sync(Req r, int role) throws Failure {
        Account acc = account(r.required("key"));
        Catalog cat = catalog(r.required("name"), role);
        long from = r.number("fromReplicator", 0);
        long limit = r.number("limit", 20);
        if (limit <= 0 || from < 0) throw new Failure("Неверные параметры выборки");
        List<Record> found = new ArrayList<Record>();
        for (Record rec : cat.records) {
            if (rec.replicator > from && store.visible(rec, acc)) found.add(rec);
        }
        Collections.sort(found, new Comparator<Record>() {
            @Override
            public int compare(Record a, Record b) {
                return Long.compare(a.replicator, b.replicator);
            }
        });
        return "<name>" + Xml.escape(cat.name) + "</name><error>0</error>" + records(cat, found.subList(0, (int) Math.min(limit, found.size())));
    }

    private String syncByObject(Req r, int role) throws Failure {
        Account acc = account(r.required("key"));
        Catalog cat = catalog(r.required("name"), role);
        Element ids = r.object("object_guid");
        List<String> guids = new ArrayList<String>();
        for (Element v : Xml.children(ids, "value")) guids.add(r.resolve(v).getTextContent().trim());
        if (guids.isEmpty()) guids.add(ids.getTextContent().trim());
        List<Record> found = new ArrayList<Record>();
        List<String> missing = new ArrayList<String>();
        for (String guid : guids) {
            Record rec = store.find(cat, guid);
            if (rec != null && store.visible(rec, acc)) found.add(rec); else missing.add(guid);
        }
        // objects the account may not see (or that are gone) are named in <errors>, beside the found ones
        return error(cat.name, missing.toArray(new String[0])) + records(cat, found);
    }

    private String change(Req r, String catalog, String field) throws Failure {
        Element sent = r.object(field);
        String guid = Xml.text(sent, "guid");
        if (guid == null || guid.isEmpty()) throw new Failure("Не указан guid");
        Account acc = account(Xml.text(sent, "account"));
        Record rec = guid.startsWith("new")
                ? store.create(catalog(catalog, acc.role), store.newGuid(), acc.owner)
                : record(catalog, acc, guid);
        store.apply(rec, sent, new HashSet<String>(Arrays.asList("guid", "account")));
        Xml.set(rec.el, "account", acc.owner);
        store.touch(rec);
        return ok(r.name(), out(rec));
    }

    private String assignOrder(Req r) throws Failure {
        Account acc = account(r.required("contact_guid"));
        Record order = record(ORDERS, acc, r.required("order_guid"));
        String transport = r.required("transport_guid");
        String driver = r.required("driver_guid");
        record("Транспорт", acc, transport);
        record("Водители", acc, driver);
        Xml.set(order.el, "carrier_transport_guid", transport);
        Xml.set(order.el, "carrier_driver_guid", driver);
        Xml.set(order.el, "carrier_guid", r.param("contragent_guid") != null ? r.param("contragent_guid") : acc.owner);
        if (r.param("contract_guid") != null) Xml.set(order.el, "carrier_contract_guid", r.param("contract_guid"));
        // the carrier's, owner's and shipping details sent with it (JSON) are kept on the order
        for (String f : new String[] {"transport", "logistic"}) if (r.param(f) != null) Xml.set(order.el, "carrier_" + f, r.param(f));
        order.owners.add(acc.owner);
        store.touch(order);
        // the driver gets the order in the driver contour
        Catalog driverOrders = store.catalog(ORDERS, 2);
        if (driverOrders != null && driverOrders != order.catalog) {
            Record copy = store.find(driverOrders, order.guid());
            if (copy == null) copy = store.add(driverOrders, (Element) order.el.cloneNode(true), null);
            for (String f : new String[] {"carrier_transport_guid", "carrier_driver_guid", "carrier_guid", "carrier_contract_guid"}) {
                if (Xml.text(order.el, f) != null) Xml.set(copy.el, f, Xml.text(order.el, f));
            }
            copy.owners.clear();
            copy.owners.add(driver);
            store.touch(copy);
        }
        return ok(r.name(), out(order));
    }

    private String orderStatus(Req r) throws Failure {
        Account acc = account(r.required("contact_guid"));
        Record order = record(ORDERS, acc, r.required("order_guid"));
        String status = r.required("new_status_guid");
        if (store.find(catalog("СтатусыЗНТ", acc.role), status) == null) throw new Failure("Неизвестный статус заявки: " + status);
        Xml.set(order.el, "order_status", status);
        store.touch(order);
        return ok(r.name(), out(order));
    }

    private String changeFile(Req r) throws Failure {
        Element sent = r.object("file");
        String objectGuid = Xml.text(sent, "object_guid");
        Record object = objectGuid == null ? null : store.findAny(objectGuid);
        if (object == null) throw new Failure("Объект не найден: " + objectGuid);
        String guid = Xml.text(sent, "guid");
        if (guid == null || guid.isEmpty() || guid.startsWith("new")) guid = store.newGuid();
        String binary = Xml.text(sent, "binary_file");
        if (binary != null && !binary.isEmpty()) {
            try {
                Base64.getMimeDecoder().decode(binary);
            } catch (IllegalArgumentException e) {
                throw new Failure("Файл не в base64");
            }
            store.blobs.put(guid, binary);
        } else if (!store.blobs.containsKey(guid)) {
            throw new Failure("Файл пуст");
        }
        Element file = store.doc.createElement("files");
        Xml.set(file, "guid", guid);
        Xml.set(file, "name", orEmpty(Xml.text(sent, "name")));
        Xml.set(file, "file_size", String.valueOf(Base64.getMimeDecoder().decode(store.blobs.get(guid)).length));
        Xml.set(file, "document_type", orEmpty(Xml.text(sent, "document_type")));
        Xml.set(file, "type", orEmpty(Xml.text(sent, "type")));
        Xml.set(file, "file_date", orEmpty(Xml.text(sent, "document_date")));
        Xml.set(file, "comment", orEmpty(Xml.text(sent, "comment")));
        for (String flag : new String[] {"is_deleted", "hide"}) {
            String v = sent.hasAttribute(flag) ? sent.getAttribute(flag) : Xml.text(sent, flag);
            if (v != null) file.setAttribute(flag, v);
        }
        for (Element old : Xml.children(object.el, "files")) {
            if (guid.equals(Xml.text(old, "guid"))) object.el.removeChild(old);
        }
        object.el.appendChild(file);
        store.touch(object);
        Element attached = (Element) store.doc.renameNode(file.cloneNode(true), null, "attached_files");
        return ok(r.name(), Xml.write(attached));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private String binary(String op, String guid) throws Failure {
        String data = store.blobs.get(guid);
        if (data == null) throw new Failure("Файл не найден: " + guid);
        return ok(op, "<binary_file>" + data + "</binary_file>");
    }

    private Record newMessage(Account acc, Record ticket, Element sent) throws Failure {
        Record msg = store.create(catalog("СообщениеОбращения", acc.role), store.newGuid(), acc.owner);
        Xml.set(msg.el, "ticket_guid", ticket.guid());
        Xml.set(msg.el, "number", store.newNumber("СО-"));
        Xml.set(msg.el, "name", Xml.text(msg.el, "number"));
        Xml.set(msg.el, "date", now());
        Xml.set(msg.el, "client_guid", acc.owner);
        Xml.set(msg.el, "contact_guid", acc.guid);
        Xml.set(msg.el, "message", orEmpty(Xml.text(sent, "message")));
        Xml.set(msg.el, "filename", orEmpty(Xml.text(sent, "filename")));
        Xml.set(msg.el, "object_guid", orEmpty(Xml.text(sent, "object_guid")));
        String binary = Xml.text(sent, "binary_data");
        // the platform's message types: a file, a link to an object, or a text
        Xml.set(msg.el, "type", binary != null && !binary.isEmpty() ? "Файл" : Xml.text(msg.el, "object_guid").isEmpty() ? "Сообщение" : "Ссылка");
        Xml.set(msg.el, "from_portal", "false");
        Xml.set(msg.el, "from", person(acc));
        Xml.set(msg.el, "status", orEmpty(Xml.text(ticket.el, "status")));
        if (binary != null && !binary.isEmpty()) store.blobs.put(msg.guid(), binary);
        store.touch(msg);
        return msg;
    }

    private String addTicket(Req r) throws Failure {
        Element sent = r.object("ticket");
        Account acc = account(Xml.text(sent, "contact_guid"));
        String classGuid = Xml.text(sent, "class_guid");
        Record cls = store.find(catalog("ОбращенияКлассы", acc.role), classGuid);
        if (cls == null) throw new Failure("Неизвестный класс обращения: " + classGuid);
        Record ticket = store.create(catalog("Обращение", acc.role), store.newGuid(), acc.owner);
        String date = now();
        Xml.set(ticket.el, "number", store.newNumber("ОБ-"));
        Xml.set(ticket.el, "name", Xml.text(ticket.el, "number"));
        Xml.set(ticket.el, "date", date);
        Xml.set(ticket.el, "client_guid", acc.owner);
        Xml.set(ticket.el, "contact_guid", acc.guid);
        Xml.set(ticket.el, "class_guid", classGuid);
        Xml.set(ticket.el, "urgency_guid", orEmpty(Xml.text(cls.el, "urgency")));
        Xml.set(ticket.el, "subject", orEmpty(Xml.text(sent, "subject")));
        Xml.set(ticket.el, "message", orEmpty(Xml.text(sent, "message")));
        Xml.set(ticket.el, "status", firstWithFlag("ОбращенияСтатусы", "flag_new").guid());
        Xml.set(ticket.el, "factory", orEmpty(Xml.text(sent, "factory")));
        Xml.set(ticket.el, "date_start", date);
        Xml.set(ticket.el, "date_last_action", date);
        Xml.set(ticket.el, "author", person(acc));
        store.touch(ticket);
        List<String> items = new ArrayList<String>();
        items.add(out(ticket));
        for (Element m : Xml.children(sent, "messages")) items.add(out(newMessage(acc, ticket, r.resolve(m))));
        return ok(r.name(), items);
    }

    private String addMessage(Req r) throws Failure {
        Element sent = r.object("message");
        Account acc = account(Xml.text(sent, "contact_guid"));
        Record ticket = record("Обращение", acc, Xml.text(sent, "ticket_guid"));
        Record msg = newMessage(acc, ticket, sent);
        Xml.set(ticket.el, "date_last_action", Xml.text(msg.el, "date"));
        store.touch(ticket);
        return ok(r.name(), out(msg));
    }

    private String cancelTicket(Req r) throws Failure {
        Account acc = account(r.required("contact_guid"));
        Record ticket = record("Обращение", acc, r.required("ticket_guid"));
        Xml.set(ticket.el, "status", firstWithFlag("ОбращенияСтатусы", "flag_closed").guid());
        Xml.set(ticket.el, "date_end", now());
        Xml.set(ticket.el, "date_last_action", now());
        String comment = r.param("comment");
        if (comment != null && !comment.isEmpty()) {
            Element m = store.doc.createElement("message");
            Xml.set(m, "message", comment);
            newMessage(acc, ticket, m);
        }
        store.touch(ticket);
        return ok(r.name(), out(ticket));
    }

    private String makeBid(Req r) throws Failure {
        Account acc = account(r.required("contact_guid"));
        boolean tender = "true".equals(r.param("is_tender"));
        Record rec = record(tender ? "Тендер" : ORDERS, acc, r.required("order_guid"));
        double bid = r.decimal("bid");
        if (bid <= 0) throw new Failure("Ставка должна быть больше нуля");
        double start = number(Xml.text(rec.el, "stock_start_price"));
        // an order of type code 3 is an increasing auction: bids go up from the start price
        Record type = tender ? null : store.find(catalog("ВидыЗНТ", acc.role), Xml.text(rec.el, "order_type"));
        boolean increasing = type != null && "3".equals(Xml.text(type.el, "code"));
        if (increasing && bid < start) throw new Failure("Ставка ниже стартовой цены");
        boolean capped = !increasing && (!tender || "true".equals(Xml.text(rec.el, "bets_overprice_denied")));
        if (capped && start > 0 && bid > start) throw new Failure("Ставка выше стартовой цены");
        if (!tender) {
            for (Element b : Xml.children(rec.el, "bet_list")) {
                if (increasing && bid <= number(Xml.text(b, "bet"))) throw new Failure("Ставка должна быть выше текущей лучшей");
                if (!increasing && bid >= number(Xml.text(b, "bet"))) throw new Failure("Ставка должна быть ниже текущей лучшей");
            }
        } else {
            for (Element b : Xml.children(rec.el, "bet_list")) {
                if (acc.owner.equals(Xml.text(b, "account"))) rec.el.removeChild(b);
            }
        }
        Element bet = Xml.add(rec.el, "bet_list");
        Xml.set(bet, "account", acc.owner);
        Xml.set(bet, "contact", acc.guid);
        Xml.set(bet, "bet", r.required("bid"));
        Xml.set(bet, "bet_datetime", now());
        // a bid at or below the buy-now price takes the order: it goes to the bidder with the status of code 1
        double buyNow = number(Xml.text(rec.el, "stock_buynow_price"));
        if (!tender && buyNow > 0 && bid <= buyNow) {
            for (Record s : catalog("СтатусыЗНТ", acc.role).records) {
                if ("1".equals(Xml.text(s.el, "code"))) Xml.set(rec.el, "order_status", s.guid());
            }
            rec.owners.add(acc.owner);
        }
        store.touch(rec);
        return ok(r.name(), out(rec));
    }

    private static double number(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String work(Req r, boolean accept) throws Failure {
        Account acc = account(r.required("login_guid"));
        Record order = record(ORDERS, acc, r.required("order_guid"));
        for (Element d : Xml.children(order.el, "interested_drivers")) {
            if (acc.owner.equals(Xml.text(d, "driver_guid"))) order.el.removeChild(d);
        }
        Element d = Xml.add(order.el, "interested_drivers");
        Xml.set(d, "driver_guid", acc.owner);
        Xml.set(d, "ready_to_work", String.valueOf(accept));
        store.touch(order);
        return ok(r.name(), out(order));
    }

    private String driversTiming(Req r) throws Failure {
        Account acc = account(r.required("key"));
        Record order = record(ORDERS, acc, r.required("order_guid"));
        Element t = Xml.add(order.el, "drivers_timing");
        Xml.set(t, "driver_guid", acc.owner);
        Xml.set(t, "unloading_place", orEmpty(r.param("unloading_place")));
        Xml.set(t, "timing_step", r.required("step"));
        Xml.set(t, "timing_time", r.required("time_stamp"));
        Xml.set(t, "comment", orEmpty(r.param("comment")));
        Xml.set(t, "Latitude", String.valueOf(r.decimal("Latitude")));
        Xml.set(t, "Longitude", String.valueOf(r.decimal("Longitude")));
        store.touch(order);
        return ok(r.name(), out(order));
    }

    private String coordinates(Req r) throws Failure {
        Account acc = account(r.required("login_guid"));
        Record order = record(ORDERS, acc, r.required("order_guid"));
        String position = acc.guid + " " + order.guid() + " " + r.decimal("Lat") + " " + r.decimal("Lng") + " " + now();
        positions.add(position);
        return ok(r.name(), "<position>" + Xml.escape(position) + "</position>");
    }

    /** The driverCoordinates positions received, each "login_guid order_guid lat lng time". */
    public List<String> positions() {
        synchronized (store) {
            return new ArrayList<String>(positions);
        }
    }

    private String accountSettings(Req r) throws Failure {
        Account acc = account(r.required("key"));
        Element contact = Xml.child(acc.el, "contacts");
        if (contact == null) throw new Failure("Настройки есть только у контактов перевозчика");
        for (Element s : Xml.children(r.object("settings"), null)) {
            Xml.set(contact, Xml.local(s), r.resolve(s).getTextContent().trim());
        }
        return ok(r.name(), Xml.write(contact));
    }

    private String barrier(Req r) throws Failure {
        Account acc = account(r.required("key"));
        Record gate = record("Шлагбаумы", acc, r.required("gate_guid"));
        String open = r.required("action_open");
        if (!open.equals("true") && !open.equals("false")) throw new Failure("action_open: true или false");
        gate.el.setAttribute("is_open", open);
        store.touch(gate);
        return ok(r.name(), out(gate));
    }

    private String presenceEvent(Req r) throws Failure {
        Account acc = account(r.required("key"));
        String guid = r.required("presence_guid"); // an employee with no presence card: the event goes to its pass
        boolean onPass = store.find(catalog("ПропускаСотрудников", acc.role), guid) != null;
        Record card = record(onPass ? "ПропускаСотрудников" : "КарточкаПрисутствия", acc, guid);
        Record employee = !onPass && "Сотрудник".equals(Xml.text(card.el, "presence_type")) ? record("ПропускаСотрудников", acc, Xml.text(card.el, "pass_employee_guid")) : null; // the card's pass
        Element t = Xml.add(card.el, "timings_table");
        Xml.set(t, "author_guid", acc.guid);
        Xml.set(t, "author_name", person(acc));
        Xml.set(t, "timing_step", r.required("event"));
        Xml.set(t, "timing_time", r.required("event_date"));
        String pass = r.param("pass_number");
        if (pass != null && !pass.isEmpty()) Xml.set(card.el, "pass_number", pass);
        if (pass != null && !pass.isEmpty() && employee != null) { Xml.set(employee.el, "pass_number", pass); store.touch(employee); }
        store.touch(card);
        return ok(r.name(), onPass ? employeePresence(card) : out(card));
    }

    /** An employee's pass in the form the app reads a presence: that employee's "Сотрудник" card, under the pass's guid. */
    private static String employeePresence(Record pass) {
        Element p = (Element) pass.el.cloneNode(true);
        Xml.set(p, "presence_type", "Сотрудник");
        Xml.set(p, "pass_employee_guid", pass.guid());
        Xml.set(p, "fio", Xml.text(pass.el, "employee"));
        return Xml.write(p);
    }

    private String presenceComment(Req r) throws Failure {
        Account acc = account(r.required("key"));
        Record card = record("КарточкаПрисутствия", acc, r.required("presence_guid"));
        Element c = Xml.add(card.el, "comments_table");
        Xml.set(c, "author_guid", acc.guid);
        Xml.set(c, "author_name", person(acc));
        Xml.set(c, "comment", r.required("comment"));
        Xml.set(c, "comment_time", r.required("comment_date"));
        store.touch(card);
        return ok(r.name(), out(card));
    }

    private String unknownPresence(Req r) throws Failure {
        Account acc = account(r.required("key"));
        String fio = r.required("fio");
        String enter = r.param("enter_time") == null || r.param("enter_time").isEmpty() ? now() : r.param("enter_time");
        Record card = store.create(catalog("КарточкаПрисутствия", acc.role), store.newGuid(), acc.owner);
        String car = orEmpty(r.param("car_number"));
        Xml.set(card.el, "number", store.newNumber("КП-"));
        Xml.set(card.el, "name", fio);
        Xml.set(card.el, "date", enter);
        Xml.set(card.el, "presence_type", "Неизвестный");
        Xml.set(card.el, "fio", fio);
        Xml.set(card.el, "car_number", car);
        Xml.set(card.el, "car_number_normal", car.replaceAll("\\s", "").toUpperCase(Locale.ROOT));
        Xml.set(card.el, "phone", orEmpty(r.param("phone_number")));
        Xml.set(card.el, "visit_target", orEmpty(r.param("visit_target")));
        Xml.set(card.el, "factory_guid", acc.owner);
        Element t = Xml.add(card.el, "timings_table");
        Xml.set(t, "author_guid", acc.guid);
        Xml.set(t, "author_name", person(acc));
        Xml.set(t, "timing_step", "enter");
        Xml.set(t, "timing_time", enter);
        store.touch(card);
        return ok(r.name(), out(card));
    }

    // History: filter keys of KanbanPagingViewModel → fields of the order / tender records
    private static final String[][] FILTERS = {
            {"filterStatus", "eq", "order_status", "status_guid"},
            {"filterNumber", "like", "number_base", "number"},
            {"filterAvtoType", "eq", "typed_transport_guid"},
            {"filterAvtoNumber", "transport", "carrier_transport_guid"},
            {"filterCityStart", "like", "loading_place"},
            {"filterCityFinish", "like", "unloading_place"},
            {"filterDateFrom", "from", "date_base"},
            {"filterDateTo", "to", "date_base"},
            {"filterTripDateStartFrom", "from", "datetime_loading_start_plan", "lot_start_period"},
            {"filterTripDateStartTo", "to", "datetime_loading_start_plan", "lot_start_period"},
            {"filterTripDateFinishFrom", "from", "unloading_time", "lot_end_period"},
            {"filterTripDateFinishTo", "to", "unloading_time", "lot_end_period"},
            {"filterDriver", "eq", "carrier_driver_guid"},
            {"filterStartPriceFrom", "min", "stock_start_price"},
            {"filterStartPriceTo", "max", "stock_start_price"},
    };

    private String history(Req r, String catalog) throws Failure {
        Account acc = account(r.required("key"));
        Element params = r.object("params");
        long from = -1;
        long limit = -1;
        List<String[]> filters = new ArrayList<String[]>();
        for (Element p : Xml.children(params, null)) {
            String name = Xml.local(p);
            String value = r.resolve(p).getTextContent().trim();
            if (name.equals("paramSelectFrom")) from = Req.parseLong(name, value);
            else if (name.equals("paramSelectLimit")) limit = Req.parseLong(name, value);
            else if (!value.isEmpty()) filters.add(filter(name, value));
        }
        if (from < 0 || limit <= 0) throw new Failure("Не указаны paramSelectFrom / paramSelectLimit");
        List<Record> found = new ArrayList<Record>();
        for (Record rec : catalog(catalog, acc.role).records) {
            if (!store.visible(rec, acc)) continue;
            boolean all = true;
            for (String[] f : filters) all &= matches(rec, acc, f);
            if (all) found.add(rec);
        }
        Collections.sort(found, new Comparator<Record>() {
            @Override
            public int compare(Record a, Record b) {
                int c = orEmpty(Xml.text(b.el, "date_base")).compareTo(orEmpty(Xml.text(a.el, "date_base")));
                return c != 0 ? c : Long.compare(b.replicator, a.replicator);
            }
        });
        List<String> items = new ArrayList<String>();
        for (int i = (int) from; i < found.size() && i < from + limit; i++) items.add(out(found.get(i)));
        return ok(r.name(), items);
    }

    private static String[] filter(String name, String value) throws Failure {
        for (String[] f : FILTERS) {
            if (f[0].equals(name)) {
                String[] g = Arrays.copyOf(f, f.length + 1);
                g[f.length] = value;
                return g;
            }
        }
        throw new Failure("Неизвестный параметр отбора: " + name);
    }

    /** f = {key, mode, field..., value}; fields are looked up anywhere in the record. */
    private boolean matches(Record rec, Account acc, String[] f) throws Failure {
        String mode = f[1];
        String value = f[f.length - 1];
        List<String> texts = new ArrayList<String>();
        for (int i = 2; i < f.length - 1; i++) {
            NodeList nl = rec.el.getElementsByTagName(f[i]);
            for (int k = 0; k < nl.getLength(); k++) texts.add(nl.item(k).getTextContent().trim());
        }
        for (String t : texts) {
            switch (mode) {
                case "eq":
                    if (t.equals(value)) return true;
                    break;
                case "like":
                    if (t.toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))) return true;
                    break;
                case "transport":
                    Catalog cat = store.catalog("Транспорт", acc.role);
                    Record tr = cat == null ? null : store.find(cat, t);
                    String plate = tr == null ? "" : orEmpty(Xml.text(tr.el, "regnumber1"));
                    if (plate.replace(" ", "").toLowerCase(Locale.ROOT).contains(value.replace(" ", "").toLowerCase(Locale.ROOT))) return true;
                    break;
                case "from":
                    if (!t.isEmpty() && day(t).compareTo(day(value)) >= 0) return true;
                    break;
                case "to":
                    if (!t.isEmpty() && day(t).compareTo(day(value)) <= 0) return true;
                    break;
                case "min":
                    if (number(t) >= Req.parseDouble(f[0], value)) return true;
                    break;
                default:
                    if (number(t) <= Req.parseDouble(f[0], value)) return true;
            }
        }
        return false;
    }

    /** yyyy-MM-dd of an ISO date-time or a dd.MM.yyyy date. */
    private static String day(String s) {
        if (s.matches("\\d{2}\\.\\d{2}\\.\\d{4}.*")) return s.substring(6, 10) + "-" + s.substring(3, 5) + "-" + s.substring(0, 2);
        return s.length() > 10 ? s.substring(0, 10) : s;
    }

    /** The operation element of a SOAP request and its fields (by local name, ksoap2 href refs resolved). */
    static final class Req {
        final Element op;
        private final Element body;

        Req(byte[] xml) throws Exception {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setExpandEntityReferences(false);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
            body = Xml.child(doc.getDocumentElement(), "Body");
            if (body == null) throw new Failure("Нет SOAP Body");
            Element first = null;
            for (Element e : Xml.children(body, null)) {
                if (!"0".equals(e.getAttributeNS("http://schemas.xmlsoap.org/soap/encoding/", "root"))) {
                    first = e;
                    break;
                }
            }
            if (first == null) throw new Failure("Пустой SOAP Body");
            op = first;
        }

        String name() {
            return Xml.local(op);
        }

        /** The element an href="#id" points at (ksoap2 multiRef), or the element itself. */
        Element resolve(Element e) {
            String href = e.getAttribute("href");
            if (!href.startsWith("#")) return e;
            for (Element c : Xml.children(body, null)) {
                if (href.substring(1).equals(c.getAttribute("id"))) return c;
            }
            return e;
        }

        String param(String name) {
            Element c = Xml.child(op, name);
            return c == null ? null : resolve(c).getTextContent().trim();
        }

        String required(String name) throws Failure {
            String v = param(name);
            if (v == null || v.isEmpty()) throw new Failure("Не указан параметр " + name);
            return v;
        }

        Element object(String name) throws Failure {
            Element c = Xml.child(op, name);
            if (c == null) throw new Failure("Не указан параметр " + name);
            return resolve(c);
        }

        long number(String name, long byDefault) throws Failure {
            String v = param(name);
            return v == null || v.isEmpty() ? byDefault : parseLong(name, v);
        }

        double decimal(String name) throws Failure {
            return parseDouble(name, required(name));
        }

        static long parseLong(String name, String v) throws Failure {
            try {
                return Long.parseLong(v);
            } catch (NumberFormatException e) {
                throw new Failure("Неверное число в " + name + ": " + v);
            }
        }

        static double parseDouble(String name, String v) throws Failure {
            try {
                return Double.parseDouble(v.replace(',', '.'));
            } catch (NumberFormatException e) {
                throw new Failure("Неверное число в " + name + ": " + v);
            }
        }
    }
}

// Stand-in for ksoap2-android (org.ksoap2, not served): the fields every SOAP transport has.
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlSerializer;

import android.util.Xml;

public abstract class Transport {
    protected final String url;
    protected final int timeout;
    /** when set, responseDump keeps the reply of the last call */
    public boolean debug;
    public String responseDump;

    public Transport(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public abstract List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException;

    protected byte[] createRequestData(SoapEnvelope envelope) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        XmlSerializer writer = Xml.newSerializer();
        writer.setOutput(bos, "UTF-8");
        envelope.write(writer);
        writer.flush();
        return bos.toByteArray();
    }
}

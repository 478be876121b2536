// Stand-in for ksoap2-android (org.ksoap2, not served): writes a SoapObject tree as a SOAP 1.1 body.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** no xsi:type attributes */
    public boolean implicitTypes;
    /** children inherit the namespace of the method element (xmlns="…"), as .NET / 1C services expect */
    public boolean dotNet;
    private boolean addAdornments = true;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setAddAdornments(boolean addAdornments) {
        this.addAdornments = addAdornments;
    }

    @Override
    protected void writeBody(XmlSerializer writer) throws IOException {
        if (!(bodyOut instanceof SoapObject)) {
            super.writeBody(writer);
            return;
        }
        SoapObject obj = (SoapObject) bodyOut;
        if (dotNet) {
            writer.setPrefix("", obj.getNamespace());
        }
        writer.startTag(obj.getNamespace(), obj.getName());
        if (addAdornments) {
            writer.attribute(null, "id", "o0");
            writer.attribute(enc, "root", "1");
        }
        writeObjectBody(writer, obj, dotNet ? obj.getNamespace() : "");
        writer.endTag(obj.getNamespace(), obj.getName());
    }

    private void writeObjectBody(XmlSerializer writer, SoapObject obj, String childNamespace) throws IOException {
        for (Map.Entry<String, Object> attribute : obj.attributes.entrySet()) {
            writer.attribute(null, attribute.getKey(), String.valueOf(attribute.getValue()));
        }
        for (int i = 0; i < obj.propertyNames.size(); i++) {
            String name = obj.propertyNames.get(i);
            Object value = obj.propertyValues.get(i);
            writer.startTag(childNamespace, name);
            if (value == null) {
                writer.attribute(xsi, "nil", "true");
            } else if (value instanceof SoapObject) {
                writeObjectBody(writer, (SoapObject) value, childNamespace);
            } else {
                String type = implicitTypes ? null : xsdType(value);
                if (type != null) {
                    writer.attribute(xsi, "type", "d:" + type);
                }
                writer.text(value.toString());
            }
            writer.endTag(childNamespace, name);
        }
    }

    private static String xsdType(Object value) {
        if (value instanceof String) return "string";
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Boolean) return "boolean";
        if (value instanceof Double) return "double";
        if (value instanceof Float) return "float";
        return null;
    }
}

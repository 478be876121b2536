// Stand-in for ksoap2-android (org.ksoap2, not served): the XML attributes of a SoapObject.
package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeContainer {
    final Map<String, Object> attributes = new LinkedHashMap<>();

    public void addAttribute(String name, Object value) {
        attributes.put(name, value);
    }
}

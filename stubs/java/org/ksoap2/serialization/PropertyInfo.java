// Stands in for ksoap2-android's org.ksoap2.serialization.PropertyInfo (not served): one named property of a
// SOAP request, as o/SoapClient fills it (setName, setValue, setType).
package org.ksoap2.serialization;

public class PropertyInfo {
    public String name;
    public Object value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setType(Object type) {
    }
}

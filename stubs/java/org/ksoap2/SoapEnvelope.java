// Stands in for ksoap2-android's org.ksoap2.SoapEnvelope (the library is not served): only the SOAP version
// constant that o/SoapClient passes to SoapSerializationEnvelope.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 11;

    public SoapEnvelope(int version) {
    }
}

// Stands in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope (not served): holds the
// outgoing SoapObject (setOutputSoapObject, dotNet) and the text of the reply's result element (getResponse),
// which the transport (org.ksoap2.transport.HttpTransportSE) writes and reads.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;
    public Object bodyOut;
    public Object bodyIn;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public Object getResponse() {
        return bodyIn;
    }
}

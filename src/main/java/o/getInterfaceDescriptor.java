package o;

public class getInterfaceDescriptor {
    public String error_uri;
    public String error;
    public String error_description;
}

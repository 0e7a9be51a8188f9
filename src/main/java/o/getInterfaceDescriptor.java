package o;

public class getInterfaceDescriptor {
    private String text3;
    private String text1;
    private String text2;
}

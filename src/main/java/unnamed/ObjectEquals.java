/*
 * Compares two possibly-null objects without throwing when the first is null.
 */
package unnamed;

public class ObjectEquals {

    public static boolean equals(Object first, Object second){
        // Two nulls match through ==, and a null first against a non-null second yields false.
        return first == second || first != null && first.equals(second);
    }
}

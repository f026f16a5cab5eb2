/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package id.brivato.algokopi;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "id.brivato.algokopi.permission.C2D_MESSAGE";
    }
}

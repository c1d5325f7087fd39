/*
 * Holds one permission name as a string constant.
 */
package rx.android;

public final class Manifest {
    public static final class permission {
        /**
         * Inlined into callers at compile time.
         */
        public static final java.lang.String C2D_MESSAGE = "com.wb.goog.dc.legends.permission.C2D_MESSAGE";
    }
}

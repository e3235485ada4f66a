package b.d.a;

/**
 * Stand-in for the engine's file types of this shrunk name.
 */
public class e_2 {
    /** Local: a path relative to the working directory. */
    public enum a_2 {
        /**
         * Only Local is declared, unlike libGDX's FileType, which also has Classpath, Internal,
         * External and Absolute.
         */
        Local
    }
}

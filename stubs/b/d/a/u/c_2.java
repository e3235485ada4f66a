package b.d.a.u;

import com.badlogic.gdx.utils.Base64Coder;

/**
 * Stand-in for the engine's Base64Coder of this shrunk name; its maps are libGDX's.
 */
public class c_2 {
    /** The regular character map. */
    public static final CharMap a = new CharMap(Base64Coder.regularMap);

    public static class CharMap {
        /** The encoding map. */
        public final char[] a;
        /** The decoding map; -1 marks a character outside the alphabet. */
        public final byte[] b;

        CharMap(Base64Coder.CharMap map) {
            a = map.getEncodingMap();
            b = map.getDecodingMap();
        }
    }
}

package b.d.a.u;

import com.badlogic.gdx.utils.JsonReader;

/**
 * Stand-in for the engine's JsonReader of this shrunk name; libGDX's JsonReader does the work.
 */
public class i extends JsonReader {
    /** Parses JSON text. */
    public j e(String text) {
        return new j(parse(text));
    }
}

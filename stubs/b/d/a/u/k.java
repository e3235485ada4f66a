package b.d.a.u;

import com.badlogic.gdx.utils.JsonWriter;

import java.io.Writer;

/**
 * Stand-in for the engine's JsonWriter of this shrunk name; libGDX's JsonWriter does the work.
 */
public class k extends JsonWriter {
    /** Output type and quoting of long values, applied when h.j writes. */
    public JsonWriter.OutputType f;
    public boolean g;

    public k(Writer writer) {
        super(writer);
    }
}

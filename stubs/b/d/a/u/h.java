package b.d.a.u;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

/**
 * Stand-in for the engine's Json of this shrunk name; libGDX's Json does the work.
 */
public class h extends Json {
    /** The writer that j writes to. */
    public k a_5;
    public JsonWriter.OutputType b_4 = JsonWriter.OutputType.minimal;

    /** Reads an object of the given type from a parsed value. */
    public <T> T d(Class<T> type, Class elementType, j parsed) {
        return readValue(type, elementType, parsed.a);
    }

    /** Writes the value as JSON to a_5, with a_5's output type and quoting of long values. */
    public void j(Object value, Class knownType, Class elementType) {
        setWriter(a_5);
        a_5.setOutputType(a_5.f);
        a_5.setQuoteLongValues(a_5.g);
        writeValue(value, knownType, elementType);
    }
}

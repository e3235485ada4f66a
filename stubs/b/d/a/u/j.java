package b.d.a.u;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

/**
 * Stand-in for the engine's parsed JSON value of this shrunk name; holds libGDX's JsonValue.
 */
public class j {
    public final JsonValue a;

    public j(JsonValue value) {
        a = value;
    }

    /** Pretty-prints the value. */
    public String v(JsonWriter.OutputType outputType, int singleLineColumns) {
        return a.prettyPrint(outputType, singleLineColumns);
    }
}

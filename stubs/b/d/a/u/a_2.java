package b.d.a.u;

import com.badlogic.gdx.utils.Array;

/**
 * Stand-in for the engine's Array of this shrunk name; libGDX's Array does the work.
 */
public class a_2<T> extends Array<T> {
    /** Adds the value. */
    public void c(T value) {
        add(value);
    }
}

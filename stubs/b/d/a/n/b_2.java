package b.d.a.n;

/**
 * Stand-in for the engine's Sound interface of this shrunk name; the engine's audio hands in each sound.
 */
public interface b_2 {
    /** Plays the sound. */
    void a();
}

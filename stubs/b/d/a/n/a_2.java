package b.d.a.n;

/**
 * Stand-in for the engine's Music interface of this shrunk name.
 */
public interface a_2 {
}

package b.d.a.q.o;

/**
 * Stand-in for the engine's texture region of this shrunk name: a rectangle of a texture, with no
 * texture behind it.
 */
public class l {
    /** Position within the texture. */
    public final int x;
    public final int y;
    /** Width and height. */
    public final int f;
    public final int g;

    /** The whole of a texture of the given size. */
    public l(int width, int height) {
        this.x = 0;
        this.y = 0;
        this.f = width;
        this.g = height;
    }

    /** The part of region at x, y within it, of the given size. */
    public l(l region, int x, int y, int width, int height) {
        this.x = region.x + x;
        this.y = region.y + y;
        // Negative sizes are kept as given, while libGDX's region stores their absolute values.
        this.f = width;
        this.g = height;
    }
}

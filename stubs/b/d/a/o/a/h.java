package b.d.a.o.a;

import android.content.res.AssetManager;

import b.d.a.e_2;

/**
 * Stand-in for the engine's Android file handle of this shrunk name; the AssetManager may be null.
 */
public class h extends b.d.a.p.a_2 {
    public h(AssetManager assets, String path, e_2.a_2 type) {
        // The AssetManager is ignored here, unlike libGDX's Android file handle, which reads
        // Internal files through it.
        super(path, type);
    }
}

package b.d.a.o.a;

import android.media.MediaPlayer;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;

/**
 * Stand-in for the engine's Android music of this shrunk name, playing a MediaPlayer that is handed in
 * prepared.
 */
public class o implements b.d.a.n.a_2 {
    public final MediaPlayer b;
    /** True while the player is prepared. */
    public boolean c = true;

    public o(MediaPlayer player) {
        b = player;
    }

    /** Plays the music, preparing the player first when it is not prepared. */
    public void b() {
        if (b == null) {
            return;
        }
        try {
            if (!c) {
                b.prepare();
                c = true;
            }
            // Starts the player even when it is already playing, while libGDX's Android music
            // returns early then.
            b.start();
        } catch (IOException ex) {
            throw new GdxRuntimeException("Error preparing music", ex);
        }
    }
}

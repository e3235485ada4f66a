/*
 * Tests the shared MusicManager.instance, whose music and sounds fields each test replaces.
 * setLooping must start the player and set its looping as asked, without failing on music that has
 * no player. playSound must play only the sound stored under the given name.
 */
package app.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import b.d.a.o.a.o;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicManagerTest {

    /** A prepared player of a source that Robolectric can play. */
    static MediaPlayer preparedPlayer() throws Exception {
        // Robolectric's MediaPlayer shadow needs media info registered for a source before it
        // accepts it, here 60000 ms long with no preparation delay. SaveManagerTest reuses this
        // player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("music.ogg"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("music.ogg");
        player.prepare();
        return player;
    }

    /**
     * Counts a() calls so a test sees which sound played.
     */
    static class CountingSound implements b.d.a.n.b_2 {
        int plays;

        public void a() {
            plays++;
        }
    }

    @Test
    public void setLoopingPlaysLoopingOrNotAsAsked() throws Exception {
        MediaPlayer player = preparedPlayer();
        // o's c starts true, so playing needs no second prepare.
        MusicManager.instance.music = new o(player);

        MusicManager.instance.setLooping(true);
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        MusicManager.instance.setLooping(false);
        assertTrue(player.isPlaying());
        assertFalse(player.isLooping());
    }

    @Test
    public void setLoopingLeavesMusicWithoutPlayerAlone() {
        MusicManager.instance.music = new o(null);
        // Passes as long as setLooping throws nothing for music whose player is null.
        MusicManager.instance.setLooping(true);
    }

    @Test
    public void playSoundPlaysOnlyTheNamedSound() {
        CountingSound jump = new CountingSound();
        CountingSound coin = new CountingSound();
        Hashtable<String, b.d.a.n.b_2> sounds = new Hashtable<>();
        sounds.put("jump", jump);
        sounds.put("coin", coin);
        MusicManager.instance.sounds = sounds;

        MusicManager.instance.playSound("jump");
        MusicManager.instance.playSound("missing");
        assertEquals(1, jump.plays);
        assertEquals(0, coin.plays);

        // With a null table, playSound must not throw, and no count changes.
        MusicManager.instance.sounds = null;
        MusicManager.instance.playSound("jump");
        assertEquals(1, jump.plays);
    }
}

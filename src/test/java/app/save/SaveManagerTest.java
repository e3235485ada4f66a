/*
 * Tests the SaveManager singleton against a real file, bin/GameData.json under the working
 * directory, which holds the Base64 text of a SaveData's JSON. The singleton and the file keep
 * state between tests, so each test first deletes the file and clears the data. The tests cover a
 * save and load round trip, the cases that change nothing, bad Base64, daysSinceSave and
 * setMusicEnabled.
 */
package app.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import app.model.SaveData;

import b.d.a.o.a.o;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SaveManagerTest {
    private final SaveManager manager = SaveManager.getInstance();
    private final File file = new File("bin/GameData.json");

    @Before
    public void removeSave() {
        file.delete();
        // The folder is deleted only when it is empty, so any other file in bin keeps it.
        file.getParentFile().delete();
        manager.data = null;
    }

    private static SaveData sample() {
        SaveData data = new SaveData();
        data.score = 1200;
        data.coins = 35;
        data.level = 4;
        data.dayCount = 9;
        data.soundEnabled = true;
        data.tutorialDone = true;
        data.lastSavedDate = "Null";
        return data;
    }

    @Test
    public void saveWritesBase64JsonAndLoadReadsEveryField() throws Exception {
        manager.data = sample();
        manager.save();

        // Decoded as UTF-8, the file is JSON in which the score shows unquoted as score: 1200.
        String json = new String(Base64.getDecoder().decode(Files.readAllBytes(file.toPath())), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("score: 1200"));

        manager.data = null;
        manager.load();
        SaveData data = manager.data;
        assertEquals(1200, data.score);
        assertEquals(35, data.coins);
        assertEquals(4, data.level);
        // sample never sets musicEnabled, so it loads as false.
        assertFalse(data.musicEnabled);
        assertTrue(data.soundEnabled);
        assertTrue(data.tutorialDone);
        assertEquals("Null", data.lastSavedDate);
        assertEquals(9, manager.getDayCount());
    }

    @Test
    public void saveWithoutDataAndLoadWithoutFileChangeNothing() {
        manager.save();
        assertFalse(file.exists());

        SaveData old = sample();
        manager.data = old;
        manager.load();
        assertSame(old, manager.data);
    }

    @Test
    public void loadRejectsMalformedBase64() throws Exception {
        file.getParentFile().mkdirs();
        // "abc" has a length that is not a multiple of four, and "ab*d" holds a character outside
        // the Base64 alphabet, so both must make load throw.
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.US_ASCII));
        assertThrows(IllegalArgumentException.class, manager::load);

        Files.write(file.toPath(), "ab*d".getBytes(StandardCharsets.US_ASCII));
        assertThrows(IllegalArgumentException.class, manager::load);
    }

    @Test
    public void daysSinceSaveTruncatesAndFlagsMissingOrBadDates() {
        manager.data = sample();
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        // A date 36 hours back in MM/dd/yyyy HH:mm:ss form yields -1, the same as "Null", while
        // text that is no date yields -10.
        manager.data.lastSavedDate = format.format(new Date(System.currentTimeMillis() - 36L * 60 * 60 * 1000));
        assertEquals(-1, manager.daysSinceSave());

        manager.data.lastSavedDate = "Null";
        assertEquals(-1, manager.daysSinceSave());

        manager.data.lastSavedDate = "yesterday";
        assertEquals(-10, manager.daysSinceSave());
    }

    @Test
    public void setMusicEnabledStopsAndRestartsTheMusicAndSavesTheFlag() throws Exception {
        MediaPlayer player = MusicManagerTest.preparedPlayer();
        o music = new o(player);
        MusicManager.instance.music = music;
        manager.data = sample();

        manager.setMusicEnabled(true);
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        // Advancing the main looper 500 ms moves playback on, so the zero position checked after
        // disabling cannot come from a player that never moved.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        manager.setMusicEnabled(false);
        ShadowLooper.idleMainLooper();
        assertFalse(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());
        // Disabling leaves o's c false, so a later b call prepares the player again before
        // starting it.
        assertFalse(music.c);
        // Reloading from the file shows the false flag was saved, not only set in memory.
        manager.load();
        assertFalse(manager.data.musicEnabled);

        manager.setMusicEnabled(true);
        assertTrue(player.isPlaying());
        manager.data = null;
        // Data is cleared first so the true flag can only come from the file.
        manager.load();
        assertTrue(manager.data.musicEnabled);
    }
}

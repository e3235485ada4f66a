/*
 * Shared singleton for audio. setLooping casts music to o and switches the looping flag on its
 * MediaPlayer field b. playSound confirms the name is among the dictionary's keys and then calls
 * a() on the matching entry.
 */
package app.save;

import android.media.MediaPlayer;

import b.d.a.o.a.o;

import java.util.Dictionary;
import java.util.Enumeration;

public class MusicManager {

    public static final MusicManager instance = new MusicManager();

    public b.d.a.n.a_2 music;

    public Dictionary<String, b.d.a.n.b_2> sounds;

    public void setLooping(boolean looping) {

        ((o) music).b();

        if (looping) {
            MediaPlayer mp = ((o) music).b;
            if (mp != null)
                mp.setLooping(true);
        } else {
            MediaPlayer mp = ((o) music).b;
            if (mp != null)
                mp.setLooping(false);
        }
    }


    public void playSound(String name) {

        boolean found = false;
        if (sounds != null) {
            Enumeration<String> names = sounds.keys();

            // Every key is checked without stopping early. A null sounds leaves found false, so
            // nothing plays, but a null name throws as soon as there is a key to compare.
            while (names.hasMoreElements()) {
                if (name.equals(names.nextElement())) {
                    found = true;
                }
            }
        }

        b.d.a.n.b_2 sound = found ? sounds.get(name) : null;
        if (sound != null)
            sound.a();
    }

}

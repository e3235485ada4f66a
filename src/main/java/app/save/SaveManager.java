/*
 * Keeps a single SaveData in memory and stores it in a local file as JSON text wrapped in Base64.
 * save serializes data through json, encodes it with the c_2.a.a table, writes the file and then
 * calls load. load reads the text back, decodes it with c_2.a.b and replaces data with the parsed
 * result. data stays null until load finds a file, so save does nothing before then, and
 * getDayCount and setMusicEnabled throw on a null data.
 */
package app.save;

import app.model.SaveData;

import a.a.a.r;

import android.media.MediaPlayer;

import b.d.a.e_2;
import b.d.a.o.a.o;
import b.d.a.u.c_2;
import b.d.a.u.h;
import b.d.a.u.k;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveManager {
    public final static SaveManager instance = new SaveManager();


    public SaveData data;
    public h json = new h();
    public b.d.a.p.a_2 file;
    public int dayCount;

    public static SaveManager getInstance() {
        return instance;
    }

    public long daysSinceSave() {
        // Expects lastSavedDate in this exact pattern; text that does not parse ends in the catch
        // and returns -10.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Date now = new Date();

        try {
            // A null data or lastSavedDate also throws here and is caught, returning -10, while
            // the literal "Null" returns -1.
            if (data.lastSavedDate.equals("Null")) {
                return -1;
            }
            Date savedDate = format.parse(data.lastSavedDate);

            // The saved time minus now is non-positive for a past save, and integer division
            // truncates toward zero: a save 36 hours ago gives -1, and one 10 hours ago gives 0.
            return (savedDate.getTime() - now.getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception ex) {
            return -10;
        }
    }

    public SaveManager() {
        file = new b.d.a.o.a.h(null, "bin/GameData.json", e_2.a_2.Local);

    }

    public void load() {
        if (file.b()) {
            // data is replaced before any reading, so if reading or decoding throws, data is left
            // as an empty SaveData.
            data = new SaveData();

            // read the whole file as text
            int fileLength = (int) file.d();
            // Falls back to a capacity of 512 when d() reports 0; the builder still grows as
            // needed.
            StringBuilder builder = new StringBuilder(fileLength == 0 ? 512 : fileLength);
            InputStreamReader reader = null;
            try {
                InputStream stream = file.i();
                reader = new InputStreamReader(stream);
                char[] buffer = new char[256];
                while (true) {
                    int read = reader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    builder.append(buffer, 0, read);
                }
            } catch (IOException ex) {
                throw new GdxRuntimeException("Error reading layout file: " + file, ex);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Throwable ignored) {
                    }
                }
            }

            // the stored JSON is Base64 encoded
            char[] chars = builder.toString().toCharArray();
            // Four characters carry 24 bits, so the text length must be a multiple of 4 and each
            // trailing '=' is dropped before decoding.
            byte[] decodeMap = c_2.a.b;
            int length = chars.length;
            if (length % 4 != 0) {
                throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
            }
            while (length > 0 && chars[length - 1] == '=') {
                length--;
            }
            // Example: 8 characters ending in two '=' leave length 6, so 6 * 3 / 4 = 4 bytes are
            // produced.
            int outLength = length * 3 / 4;
            byte[] decoded = new byte[outLength];
            int in = 0;
            int out = 0;
            while (in < length) {
                char c0 = chars[in++];
                char c1 = chars[in++];
                // Positions past the stripped length are filled with 'A' so that four table
                // lookups always happen; the out < outLength checks below discard the bytes they
                // would produce.
                char c2 = in < length ? chars[in++] : 'A';
                char c3 = in < length ? chars[in++] : 'A';
                // Characters above 127 are rejected before they are used as indexes into
                // decodeMap, and a negative entry in the table is treated as an invalid character.
                if (c0 > 127 || c1 > 127 || c2 > 127 || c3 > 127) {
                    throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
                }
                int b0 = decodeMap[c0];
                int b1 = decodeMap[c1];
                int b2 = decodeMap[c2];
                int b3 = decodeMap[c3];
                if (b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0) {
                    throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
                }
                // Each character gives 6 bits: the first byte is all 6 bits of b0 plus the top 2
                // of b1, the second is the low 4 of b1 plus the top 4 of b2, and the third is the
                // low 2 of b2 plus all of b3.
                int o1 = (b1 & 0xf) << 4 | b2 >>> 2;
                int o2 = (b2 & 3) << 6 | b3;
                decoded[out++] = (byte) (b0 << 2 | b1 >>> 4);
                if (out < outLength) {
                    decoded[out++] = (byte) o1;
                }
                if (out < outLength) {
                    decoded[out++] = (byte) o2;
                }
            }
            // Uses the platform default charset, the same one getBytes uses in save.
            String jsonText = new String(decoded);

            // The text is passed to a new b.d.a.u.i through e, and the result goes to json.d with
            // SaveData.class; the object it returns replaces data.
            data = json.d(SaveData.class, null, new b.d.a.u.i().e(jsonText));

            r.s.o("MyTag", "inform Test game data saved or not Marek " + data.score);

        } else {
            // Doesn't exist
            r.s.o("MyTag", "inform Test game data saved or not Marek REset");
        }
    }

    public int getDayCount() {
        dayCount = data.dayCount;
        return dayCount;
    }

    public void save() {
        if (data != null) {
            r.s.o("MyTag", "inform Test game data saved or not ");

            // serialize to JSON
            StringWriter stringWriter = new StringWriter();
            k jsonWriter = new k(stringWriter);
            // The writer is placed in json.a_5 before json.j runs. The finally block closes it and
            // sets a_5 back to null even if j throws.
            json.a_5 = jsonWriter;
            jsonWriter.f = json.b_4;
            jsonWriter.g = false;
            try {
                json.j(data, SaveData.class, null);
            } finally {
                k currentWriter = json.a_5;
                if (currentWriter != null) {
                    try {
                        currentWriter.close();
                    } catch (Throwable ignored) {
                    }
                }
                json.a_5 = null;
            }
            String jsonText = new b.d.a.u.i().e(stringWriter.toString()).v(json.b_4, 0);

            // Base64 encode the JSON text
            byte[] bytes = jsonText.getBytes();
            char[] encodeMap = c_2.a.a;
            int length = bytes.length;
            // dataLength counts the characters that carry data. Example: 4 bytes give (16 + 2) / 3
            // = 6 data characters in an output of (6 / 3) * 4 = 8, so the last two are '='.
            int dataLength = (length * 4 + 2) / 3;
            char[] encoded = new char[(length + 2) / 3 * 4];
            int in = 0;
            int out = 0;
            while (in < length) {
                int i0 = bytes[in++] & 0xff;
                // Bytes missing at the end count as 0 so that the last group can still be split
                // into four 6-bit indexes.
                int i1 = in < length ? bytes[in++] & 0xff : 0;
                int i2 = in < length ? bytes[in++] & 0xff : 0;
                int o1 = (i0 & 3) << 4 | i1 >>> 4;
                int o2 = (i1 & 0xf) << 2 | i2 >>> 6;
                int o3 = i2 & 0x3f;
                encoded[out++] = encodeMap[i0 >>> 2];
                encoded[out++] = encodeMap[o1];
                // Output positions at or beyond dataLength get '=' padding instead of a table
                // character.
                encoded[out] = out < dataLength ? encodeMap[o2] : '=';
                out++;
                encoded[out] = out < dataLength ? encodeMap[o3] : '=';
                out++;
            }
            String encodedText = new String(encoded);

            //save to file
            Writer writer = null;
            try {
                writer = file.k(false, null);
                writer.write(encodedText);
            } catch (Exception ex) {
                throw new GdxRuntimeException("Error writing file: " + file.a_5 + " (" + file.b_4 + ")", ex);
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (Throwable ignored) {
                    }
                }
            }

            // Reading the file back replaces data with a newly parsed object, so any reference to
            // the previous SaveData held elsewhere no longer matches data.
            load();
            r.s.o("MyTag", "inform Test game data saved or not +++++++++++++++++++++++ " + daysSinceSave() + " ---- " + data.lastSavedDate);

        }
    }

    public void setMusicEnabled(boolean musicEnabled) {
        // Throws when data is null, because load has not yet found a save file.
        data.musicEnabled = musicEnabled;

        if (musicEnabled) {
            MusicManager.instance.setLooping(true);
        } else {
            MusicManager musicManager = MusicManager.instance;
            MediaPlayer mediaPlayer = ((o) musicManager.music).b;
            boolean isPlaying = false;

            if (mediaPlayer != null) {

                try {

                    // isPlaying can throw IllegalStateException when the player is in a bad state.
                    // The catch logs the exception, and isPlaying stays false, so no stop is
                    // attempted.
                    isPlaying = mediaPlayer.isPlaying();

                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            }
            if (isPlaying) {
                // stop the music and rewind it if it was prepared
                o androidMusic = (o) musicManager.music;
                MediaPlayer player = androidMusic.b;
                if (player != null) {
                    if (androidMusic.c) {
                        player.seekTo(0);
                    }
                    player.stop();
                    // c is cleared once the player is stopped, so the next stop skips the seekTo.
                    androidMusic.c = false;
                }
            }

        }
        // save ends by calling load, so after both calls data is the copy parsed from the file.
        save();
        load();
    }


}

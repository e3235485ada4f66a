package b.d.a.p;

import b.d.a.e_2;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * Stand-in for the engine's file handle of this shrunk name; a Local path resolves against the
 * working directory.
 */
public class a_2 {
    public final File a_5;
    public final e_2.a_2 b_4;

    public a_2(String path, e_2.a_2 type) {
        a_5 = new File(path);
        b_4 = type;
    }

    /** Whether the file exists. */
    public boolean b() {
        return a_5.exists();
    }

    /** The file's length in bytes. */
    public long d() {
        return a_5.length();
    }

    /** A stream that reads the file. */
    public InputStream i() {
        try {
            // A missing Local file throws here, while libGDX's handle then tries the classpath.
            return new FileInputStream(a_5);
        } catch (IOException ex) {
            throw new GdxRuntimeException("Error reading file: " + this, ex);
        }
    }

    /** A writer on the file, creating missing parent folders; a null charset is the default one. */
    public Writer k(boolean append, String charset) {
        // The type is ignored here, while libGDX's handle refuses to write Classpath and Internal
        // files.
        File parent = a_5.getAbsoluteFile().getParentFile();
        parent.mkdirs();
        try {
            return new OutputStreamWriter(new FileOutputStream(a_5, append),
                    charset == null ? Charset.defaultCharset() : Charset.forName(charset));
        } catch (IOException ex) {
            throw new GdxRuntimeException("Error writing file: " + this, ex);
        }
    }

    @Override
    public String toString() {
        return a_5.getPath();
    }
}

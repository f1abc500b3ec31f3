/*
 * Wraps a File so that map or set keys compare by File equality rather than by wrapper identity.
 * equals and hashCode both defer to the wrapped File.
 */
package files;

import java.io.File;

public final class FileKey {
    public final File file;

    public FileKey(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof FileKey))
            return false;
        FileKey f = (FileKey) o;
        return this.file.equals(f.file);
    }

    @Override
    public final int hashCode() {
        return file.hashCode();
    }
}

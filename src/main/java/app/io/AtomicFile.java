/*
 * Writes a file so the previous contents survive in a sibling ".bak" file until the new version
 * has been written, flushed and synced, and restores from that backup when reading.
 * openOutputStream moves the current file aside, or discards it when a backup already exists, and
 * returns a SyncOutputStream tied to the backup. That stream deletes the backup only at the end of
 * close, so a backup that still exists means the last write never finished closing.
 * openInputStream then treats the backup as the last complete version. Callers must close the
 * output stream for the new contents to replace the old.
 */
package app.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AtomicFile {
    public final File baseFile;
    public final File backupFile;

    /**
     * A surviving backup means the last write never reached close, so the partly written base is
     * deleted and the backup renamed into its place before reading.
     */
    public InputStream openInputStream() throws FileNotFoundException {
        if (this.backupFile.exists()) {
            this.baseFile.delete();
            this.backupFile.renameTo(this.baseFile);
        }
        return new FileInputStream(this.baseFile);
    }

    public AtomicFile(File baseName) {
        this.baseFile = baseName;
        // For base "data/prefs.xml" the backup is "data/prefs.xml.bak".
        this.backupFile = new File(String.valueOf(baseName.getPath()).concat(".bak"));
    }

    /**
     * Also true after an unfinished write, when only the backup holds data.
     */
    public boolean exists() {
        return this.baseFile.exists() || this.backupFile.exists();
    }

    public OutputStream openOutputStream() throws IOException {
        // An existing backup is the copy openInputStream would restore, so it is kept and the base
        // is deleted; otherwise the base is renamed to become the backup.
        if (this.baseFile.exists()) {
            if (this.backupFile.exists()) {
                this.baseFile.delete();
            } else if (!this.baseFile.renameTo(this.backupFile)) {
                String basePath = String.valueOf(this.baseFile);
                String backupPath = String.valueOf(this.backupFile);
                new StringBuilder(basePath.length() + 37 + backupPath.length());
            }
        }
        // A missing parent directory makes the open fail with FileNotFoundException, so the
        // directories are created and the open is retried exactly once; either failure is rethrown
        // as IOException "Couldn't create <path>" with the cause attached.
        try {
            return withBackup(new SyncOutputStream(this.baseFile));
        } catch (FileNotFoundException e) {
            File parent = this.baseFile.getParentFile();
            if (parent == null || !parent.mkdirs()) {
                String path = String.valueOf(this.baseFile);
                StringBuilder sb2 = new StringBuilder(path.length() + 16);
                sb2.append("Couldn't create ");
                sb2.append(path);
                throw new IOException(sb2.toString(), e);
            }
            try {
                return withBackup(new SyncOutputStream(this.baseFile));
            } catch (FileNotFoundException e2) {
                String path = String.valueOf(this.baseFile);
                StringBuilder sb3 = new StringBuilder(path.length() + 16);
                sb3.append("Couldn't create ");
                sb3.append(path);
                throw new IOException(sb3.toString(), e2);
            }
        }
    }

    /**
     * Ties the stream to the backup so the backup is removed only when this stream closes.
     */
    private SyncOutputStream withBackup(SyncOutputStream out) {
        out.backupToDelete = this.backupFile;
        return out;
    }

    public static final class SyncOutputStream extends OutputStream {
        public boolean closed = false;
        public final FileOutputStream fileStream;
        private File backupToDelete;

        @Override
        public void close() throws IOException {
            // The closed flag makes repeated close calls no-ops. Data is flushed and synced before
            // the stream closes, and the backup is deleted last, so an interruption at any earlier
            // point leaves a backup for openInputStream to recover.
            if (!this.closed) {
                this.closed = true;
                this.fileStream.flush();
                // A sync failure is caught here so the close and the backup deletion still happen.
                try {
                    this.fileStream.getFD().sync();
                } catch (IOException e) {
                    ThrowableFormatter.withStackTrace("Failed to sync file descriptor:", e);
                }
                this.fileStream.close();
                if (this.backupToDelete != null) {
                    this.backupToDelete.delete();
                }
            }
        }

        public SyncOutputStream(File file) throws FileNotFoundException {
            this.fileStream = new FileOutputStream(file);
        }

        @Override
        public void flush() throws IOException {
            this.fileStream.flush();
        }

        /**
         * Writes pass straight to the FileOutputStream with no buffering of their own.
         */
        @Override
        public void write(int oneByte) throws IOException {
            this.fileStream.write(oneByte);
        }

        @Override
        public void write(byte[] buffer) throws IOException {
            this.fileStream.write(buffer);
        }

        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            this.fileStream.write(buffer, offset, count);
        }
    }
}

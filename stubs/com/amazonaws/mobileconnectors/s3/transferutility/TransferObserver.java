// Stand-in for the AWS Mobile SDK for Android (aws-android-sdk-s3), which no registry here serves.
package com.amazonaws.mobileconnectors.s3.transferutility;

import java.io.File;

/**
 * One transfer. It runs when a listener is set, on the calling thread, and tells the listener its
 * progress and its final state (COMPLETED, or FAILED after onError).
 */
public class TransferObserver {
    private static int nextId = 1;

    private final int id;
    private final File from;
    private final File to;
    private TransferState state = TransferState.WAITING;
    private TransferListener listener;

    TransferObserver(File from, File to) {
        synchronized (TransferObserver.class) {
            this.id = nextId++;
        }
        this.from = from;
        this.to = to;
    }

    public int getId() {
        return id;
    }

    public TransferState getState() {
        return state;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
        // The real SDK starts transfers in a background service when upload or download is called;
        // a listener there only receives updates.
        if (state == TransferState.WAITING) run();
    }

    private void run() {
        state = TransferState.IN_PROGRESS;
        if (listener != null) listener.onStateChanged(id, state);
        try {
            if (!from.isFile()) throw new java.io.FileNotFoundException(from.getPath());
            File parent = to.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            java.nio.file.Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            long size = to.length();
            if (listener != null) listener.onProgressChanged(id, size, size);
            state = TransferState.COMPLETED;
        } catch (Exception e) {
            if (listener != null) listener.onError(id, e);
            state = TransferState.FAILED;
        }
        if (listener != null) listener.onStateChanged(id, state);
    }
}

// Stand-in for the supplier backend: attachment files offered for download, served as raw bytes
// under /files/{name} (the bytes are made here, not read from disk).
package com.velritec.stub.backend;

import java.io.OutputStream;

public final class DownloadRoutes {
    private DownloadRoutes() {
    }

    /** The one attachment kept: 3000 bytes, more than one read buffer of the app's downloader. */
    public static final String NAME = "price-list.zip";

    public static byte[] bytes() {
        byte[] b = new byte[3000];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (i * 31);
        return b;
    }

    static void register(BackendServer s) {
        s.server.createContext("/files/", ex -> {
            byte[] body = ex.getRequestURI().getPath().equals("/files/" + NAME) ? bytes() : null;
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (body != null) os.write(body);
            }
        });
    }
}

// Stand-in for com.tonyodev.fetch2core.DownloadBlock (Fetch 2, not on the registry): a byte range of a download; the OkHttp stand-in downloads in one block.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
    int getDownloadId();

    long getDownloadedBytes();
}

// Stand-in for com.tonyodev.fetch2.Download (Fetch 2, not on the registry): the state of one download as its listeners see it.
package com.tonyodev.fetch2;

public interface Download {
    int getId();

    String getUrl();

    /** The path of the file the download writes. */
    String getFile();

    /** Percent done, 0..100, or -1 while the total size is unknown. */
    int getProgress();

    long getDownloaded();

    long getTotal();

    Error getError();
}

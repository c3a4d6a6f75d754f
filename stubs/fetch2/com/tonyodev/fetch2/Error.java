// Stand-in for com.tonyodev.fetch2.Error (Fetch 2, not on the registry): why a download failed.
package com.tonyodev.fetch2;

public enum Error {
    NONE,
    UNKNOWN,
    REQUEST_NOT_SUCCESSFUL,
    CONNECTION_TIMED_OUT,
    FILE_NOT_CREATED,
    REQUEST_WITH_FILE_PATH_ALREADY_EXIST
}

package app.model3;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class DEFAULT_TIMEOUT {
public static final long defaultTimeout;

public static final long getDefaultTimeout() {
return defaultTimeout;
}

static {
// A Kotlin Duration is stored as its packed long. Read it back as a Duration, not as a count of
// milliseconds.
defaultTimeout = DurationKt.toDuration(30, DurationUnit.SECONDS);
}
}

package com.valdetia.biker;

public abstract class MipmapResources {
    /**
     * Plain and round launcher ids are separate values; callers pick one explicitly.
     */
    public static int ic_launcher = 2131755008;
    public static int ic_launcher_round = 2131755009;
}

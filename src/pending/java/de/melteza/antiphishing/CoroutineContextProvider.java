package de.melteza.antiphishing;

import k.x.g_2;

import kotlinx.coroutines.b1;

public class CoroutineContextProvider {
    /**
     * Created once per provider, so every getIO call returns the same context.
     */
    private final g_2 IO = b1.b();

    public g_2 getIO() {
        return IO;
    }
}

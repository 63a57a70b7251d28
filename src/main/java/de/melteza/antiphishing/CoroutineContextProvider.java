/*
 * Exposes the kotlinx IO dispatcher as a coroutine context, read once at construction.
 */
package de.melteza.antiphishing;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

public class CoroutineContextProvider {
    private final CoroutineContext IO = Dispatchers.getIO();

    public CoroutineContext getIO() {
        return IO;
    }
}

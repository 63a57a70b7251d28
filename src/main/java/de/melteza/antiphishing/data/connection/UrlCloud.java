/*
 * Contract for looking up verdicts for a batch of URLs and handing back a URL-to-verdicts map
 * through a callback.
 */
package de.melteza.antiphishing.data.connection;

import de.melteza.antiphishing.UrlVerdicts;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface UrlCloud {
    void getVerdicts(ArrayList<String> urlsToRequest, Function1<? super HashMap<String, UrlVerdicts>, Unit> verdictsCallback);
}

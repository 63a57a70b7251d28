package de.melteza.antiphishing.data.connection;

import de.melteza.antiphishing.UrlVerdicts;

import java.util.ArrayList;
import java.util.HashMap;

import k.a0.c.l_2;
import k.u;

public interface UrlCloud {
    /**
     * The callback receives a map from each requested URL to its verdicts.
     */
    void getVerdicts(ArrayList<String> urlsToRequest, l_2<? super HashMap<String, UrlVerdicts>, u> verdictsCallback);
}

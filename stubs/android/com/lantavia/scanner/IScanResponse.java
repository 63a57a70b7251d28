/*
 * Part of the stand-in for the older scan engine's SDK (com.lantavia.scanner, which no registry
 * serves); see Scanner. What a scan reports to: its progress, and at the end its findings (only
 * infected packages and files; an empty list when all are clean, or when it was stopped).
 */
package com.lantavia.scanner;

import java.util.ArrayList;

public interface IScanResponse {

    void onScanProgress(int done, int total);

    void onScanResponse(ArrayList<ResultInfo> results);
}

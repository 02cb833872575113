/*
 * Receives the outcome of a request: the failure, if any, and the response text.
 */
package com.veltavio.helper;

public interface OnRequestComplete {
    void onRequestComplete(Exception e, String result);
}

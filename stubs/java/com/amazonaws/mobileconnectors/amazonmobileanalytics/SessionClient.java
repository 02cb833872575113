/*
 * Stand-in for Amazon Mobile Analytics' session client: only tells whether the session is paused.
 */
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

public class SessionClient {
    public boolean paused;

    public void pauseSession() {
        paused = true;
    }

    public void resumeSession() {
        paused = false;
    }
}

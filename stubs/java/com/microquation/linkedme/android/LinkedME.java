// Stand-in for the LinkedME deep-link SDK's LinkedME (not served by any registry): keeps whether
// a deep link may open its page at once. No link service exists here, so no link ever arrives.
package com.microquation.linkedme.android;

public final class LinkedME {
    private static LinkedME instance;

    private boolean immediate;

    private LinkedME() {
    }

    public static synchronized LinkedME getInstance() {
        if (instance == null) {
            instance = new LinkedME();
        }
        return instance;
    }

    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }
}

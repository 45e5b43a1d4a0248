// Stand-in for the UXCam session-recording SDK (vendor repository only): recording is not rebuilt;
// starting it does nothing.
package com.uxcam;

public class UXCam {

    public static void startWithKey(String appKey) {
    }
}

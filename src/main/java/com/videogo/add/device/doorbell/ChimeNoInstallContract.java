/*
 * Pairs the chime setup screen with the presenter that stores its chime settings.
 */
package com.videogo.add.device.doorbell;

public interface ChimeNoInstallContract {

    interface View {
        void onSetupSuccess(int duration);

        void onSetupFailed();
    }

    interface Presenter {
        void setChimeInfo(String deviceId, int chimeType, int duration);
    }
}

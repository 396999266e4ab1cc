/*
 * Pairs the chime type screen with the presenter that loads a device's chime info.
 */
package com.videogo.add.device.doorbell;

import com.videogo.pre.http.bean.device.ChimeInfo;

public interface ChimeTypeSelectContract {

    interface View {
        void onChimeInfoLoaded(ChimeInfo chimeInfo);

        void onLoadFailed();
    }

    interface Presenter {
        void getChimeInfo(String deviceId);
    }
}

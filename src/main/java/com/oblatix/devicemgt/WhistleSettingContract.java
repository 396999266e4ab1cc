/*
 * Pairs the whistle view with its presenter. In WhistleSettingPresenter each presenter call ends
 * in one success call or one fail call on the view, and the fail calls carry an error code and a
 * message.
 */
package com.oblatix.devicemgt;

import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;

import java.util.ArrayList;

/**
 * The whistle screens and their presenter: the presenter sends the device whistle or the channel
 * list to the server and tells the view how it went.
 */
public interface WhistleSettingContract {

    interface View {
        void setWhistleStatusSuccess(DeviceWhistle deviceWhistle);

        void setWhistleStatusFail(int error, String data);

        void setChannelWhistleSuccess();

        void setChannelWhistleFail(int error, String data);
    }

    interface Presenter {
        void setWhistleStatus(DeviceWhistle deviceWhistle);

        void setChannelWhistle(String deviceSerial, ArrayList<ChannelWhistle> channelWhistles);
    }
}

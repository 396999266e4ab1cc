/*
 * Reads the device id from its arguments, looks it up in DeviceManager and returns a single
 * TextView. The view shows the device's name, or the raw serial when the device is unknown.
 */
package com.oblatix.devicemgt.cateye;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.videogo.device.DeviceInfoEx;
import com.videogo.device.DeviceManager;

/**
 * The call records of the device in its arguments: it shows that device (its name, or the serial
 * of a device not in the list); the records themselves lie beyond this fragment.
 */
public class CallRecordFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments bundle must be set before the view is created, because getArguments
        // returns null when none was given.
        String deviceSerial = getArguments().getString("com.safirecctv.safirehome.EXTRA_DEVICE_ID");
        DeviceInfoEx device = DeviceManager.getInstance().getDeviceInfoExById(deviceSerial);
        TextView view = new TextView(getActivity());
        view.setText(device != null ? device.getDeviceName() : deviceSerial);
        return view;
    }
}

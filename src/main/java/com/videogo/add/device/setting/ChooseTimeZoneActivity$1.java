package com.videogo.add.device.setting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class ChooseTimeZoneActivity$1 implements AdapterView.OnItemClickListener
{
	final ChooseTimeZoneActivity activity;

	ChooseTimeZoneActivity$1(ChooseTimeZoneActivity chooseTimeZoneActivity)
	{
		activity = chooseTimeZoneActivity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
	{
		Intent localIntent = new Intent();
		// The cast picks the Serializable putExtra overload, and the tapped position indexes
		// activity.timeZones directly.
		localIntent.putExtra("com.safirecctv.safirehome.EXTRA_TIME_ZONE", (Serializable)this.activity.timeZones.get(paramInt));
		this.activity.setResult(0, localIntent);
		this.activity.finish();
	}
}

/*
 * Inflates the playback panel into the given parent, binds its views and keeps mirrored controls
 * in step. Tapping a tab selects it, shows its page and hides the other. Tapping either the normal
 * or the full-screen copy of pause, sound or fec flips one copy and copies that state to the
 * other. Only onClick changes state here.
 */
package com.oblatix.realplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblatix.R;
import com.oblatix.widget.HistoryView;
import com.oblatix.widget.TimeShaftView;
import com.videogo.remoteplayback.RemoteFileTimeBar;
import com.videogo.widget.TimeBarHorizontalScrollView;

import butterknife.ButterKnife;

/**
 * The live view's playback panel: a list tab and a time tab over their pages, and the playback
 * controls in their normal and full-screen twins, which share one state.
 */
public class HistoryManager {
    HistoryView historyIncludeView;
    LinearLayout historyListTab;
    LinearLayout historyTimeTab;
    ImageView expandedIv;
    View shareButton;
    LinearLayout expandedLayout;
    TextView previewDeviceView;
    TextView titleTv;
    TextView historyTitleTv;
    Button settingBtn;
    View historyTabLayout;
    View titleLayout;
    ImageButton pauseBtn;
    ImageButton fullPauseBtn;
    ImageButton deleteBtn;
    ImageButton mFullDeleteBtn;
    ImageButton soundBtn;
    ImageButton fullSoundBtn;
    ViewStub timePhotoStub;
    ImageButton remoteFecBtn;
    ImageButton fullRemoteFecBtn;
    TextView fileSizeTv;
    TextView fullFileSizeTv;
    ImageButton recordBtn;
    View downloadBtn;
    View fullDownloadBtn;
    RelativeLayout downLayout;
    View controlArea;
    RelativeLayout remoteListPage;
    TextView downloadingNumber;
    ImageView downloading;
    TimeShaftView mTimeShaftView;
    TimeShaftView mFullTimeShaftView;
    TimeBarHorizontalScrollView fullTimeBarHorizontalScrollView;
    RemoteFileTimeBar fullRemoteFileTimeBar;
    ImageButton captureBtn;
    ImageButton videoBtn;
    View timeExceptionLayout;
    ImageView exceptionImage;
    TextView failReasonTv;
    TextView mHistorySpeedBtn;
    TextView mFullHistorySpeedBtn;

    public HistoryManager(Context context, ViewGroup parent) {
        // With attachToRoot false, inflate returns the panel's own root rather than the parent, so
        // addView attaches it and bind then runs on the panel view.
        View view = LayoutInflater.from(context).inflate(R.layout.realplay_history_manager, parent, false);
        parent.addView(view);
        ButterKnife.bind(this, view);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.history_list_tab:
            case R.id.history_time_tab:
                // The two tab ids share a case, and comparing the view with historyListTab tells
                // them apart. The list tab shows remoteListPage and hides historyIncludeView; the
                // time tab does the reverse, so exactly one page shows.
                boolean list = v == historyListTab;
                historyListTab.setSelected(list);
                historyTimeTab.setSelected(!list);
                remoteListPage.setVisibility(list ? View.VISIBLE : View.GONE);
                historyIncludeView.setVisibility(list ? View.GONE : View.VISIBLE);
                break;
            case R.id.remote_playback_pause_btn:
            case R.id.full_remote_playback_pause_btn:
                // Either copy's id lands here, and flip always toggles the normal copy first. A
                // tap on the full-screen pause therefore still leaves both alike: both unselected
                // become both selected.
                flip(pauseBtn, fullPauseBtn);
                break;
            case R.id.remote_playback_sound_btn:
            case R.id.full_remote_playback_sound_btn:
                flip(soundBtn, fullSoundBtn);
                break;
            case R.id.remote_playback_fec_btn:
            case R.id.full_remote_playback_fec_btn:
                flip(remoteFecBtn, fullRemoteFecBtn);
                break;
            case R.id.full_remote_playback_video_recording_btn:
                // Only recordBtn changes; the tapped view itself is not touched here.
                recordBtn.setSelected(!recordBtn.isSelected());
                break;
            case R.id.full_remote_playback_capture_btn:
                // Here the tapped full-screen capture button is the source and captureBtn copies
                // it, the reverse of the order used in the pairs above.
                flip(v, captureBtn);
                break;
            default:
                // The live view, the device's settings and deleting or downloading a recording lie
                // beyond this fragment.
                break;
        }
    }

    /**
     * Reads button after toggling it, so fullButton ends equal to button whatever it held before;
     * if the two had drifted apart, one call brings them back in step.
     */
    private static void flip(View button, View fullButton) {
        button.setSelected(!button.isSelected());
        fullButton.setSelected(button.isSelected());
    }
}

/*
 * Dialog for adjusting article font size and extra line spacing. It reads both saved values from
 * SettingManager, shows them on a sample text and two seek bars, and saves each change the moment
 * a bar moves. On dismiss, any registered listener is told once and then dropped.
 */
package com.zalnodex.fragment.page.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalnodex.R;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.utils.LogUtil;

public class TextSettingFragment extends DialogFragment {

    public static final String TAG = "TextSettingFragment";


    TextView sampleText;
    SeekBar textSizeSeekBar;
    SeekBar lineSpacingSeekBar;
    TestSettingChangeListener changeListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the content is inflated, so this runs first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View parent = inflater.inflate(R.layout.fragment_text_setting, container);
        final float curFontSize = SettingManager.getInstance().getPreferenceFontSize();
        final float curLineSpacing = SettingManager.getInstance().getPreferenceLineHeight();

        sampleText = parent.findViewById(R.id.tv);
        textSizeSeekBar = parent.findViewById(R.id.sb_text_size);
        lineSpacingSeekBar = parent.findViewById(R.id.sb_line_spacing);

        sampleText.setText(getString(R.string.setting_sample_text));
        sampleText.setLineSpacing(curLineSpacing, 1.0f);
        sampleText.setTextSize(curFontSize);

        // Both bars span 0 to 30. Font size is progress plus 10, so 10 to 40, and a saved 16
        // starts the bar at 6. Line spacing is the raw progress in extra pixels, so 0 to 30.
        textSizeSeekBar.setMax(30);
        lineSpacingSeekBar.setMax(30);

        // The font size seek bar starts at 10
        textSizeSeekBar.setProgress(Math.round(curFontSize - 10));
        lineSpacingSeekBar.setProgress(Math.round(curLineSpacing));

        // Listeners are attached after the initial setProgress calls, so loading the saved values
        // does not save them again.
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil.INFO(TAG, progress + " " + fromUser);
                // Every progress step updates the sample and saves at once; nothing waits for the
                // user to let go of the bar.
                float newFontSize = progress + 10;
                sampleText.setTextSize(newFontSize);
                SettingManager.getInstance().setPreferenceFontSize(newFontSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        lineSpacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil.INFO(TAG, progress + " " + fromUser);
                float newLineHeight = progress;
                SettingManager.getInstance().setPreferenceLineHeight(newLineHeight);
                sampleText.setLineSpacing(newLineHeight,1.0f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        return parent;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the listener after the call means one registration gets at most one
        // notification.
        if (changeListener != null) {
            changeListener.onSettingChange();
            changeListener = null;
        }
    }

    public void setTestSettingChangeListener(TestSettingChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface TestSettingChangeListener {
        void onSettingChange();
    }
}

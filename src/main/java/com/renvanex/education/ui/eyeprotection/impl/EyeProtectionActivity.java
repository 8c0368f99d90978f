/*
 * Shows the eye-protection screen. It has one clickable custom view with a switch icon, a status
 * label and two mode labels. A click reads the current setting from the presenter and writes the
 * opposite value. It then swaps the icon and label text, enlarges the newly active mode label and
 * shrinks the other one. Each time the screen resumes, updateToggleState redraws the controls from
 * the stored setting, so changes made elsewhere show up when the screen returns.
 */
package com.renvanex.education.ui.eyeprotection.impl;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanex.education.ui.eyeprotection.EyeProtectionPresenter;
import com.renvanex.education.ui.eyeprotection.EyeProtectionView;
import com.renvanex.education.widget.EyeProtectorView;
import com.renvanex.kids.R;

public class EyeProtectionActivity extends Activity implements EyeProtectionView {
    /**
     * Created in onCreate, so it already exists when onResume calls updateToggleState and when any
     * click arrives.
     */
    private EyeProtectionPresenter presenter;

    private EyeProtectorView eyeProtectorView;
    private ImageView toggleSwitch;
    private TextView toggleSwitchText;
    private TextView standardModeText;
    private TextView eyeModeText;

    private void initViews() {
        eyeProtectorView = (EyeProtectorView) findViewById(R.id.EyeProtectorView);
        // The switch and its labels are looked up inside the custom view, so they must be children
        // of it in the layout.
        toggleSwitch = (ImageView) eyeProtectorView.findViewById(R.id.toggle_switch);
        toggleSwitchText = (TextView) eyeProtectorView.findViewById(R.id.toggle_switch_text);
        standardModeText = (TextView) eyeProtectorView.findViewById(R.id.standard_mode_text);
        eyeModeText = (TextView) eyeProtectorView.findViewById(R.id.eye_mode_text);

        eyeProtectorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the stored value as the source of truth. The click sets the opposite value,
                // so two clicks bring the setting back to where it started.
                if (!presenter.isEyeProtectorEnabled()) {
                    presenter.setEyeProtectorEnabled(true);
                    toggleSwitch.setImageResource(R.drawable.open);
                    toggleSwitchText.setText(R.string.eye_protector_on);
                    eyeProtectorView.enlargeText(eyeModeText);
                    eyeProtectorView.shrinkText(standardModeText);
                } else {
                    presenter.setEyeProtectorEnabled(false);
                    toggleSwitch.setImageResource(R.drawable.close);
                    toggleSwitchText.setText(R.string.eye_protector_off);
                    eyeProtectorView.enlargeText(standardModeText);
                    eyeProtectorView.shrinkText(eyeModeText);
                }
            }
        });
    }

    /**
     * Redraws from the stored setting without animating a shrink. The inactive label only has its
     * animation cleared, while a click shrinks it.
     */
    private void updateToggleState() {
        if (!presenter.isEyeProtectorEnabled()) {
            toggleSwitch.setImageResource(R.drawable.close);
            toggleSwitchText.setText(R.string.eye_protector_off);
            eyeProtectorView.enlargeText(standardModeText);
            eyeModeText.clearAnimation();
        }else{
            toggleSwitch.setImageResource(R.drawable.open);
            toggleSwitchText.setText(R.string.eye_protector_on);
            eyeProtectorView.enlargeText(eyeModeText);
            standardModeText.clearAnimation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eye_protection);
        presenter = new EyeProtectionPresenterImpl(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's view reference. The listener is then cleared and both label
        // animations are stopped, so nothing keeps running on views that are being destroyed.
        presenter.detach();
        eyeProtectorView.setOnClickListener(null);
        standardModeText.clearAnimation();
        eyeModeText.clearAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateToggleState();
    }
}

/*
 * Keeps one stored int in step with a seek bar: onSetInitialValue loads the stored value or the
 * XML default into mValue, onBindView puts mValue on the bar and label whenever the row is bound,
 * and each bar change updates mValue, the label and the store together.
 */
package com.jaltevo.neoart;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A preference with a seek bar from 0 to android:max. The bar's value is shown beside it and
 * saved as an int under the preference's key as the bar moves.
 */
public class SeekBarPreference extends Preference implements
		SeekBar.OnSeekBarChangeListener {
	private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

	private final int mMax;
	private int mValue;
	private TextView mValueText;

	public SeekBarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		// android:max from the XML, or 100 when it is absent; the bar runs from 0 to this.
		mMax = attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
		setLayoutResource(R.layout.seek_bar_preference);
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getInt(index, 0);
	}

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
		// When restoring, mValue (0 on a new object) is only the fallback for a key with nothing
		// stored.
		mValue = restoreValue ? getPersistedInt(mValue) : (Integer) defaultValue;
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		mValueText = view.findViewById(R.id.seekBarPrefValue);
		mValueText.setText(String.valueOf(mValue));
		// The bar must stay the first child of the container in seek_bar_preference.
		SeekBar bar = (SeekBar) ((ViewGroup) view
				.findViewById(R.id.seekBarPrefBarContainer)).getChildAt(0);
		// The listener is detached while the bar is set up, so restoring the value on rebind does
		// not run onProgressChanged.
		bar.setOnSeekBarChangeListener(null);
		bar.setMax(mMax);
		bar.setProgress(mValue);
		bar.setOnSeekBarChangeListener(this);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// fromUser is ignored, so a setProgress from code also saves, which WallpaperSettingsTest
		// relies on.
		mValue = progress;
		mValueText.setText(String.valueOf(progress));
		persistInt(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}

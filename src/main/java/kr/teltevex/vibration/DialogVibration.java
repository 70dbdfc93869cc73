/*
 * An activity for tuning the vibration meter. The plus and minus arrows step a calibration value
 * held in SmartVibration.vibCalibrate, clamped to -15..30. saveCalibration writes the typed value
 * to default shared preferences under vibcalibrate and closes the activity. createBaselineDialog
 * offers baseline offsets matched against SmartVibration.vibBase. SmartVibration.hideMeter is true
 * while the activity is resumed; on pause it is cleared and the activity finishes.
 */
package kr.teltevex.vibration;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import jss.javad490.larzehsanjf.R;

public class DialogVibration extends Activity implements View.OnClickListener {
	/**
	 * Static fields, set in each onCreate to the views of the newest instance.
	 */
	@SuppressWarnings("StaticVariableMayNotBeInitialized")
	static TextView levelOneText, levelTwoText;
	SharedPreferences.Editor editor;
	@SuppressWarnings("StaticVariableMayNotBeInitialized")
	EditText calibrateText;

	private SharedPreferences preferences;

	// Stores the entered calibration, limited to -15..30, and closes the activity
	static void saveCalibration(final DialogVibration activity) {
		try {
			int calLevel = 0;
			// Empty text saves 0. Text such as 45 is clamped to 30, and -20 to -15. Non-numeric
			// text throws NumberFormatException, which shows a toast and saves nothing. finish
			// runs in every case.
			if (activity.calibrateText.getText().toString().length() > 0) {
				calLevel = Integer.valueOf(activity.calibrateText.getText().toString());
			}
			if (calLevel > 30) {
				calLevel = 30;
			} else if (calLevel < -15) {
				calLevel = -15;
			}
			final SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
			prefEditor.putString("vibcalibrate", Integer.toString(calLevel));
			prefEditor.apply();
		} catch (NumberFormatException e) {
			Toast.makeText(activity, "input ONLY Number!!", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		} finally {
			activity.finish();
		}
	}

	// Builds the dialog for choosing the baseline offset
	static Dialog createBaselineDialog(final DialogVibration activity) {
		// labels and values are parallel arrays of 17 entries, and each value is its label times
		// ten, e.g. -3.5 pairs with -35.
		final String[] labels = {"0.0", "-0.3", "-0.6", "-0.9", "-1.2", "-1.5", "-1.8", "-2.1", "-2.4", "-2.7", "-3.0", "-3.5",
				"-4.0", "-4.5", "-5.0", "-5.5", "-6.0"};
		final int[] values = {0, -3, -6, -9, -12, -15, -18, -21, -24, -27, -30, -35, -40, -45, -50, -55, -60};
		final ScrollView scrollView = new ScrollView(activity);
		final LinearLayout layout = new LinearLayout(activity);
		scrollView.addView(layout);
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setView(scrollView);
		builder.setTitle(R.string.pref_baseline);
		builder.setIcon(R.drawable.drawer_calibrate);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(40, 10, 20, 10);
		final TextView summary = new TextView(activity);
		summary.setText(R.string.pref_baseline_summary);
		layout.addView(summary);
		final RadioGroup group = new RadioGroup(activity);
		for (int i = 0; i < 17; i++) {
			final RadioButton button = new RadioButton(activity);
			// The id is the array index, so the group's checked id indexes values. If vibBase
			// matches no entry, no button starts checked.
			button.setId(i);
			button.setText(labels[i]);
			button.setTextSize(18.0f);
			if (values[i] == SmartVibration.vibBase) {
				button.setChecked(true);
			}
			group.addView(button);
		}
		layout.addView(group);
		builder.setPositiveButton(R.string.ok, new SaveVibrationChoiceListener(activity, group, values));
		builder.setNegativeButton(R.string.cancel, new DismissListener());
		return builder.create();
	}

	@Override
	@SuppressWarnings({"ConstantConditions", "ConstantConditions"})
	public void onClick(final View view) {
		// Steps from the shared value, not from the text field, so typed but unsaved text is
		// overwritten. At 30 a plus press stays 30, and any other id leaves the value unchanged.
		int calLevel = SmartVibration.vibCalibrate;

		switch (view.getId()) {
			case R.id.calibrate_minus:
				calLevel -= 1;
				if (calLevel < -15) {
					calLevel = -15;
				}
				break;
			case R.id.calibrate_plus:
				calLevel += 1;
				if (calLevel > 30) {
					calLevel = 30;
				}
				break;
		}
		calibrateText.setText(Integer.toString(calLevel));
		// Only the in-memory value changes here; preferences are written by saveCalibration.
		SmartVibration.vibCalibrate = calLevel;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();
		setContentView(R.layout.dialog_vibration);

		// The half-level layout is shown on isSensor30 devices whose deviceWidth is above 150, or
		// is 0 or less.
		if (SmartVibration.isSensor30 && (SmartVibration.deviceWidth > 150 || 0 >= SmartVibration.deviceWidth)) {
			findViewById(R.id.layout_half).setVisibility(View.VISIBLE);
		}
		calibrateText = findViewById(R.id.calibrate_text);
		calibrateText.setText(Integer.toString(SmartVibration.vibCalibrate));

		levelOneText = findViewById(R.id.amplitude_level1);
		levelTwoText = findViewById(R.id.amplitude_level2);

		final ImageView arrowPlus = findViewById(R.id.calibrate_plus);
		final ImageView arrowMinus = findViewById(R.id.calibrate_minus);

		arrowPlus.setOnClickListener(this);
		arrowMinus.setOnClickListener(this);

		final int bannerHeight = AppUtils.getSmartBannerHeight(this);
		final LinearLayout buttonLayout = findViewById(R.id.layout4);

		// Bottom padding keeps the buttons above the banner: 1.2 banner heights on non-isSensor30
		// screens at most 800 px tall, 1.5 otherwise. A 50 px banner gives 60 or 75 px.
		float weight;
		if (!SmartVibration.isSensor30 && 800 >= getWindow().getWindowManager().getDefaultDisplay().getHeight()) {
			weight = 1.2f;
		} else {
			weight = 1.5f;
		}

		buttonLayout.setPadding(0, 0, 0, (int) (bannerHeight * weight));
		findViewById(R.id.ok_button).setOnClickListener(new DialogButtonListener(this));
		findViewById(R.id.cancel_button).setOnClickListener(new CloseDialogListener(this));
		findViewById(R.id.baseline_button).setOnClickListener(new ThemeDialogClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Clearing hideMeter and then finishing means the activity never stays alive in the
		// background.
		SmartVibration.hideMeter = false;
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SmartVibration.hideMeter = true;
	}
}

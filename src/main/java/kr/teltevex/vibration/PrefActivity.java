/*
 * A preference screen for the vibration settings that adds a tinted CustomToolbar above the
 * preference list, with a thin divider line. On API 12 and later the toolbar is inserted at the
 * top of the list's enclosing LinearLayout. On older versions the content frame is rebuilt, with
 * the list padded down and the toolbar drawn over it. Before Lollipop, widgets the framework does
 * not create are replaced by AppCompat ones, so preference controls get the support styling.
 */
package kr.teltevex.vibration;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import jss.javad490.larzehsanjf.R;

@SuppressWarnings("deprecation")
public class PrefActivity extends PreferenceActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final int preferenceFileId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ? R.xml.settings_vibration14 : R.xml.settings_vibration;
		addPreferencesFromResource(preferenceFileId);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			setTheme(R.style.PrefTheme_COMMON21);
		}
	}

	@Override
	public View onCreateView(final String name, final Context context, final AttributeSet attrs) {
		View view = super.onCreateView(name, context, attrs);
		// On Lollipop and later, a null result lets the layout inflater create the platform widget
		// itself. Older versions get an AppCompat widget for the five listed names and null for
		// any other name.
		if (null == view) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				return null;
			}
			if (name.equals("EditText")) {
				view = new AppCompatEditText(this, attrs);
			} else if (name.equals("Spinner")) {
				view = new AppCompatSpinner(this, attrs);
			} else if (name.equals("CheckBox")) {
				view = new AppCompatCheckBox(this, attrs);
			} else if (name.equals("RadioButton")) {
				view = new AppCompatRadioButton(this, attrs);
			} else if (name.equals("CheckedTextView")) {
				view = new AppCompatCheckedTextView(this, attrs);
			}
		}
		return view;
	}

	@Override
	@SuppressWarnings("NestedMethodCall")
	protected void onPostCreate(final Bundle savedInstanceState) {
		final CustomToolbar actionBarView;
		super.onPostCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			final LinearLayout spacer;
			// The LinearLayout three parents above the list is taken as the root that holds the
			// list, so the toolbar can go in as its first child.
			final LinearLayout root = (LinearLayout) findViewById(android.R.id.list).getParent().getParent().getParent();
			actionBarView = (CustomToolbar) LayoutInflater.from(this).inflate(R.layout.settings_toolbar, root, false);
			actionBarView.setDefaultTint();
			root.addView(actionBarView, 0);
			spacer = new LinearLayout(this);
			spacer.setOrientation(LinearLayout.VERTICAL);
			spacer.setBackgroundColor(0xFFBDBDBD);
			// A bottom padding of density plus 0.5, truncated, is about 1 dp in pixels; at density
			// 2.75 it gives 3 px.
			spacer.setPadding(0, 0, 0, (int) (getResources().getDisplayMetrics().density + 0.5f));
			root.addView(spacer, 1);
		} else {
			TypedValue typedValue;
			final ViewGroup root = findViewById(android.R.id.content);
			final ListView contents = (ListView) root.getChildAt(0);
			root.removeAllViews();
			actionBarView = (CustomToolbar) LayoutInflater.from(this).inflate(R.layout.settings_toolbar, root, false);
			int top;
			final TypedValue tv = new TypedValue();
			// The toolbar is inflated but not yet measured, so the getHeight fallback gives 0 when
			// the theme lacks actionBarSize.
			if (getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
				top = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
			} else {
				top = actionBarView.getHeight();
			}
			contents.setPadding(0, top, 0, 0);
			actionBarView.setDefaultTint();
			// The list is added before the toolbar so the toolbar is drawn on top of it. The
			// divider added at index 1 then sits between the two.
			root.addView(contents);
			root.addView(actionBarView);
			typedValue = new TypedValue();
			this.getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, typedValue, true);
			final int colorPrimaryDark = typedValue.data;
			final LinearLayout spacer = new LinearLayout(this);
			spacer.setOrientation(LinearLayout.VERTICAL);
			spacer.setBackgroundColor(colorPrimaryDark);
			spacer.setPadding(0, 0, 0, (int) (getResources().getDisplayMetrics().density + 0.5f));
			root.addView(spacer, 1);
		}
		actionBarView.setNavigationOnClickListener(new ActivityFinishListener(this));
	}
}
